// Stand-in for Google Play services' OnCompleteListener (tasks API as called): told when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
