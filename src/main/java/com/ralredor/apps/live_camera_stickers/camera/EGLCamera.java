/*
 * Owns the camera and the face-analysis pipeline. startPreview opens the chosen camera on first
 * use, picks the preview size nearest 1280x720, works out how far frames must turn to be upright,
 * and routes NV21 frames through two callback buffers to onPreviewFrame. That callback posts at
 * most one frame at a time to a HandlerThread, where the analyzer runs and the FaceListener gets
 * the faces with the upright frame size. Camera state is guarded by the instance lock, which the
 * UI-thread calls, the renderer's size getters and the analysis task all take. switchCamera and
 * releaseCamera close the camera, and only a later startPreview reopens it.
 */
package com.ralredor.apps.live_camera_stickers.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.WindowManager;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The live camera of the sticker screen: opens the front (or, after switchCamera, the back) camera
 * with android.hardware.Camera, shows its preview on the SurfaceTexture of CameraGLSurfaceView
 * and runs the face analyzer on the preview frames, one at a time on its own thread, reporting the
 * faces in the coordinates of the upright frame. A device without that camera shows no preview.
 */
public class EGLCamera {

    private static final String TAG = "EGLCamera";
    /**
     * Target area 1280 x 720 = 921600 pixels for closestSize.
     */
    private static final int WANTED_WIDTH = 1280;
    private static final int WANTED_HEIGHT = 720;

    /** Receives the faces of each analysed frame (frame size upright; mirrored for the front camera). */
    public interface FaceListener {
        void onFaces(SparseArray<MLFace> faces, int frameWidth, int frameHeight, boolean mirrored);
    }

    private final Context context;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private MLFaceAnalyzer detector;
    private FaceListener faceListener;
    private HandlerThread detectorThread;
    private Handler detectorHandler;
    /**
     * True while one frame is with the analyzer; set on the camera callback thread and cleared on
     * the analysis thread.
     */
    private volatile boolean analysing;
    private int previewWidth;
    private int previewHeight;
    /**
     * Quarter turns the frames need to be upright, 0..3; odd values swap width and height.
     */
    private int quadrant;

    public EGLCamera(Context context) {
        this.context = context;
    }

    public void setDetector(MLFaceAnalyzer detector) {
        this.detector = detector;
    }

    void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /** Opens the camera if needed and shows its preview on texture; nothing when there is no camera. */
    public synchronized void startPreview(SurfaceTexture texture) {
        if (texture == null || (camera == null && !openCamera())) {
            return;
        }
        try {
            // Stopping first lets the camera be re-pointed at a new texture after the GL surface
            // is recreated.
            camera.stopPreview();
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "preview failed: " + e);
        }
    }

    /** Turns to the other camera; the next startPreview opens it. */
    public synchronized void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Closing zeroes the preview size, so the renderer skips the camera quad until
        // startPreview opens the other camera.
        closeCamera();
    }

    public synchronized void releaseCamera() {
        closeCamera();
        if (detectorThread != null) {
            // quitSafely lets an analysis already queued finish; the next frame after reopening
            // starts a new thread.
            detectorThread.quitSafely();
            detectorThread = null;
            detectorHandler = null;
        }
    }

    /** Width of the upright preview frame, 0 while no camera is open. */
    public synchronized int getFrameWidth() {
        // An odd quadrant means a 90 or 270 degree turn, so a 1280x720 preview reads as 720 wide.
        return quadrant % 2 == 0 ? previewWidth : previewHeight;
    }

    public synchronized int getFrameHeight() {
        return quadrant % 2 == 0 ? previewHeight : previewWidth;
    }

    private boolean openCamera() {
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera whose facing matches.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (id < 0) {
            Log.w(TAG, "no camera facing " + facing);
            return false;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            // An empty size list throws here and ends in the catch below, so the camera counts as
            // not opened.
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
            previewWidth = size.width;
            previewHeight = size.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);

            int degrees = 90 * displayRotation();
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // The frames turn by this to be upright; the shown preview is also mirrored for the front camera.
            int frameRotation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
            // For example, a back camera mounted at 90 on an unrotated display gives 90, quadrant
            // 1. A front camera at 270 gives 270, quadrant 3, and display orientation (360 - 270)
            // % 360 = 90.
            quadrant = frameRotation / 90;
            camera.setDisplayOrientation(front ? (360 - frameRotation) % 360 : frameRotation);

            // NV21 uses 12 bits per pixel, so 1280 x 720 x 12 / 8 = 1382400 bytes per buffer.
            int bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
            // Two buffers let one frame arrive while the other is being analysed; the camera drops
            // a frame when no buffer is queued.
            camera.addCallbackBuffer(new byte[bufferSize]);
            camera.addCallbackBuffer(new byte[bufferSize]);
            camera.setPreviewCallbackWithBuffer(this::onPreviewFrame);
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "camera " + id + " could not be opened: " + e);
            // Releases a half-set-up camera so the next startPreview tries again from scratch.
            closeCamera();
            return false;
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Removing the callback first stops frames reaching onPreviewFrame for a camera being
            // released.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewWidth = 0;
        previewHeight = 0;
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        MLFaceAnalyzer analyzer = detector;
        // While one frame is in analysis, later frames are handed back unread, so at most one
        // analysis runs at a time.
        if (analyzer == null || analysing) {
            frameCamera.addCallbackBuffer(data);
            return;
        }
        analysing = true;
        int width;
        int height;
        int frameQuadrant;
        boolean mirrored;
        // Thread creation and the frame geometry are read under the lock, so the task uses values
        // that belong together even if the camera is switched meanwhile.
        synchronized (this) {
            if (detectorThread == null) {
                detectorThread = new HandlerThread("FaceAnalyzer");
                detectorThread.start();
                detectorHandler = new Handler(detectorThread.getLooper());
            }
            width = previewWidth;
            height = previewHeight;
            frameQuadrant = quadrant;
            mirrored = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        detectorHandler.post(() -> {
            try {
                MLFrame frame = MLFrame.fromByteBuffer(ByteBuffer.wrap(data), new MLFrame.Property.Creator()
                        .setFormatType(MLFrame.Property.IMAGE_FORMAT_NV21)
                        .setWidth(width)
                        .setHeight(height)
                        .setQuadrant(frameQuadrant)
                        .create());
                SparseArray<MLFace> faces = analyzer.analyseFrame(frame);
                FaceListener listener = faceListener;
                if (listener != null) {
                    // Reports the upright size, matching the quadrant given to the analyzer, so
                    // the listener's face coordinates and frame size agree.
                    boolean upright = frameQuadrant % 2 == 0;
                    listener.onFaces(faces, upright ? width : height, upright ? height : width, mirrored);
                }
            } finally {
                // Runs even if analysis throws, so later frames are analysed again.
                analysing = false;
                synchronized (this) {
                    // A buffer goes back only to the camera it came from; after a switch or
                    // release it is simply dropped.
                    if (camera == frameCamera) {
                        frameCamera.addCallbackBuffer(data);
                    }
                }
            }
        });
    }

    /**
     * Display rotation in quarter turns, which openCamera multiplies by 90.
     */
    private int displayRotation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 1;
            case Surface.ROTATION_180:
                return 2;
            case Surface.ROTATION_270:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Chooses by pixel area, not shape: against 1280x720, 960x720 (off by 230400) beats 1920x1080
     * (off by 1152000). On a tie the earlier size stays.
     */
    private static Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width * size.height - WANTED_WIDTH * WANTED_HEIGHT)
                    < Math.abs(best.width * best.height - WANTED_WIDTH * WANTED_HEIGHT)) {
                best = size;
            }
        }
        return best;
    }
}
