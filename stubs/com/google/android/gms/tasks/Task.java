// Stand-in for Google Play services Tasks, which cannot be had here. Every Task made here is
// already complete (see Tasks); listeners added to it run on the main looper via a Handler post.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
