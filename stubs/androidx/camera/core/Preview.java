/*
 * Stand-in for CameraX's Preview use case (androidx.camera.core): would hand the surface provider
 * the frames of the bound camera. With no camera device here no frame comes, so the provider is
 * not kept.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
