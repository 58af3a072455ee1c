// Stand-in for Cloud Firestore's QuerySnapshot: the documents one get() of the in-memory
// Firestore stand-in found, in document-id order.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final List<DocumentSnapshot> documents;

    /**
     * Not copied: later changes to the list show through.
     */
    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
