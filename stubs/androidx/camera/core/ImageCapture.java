/*
 * Stand-in for CameraX's ImageCapture use case (androidx.camera.core); declared by the anime
 * maker, never bound.
 */
package androidx.camera.core;

public final class ImageCapture extends UseCase {
}
