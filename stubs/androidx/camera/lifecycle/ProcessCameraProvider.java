/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), since the camera is a
 * device that the host here does not have. It keeps the use cases bound to a lifecycle owner and
 * unbinds them when that owner is destroyed.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    /** The future of the provider; listeners run on the executor they name. */
    public static final class ProviderFuture extends CompletableFuture<ProcessCameraProvider> {
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((provider, error) -> executor.execute(listener));
        }
    }

    public static ProviderFuture getInstance(Context context) {
        ProviderFuture future = new ProviderFuture();
        future.complete(INSTANCE);
        return future;
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        });
    }

    public void unbindAll() {
        bound.clear();
    }
}
