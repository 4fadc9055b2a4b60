// Stand-in for Google Play services Tasks, which cannot be had here: told a Task's exception
// when it fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
