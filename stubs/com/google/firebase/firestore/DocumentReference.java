// Stand-in for Cloud Firestore's DocumentReference: a document path in the in-memory Firestore
// stand-in, used to reach its subcollections.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {
    private final List<String> path;

    DocumentReference(List<String> path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> collPath = new ArrayList<>(path);
        collPath.add(collectionPath);
        // Takes the whole string as one name; Firestore splits slashes.
        return new CollectionReference(collPath);
    }
}
