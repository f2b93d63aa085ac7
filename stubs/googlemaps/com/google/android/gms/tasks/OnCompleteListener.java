// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks), used by the
// ML Kit stand-in's Task.addOnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
