// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here. analyseFrame finds faces
// synchronously with the platform's android.media.FaceDetector, on an RGB_565 copy of the frame
// (scaled down to at most 640 px wide, with an even width, as the detector needs); coordinates
// are mapped back to the frame. Where the detector's native code is missing, no faces are found.
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub offers only the synchronous analyseFrame; the HMS analyzer also has asyncAnalyseFrame,
 * which returns a Task with the faces, and stop, which frees the analyzer.
 */
public class MLFaceAnalyzer {

    private static final String TAG = "MLFaceAnalyzer";
    private static final int MAX_FACES = 5;
    private static final float MAX_WIDTH = 640f;
    private static final int OUTLINE_POINTS = 36;

    private final MLFaceAnalyzerSetting setting;

    public MLFaceAnalyzer(MLFaceAnalyzerSetting setting) {
        this.setting = setting;
    }

    public SparseArray<MLFace> analyseFrame(MLFrame frame) {
        SparseArray<MLFace> result = new SparseArray<>();
        Bitmap source = frame == null ? null : frame.readBitmap();
        if (source == null) {
            return result;
        }
        float scale = Math.min(1f, MAX_WIDTH / source.getWidth());
        int width = Math.round(source.getWidth() * scale) & ~1;
        int height = Math.round(source.getHeight() * scale);
        if (width < 2 || height < 2) {
            return result;
        }
        Bitmap rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                new Rect(0, 0, Math.round(source.getWidth() * scale), height), new Paint(Paint.FILTER_BITMAP_FLAG));

        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int found;
        try {
            found = new FaceDetector(width, height, MAX_FACES).findFaces(rgb565, faces);
        } catch (Throwable t) {
            Log.w(TAG, "face detection is not available here: " + t);
            found = 0;
        } finally {
            rgb565.recycle();
        }

        for (int i = 0; i < found; i++) {
            FaceDetector.Face face = faces[i];
            if (face == null) {
                continue;
            }
            PointF mid = new PointF();
            face.getMidPoint(mid);
            float cx = mid.x / scale;
            float cy = mid.y / scale;
            float eyesDistance = face.eyesDistance() / scale;
            Rect border = new Rect(
                    Math.max(0, Math.round(cx - 1.1f * eyesDistance)),
                    Math.max(0, Math.round(cy - 1.3f * eyesDistance)),
                    Math.min(source.getWidth(), Math.round(cx + 1.1f * eyesDistance)),
                    Math.min(source.getHeight(), Math.round(cy + 1.6f * eyesDistance)));
            List<MLPosition> points = setting.shapeType == MLFaceAnalyzerSetting.TYPE_SHAPES
                    ? pointsOf(border, cx, cy, eyesDistance) : new ArrayList<>();
            result.put(i, new MLFace(border, points));
        }
        return result;
    }

    private static List<MLPosition> pointsOf(Rect border, float eyesX, float eyesY, float eyesDistance) {
        List<MLPosition> points = new ArrayList<>();
        float rx = border.width() / 2f;
        float ry = border.height() / 2f;
        for (int i = 0; i < OUTLINE_POINTS; i++) {
            double angle = 2 * Math.PI * i / OUTLINE_POINTS;
            points.add(new MLPosition((float) (border.exactCenterX() + rx * Math.cos(angle)),
                    (float) (border.exactCenterY() + ry * Math.sin(angle))));
        }
        points.add(new MLPosition(eyesX - eyesDistance / 2, eyesY));
        points.add(new MLPosition(eyesX + eyesDistance / 2, eyesY));
        return points;
    }
}
