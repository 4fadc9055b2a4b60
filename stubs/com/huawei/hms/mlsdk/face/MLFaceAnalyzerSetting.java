// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here: the face analyzer's
// settings. Only the shape type changes anything here: TYPE_SHAPES (2) asks for face shapes,
// TYPE_UNSUPPORT_SHAPES (3) for none.
package com.huawei.hms.mlsdk.face;

public class MLFaceAnalyzerSetting {

    public static final int TYPE_SHAPES = 2;
    public static final int TYPE_UNSUPPORT_SHAPES = 3;

    final int shapeType;

    private MLFaceAnalyzerSetting(Factory factory) {
        this.shapeType = factory.shapeType;
    }

    public static class Factory {
        private int shapeType = TYPE_UNSUPPORT_SHAPES;

        public Factory() {
        }

        public Factory setFeatureType(int featureType) {
            return this;
        }

        public Factory setShapeType(int shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public Factory allowTracing(int mode) {
            return this;
        }

        public MLFaceAnalyzerSetting create() {
            return new MLFaceAnalyzerSetting(this);
        }
    }
}
