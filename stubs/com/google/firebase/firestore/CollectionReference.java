// Stand-in for Cloud Firestore's CollectionReference: a collection path in the in-memory
// Firestore stand-in; get() answers on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference {
    private final List<String> path;

    CollectionReference(List<String> path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        List<String> docPath = new ArrayList<>(path);
        // Takes the whole string as one id; Firestore splits a slash-separated path.
        docPath.add(documentPath);
        return new DocumentReference(docPath);
    }

    /** Completes on the main thread, after this call returns, with the documents in id order. */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(
                () -> source.setResult(new QuerySnapshot(FirebaseFirestore.documents(path))));
        return source.getTask();
    }
}
