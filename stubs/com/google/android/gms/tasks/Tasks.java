// Stand-in for Google Play services Tasks, which cannot be had here: makes completed Tasks,
// successful with a result or failed with an exception. Their listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(e);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final Exception exception;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        CompletedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            mainHandler.post(() -> listener.onComplete(this));
            return this;
        }
    }
}
