// Stand-in for Google Play services Tasks, which cannot be had here: thrown by getResult() of a
// failed Task, wrapping the failure.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
