// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here: a set of points outlining
// one part of a face. Here: the face outline (TYPE_FACE) and each eye (one point each; "left" is
// the viewer's left, as in the real kit).
package com.huawei.hms.mlsdk.face;

import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.Collections;
import java.util.List;

public class MLFaceShape {

    public static final int TYPE_FACE = 1;
    public static final int TYPE_LEFT_EYE = 2;
    public static final int TYPE_RIGHT_EYE = 3;

    private final int faceShapeType;
    private final List<MLPosition> points;

    MLFaceShape(int faceShapeType, List<MLPosition> points) {
        this.faceShapeType = faceShapeType;
        this.points = Collections.unmodifiableList(points);
    }

    public int getFaceShapeType() {
        return faceShapeType;
    }

    public List<MLPosition> getPoints() {
        return points;
    }
}
