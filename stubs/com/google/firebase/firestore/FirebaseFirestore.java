// Stand-in for Cloud Firestore (firebase-firestore): one in-memory tree of collections and
// documents for this process, filled by FirebaseStandIn.load; reads only.
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // {collection: {document id: {field: value, subcollection: {...}}}}; maps are never changed in place.
    private static Map<String, Object> root = new TreeMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // Takes the path as one collection name; Firestore splits a slash-separated path.
        return new CollectionReference(Collections.singletonList(collectionPath));
    }

    /** Called by FirebaseStandIn.load: replaces all collections (null means none). */
    public static synchronized void standInLoad(JSONObject json) {
        root = json == null ? new TreeMap<>() : toTree(json);
    }

    /** The documents of the collection at path (collection, document, collection, ...), by id. */
    static synchronized List<DocumentSnapshot> documents(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        List<DocumentSnapshot> docs = new ArrayList<>();
        if (!(node instanceof Map)) return docs;
        for (Map.Entry<?, ?> doc : ((Map<?, ?>) node).entrySet()) {
            if (!(doc.getValue() instanceof Map)) continue;
            Map<String, Object> fields = new TreeMap<>();
            for (Map.Entry<?, ?> f : ((Map<?, ?>) doc.getValue()).entrySet()) {
                // Objects inside a document are its subcollections, not fields.
                if (!(f.getValue() instanceof Map)) fields.put((String) f.getKey(), f.getValue());
            }
            docs.add(new DocumentSnapshot((String) doc.getKey(), fields));
        }
        return docs;
    }

    private static Map<String, Object> toTree(JSONObject o) {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            map.put(k, toValue(o.opt(k)));
        }
        return map;
    }

    private static Object toValue(Object v) {
        if (v == null || JSONObject.NULL.equals(v)) return null;
        if (v instanceof JSONObject) return toTree((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(toValue(a.opt(i)));
            return list;
        }
        if (v instanceof Integer) return ((Integer) v).longValue();
        return v;
    }
}
