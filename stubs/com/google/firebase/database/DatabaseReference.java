// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree
// kept by the FirebaseDatabase stand-in.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(childPath);
    }

    /** A child with a new key that sorts after every key push() made before it. */
    public DatabaseReference push() {
        // The key ends in a counter here, not in Firebase's random characters.
        return child(FirebaseDatabase.nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Writes each value at this path plus its key (a null value deletes); the Task has succeeded. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        FirebaseDatabase.update(path, update);
        // Already complete here; Firebase completes it only once the server confirms the write.
        return Tasks.forResult(null);
    }

    /** The listener gets the value here on the main thread now and after every write that touches it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, false);
        return listener;
    }

    /** The listener gets the value here once, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, true);
    }

    /** Stops the calls to a listener added here; a call already posted is dropped too. */
    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(path, listener);
    }

    static List<String> split(String pathString) {
        List<String> keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }
}
