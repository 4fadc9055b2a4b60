// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here. An MLFace is a face that
// MLFaceAnalyzer found with android.media.FaceDetector: its bounding box (estimated from the eye
// midpoint and eye distance) and, when shapes were asked for, its points: the face outline (an
// ellipse in the box), then the centre of each eye, the viewer's left one first.
package com.huawei.hms.mlsdk.face;

import android.graphics.Rect;

import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.List;

public class MLFace {

    private final Rect border;
    private final List<MLPosition> points;

    MLFace(Rect border, List<MLPosition> points) {
        this.border = new Rect(border);
        this.points = points;
    }

    public Rect getBorder() {
        return new Rect(border);
    }

    public List<MLPosition> getAllPoints() {
        return new ArrayList<>(points);
    }
}
