// Stand-in for Cloud Firestore's DocumentSnapshot: the fields of one document of the in-memory
// Firestore stand-in.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    /** The field's text, or null if the document has no such field; a non-text field throws, as in Firestore. */
    public String getString(String field) {
        Object value = fields.get(field);
        if (value == null || value instanceof String) return (String) value;
        throw new RuntimeException("Field '" + field + "' of document " + id + " is not a java.lang.String");
    }
}
