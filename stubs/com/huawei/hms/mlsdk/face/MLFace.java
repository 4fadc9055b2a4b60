// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here. An MLFace is a face that
// MLFaceAnalyzer found with android.media.FaceDetector: its bounding box (estimated from the eye
// midpoint and eye distance), its shapes (face outline as an ellipse in the box, and the two
// eyes) when shapes were asked for, and its rotation angles as the detector reports them.
package com.huawei.hms.mlsdk.face;

import android.graphics.Rect;

import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLFace {

    private final Rect border;
    private final List<MLFaceShape> shapes;
    private final float rotationX;
    private final float rotationY;
    private final float rotationZ;

    MLFace(Rect border, List<MLFaceShape> shapes, float rotationX, float rotationY, float rotationZ) {
        this.border = new Rect(border);
        this.shapes = Collections.unmodifiableList(shapes);
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
    }

    public Rect getBorder() {
        return new Rect(border);
    }

    public List<MLFaceShape> getFaceShapeList() {
        return shapes;
    }

    /** The shape of that type, or null when it was not detected. */
    public MLFaceShape getFaceShape(int shapeType) {
        for (MLFaceShape shape : shapes) {
            if (shape.getFaceShapeType() == shapeType) {
                return shape;
            }
        }
        return null;
    }

    public List<MLPosition> getAllPoints() {
        List<MLPosition> points = new ArrayList<>();
        for (MLFaceShape shape : shapes) {
            points.addAll(shape.getPoints());
        }
        return points;
    }

    public float getRotationAngleX() {
        return rotationX;
    }

    public float getRotationAngleY() {
        return rotationY;
    }

    public float getRotationAngleZ() {
        return rotationZ;
    }
}
