package com.ralredor.apps.live_camera_stickers.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** The front camera's frames are turned upright for the face analyzer and its faces are mirrored. */
@RunWith(RobolectricTestRunner.class)
public class EGLCameraTest {

    @Test
    public void frontCameraFramesAreAnalysedUprightAndMirrored() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);

        EGLCamera camera = new EGLCamera(RuntimeEnvironment.getApplication());
        camera.setDetector(MLAnalyzerFactory.getInstance().getFaceAnalyzer(new MLFaceAnalyzerSetting.Factory().create()));
        AtomicReference<int[]> frame = new AtomicReference<>();
        camera.setFaceListener((faces, width, height, mirrored) -> frame.set(new int[]{width, height, mirrored ? 1 : 0}));
        camera.startPreview(new SurfaceTexture(0));

        Field opened = EGLCamera.class.getDeclaredField("camera");
        opened.setAccessible(true);
        Camera device = (Camera) opened.get(camera);
        ShadowCamera shadow = shadowOf(device);
        Camera.Size size = device.getParameters().getPreviewSize();
        assertEquals(size.height, camera.getFrameWidth());
        assertEquals(size.width, camera.getFrameHeight());
        // The shown preview turns the other way, as the front camera's preview is mirrored.
        assertEquals(90, shadow.getDisplayOrientation());
        shadow.invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        for (int i = 0; i < 200 && frame.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(frame.get());
        assertEquals(size.height, frame.get()[0]);
        assertEquals(size.width, frame.get()[1]);
        assertTrue(frame.get()[2] == 1);
        camera.releaseCamera();
    }
}
