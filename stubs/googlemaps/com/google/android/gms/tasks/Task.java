// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): a finished task holding its
// result; a success or completion listener gets it at once.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // The listener runs at once on the calling thread, whereas the real Task delivers on the
        // main thread after completion.
        listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
