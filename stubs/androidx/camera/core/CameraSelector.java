/*
 * Stand-in for CameraX's CameraSelector (androidx.camera.core), since the camera is a device that
 * the host here does not have: it names the lens a use case is bound to. Only the front camera is
 * named here, and with no camera to choose it carries nothing.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
