// Stand-in for Firebase Storage (firebase-storage): files are kept in the app's own storage,
// under getFilesDir()/firebase_storage.
package com.google.firebase.storage;

import java.util.Collections;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /**
     * Unlike Firebase, needs no initialized FirebaseApp.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(Collections.emptyList());
    }
}
