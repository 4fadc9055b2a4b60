/*
 * Stand-in for CameraX's UseCase (androidx.camera.core): what a camera provider binds.
 */
package androidx.camera.core;

public abstract class UseCase {
}
