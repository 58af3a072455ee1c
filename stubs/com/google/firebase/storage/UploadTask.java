// Stand-in for Firebase Storage's UploadTask: wraps the ended Task of one putFile of the
// Storage stand-in; only addOnSuccessListener is offered.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    /** Returns the wrapped Task, so further listeners can be chained. */
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        // Firebase returns the UploadTask itself.
        return task.addOnSuccessListener(listener);
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
