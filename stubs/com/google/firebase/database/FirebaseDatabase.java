// Stand-in for Firebase Realtime Database (firebase-database): one in-memory tree for this
// process, filled by FirebaseStandIn.load and the app's writes; value listeners run on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    // Firebase key order: keys that are 32-bit integers first, by number, then the rest as strings.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    // null, a leaf (String, Long, Double, Boolean) or a TreeMap. Never changed in place: a write
    // copies the maps along its path, so values handed to snapshots stay as they were.
    private static Object root;
    private static final List<Registration> listeners = new ArrayList<>();
    private static long lastPushTime;
    private static long pushCount;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    /** Called by FirebaseStandIn.load: replaces the whole tree and forgets every listener. */
    public static synchronized void standInLoad(Object json) {
        root = normalize(json);
        listeners.clear();
    }

    static synchronized Object read(List<String> path) {
        return at(root, path);
    }

    // The value under node at path, or null where the path leaves the tree.
    static Object at(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    static synchronized void update(List<String> base, Map<String, Object> values) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            List<String> path = new ArrayList<>(base);
            // Accepts any key here; Firebase rejects keys containing '.', '#', '$', '[' or ']'.
            path.addAll(DatabaseReference.split(e.getKey()));
            writes.put(path, normalize(e.getValue()));
        }
        // Overlapping paths are applied in map order here; Firebase rejects an update with one
        // path inside another.
        for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
            root = setAt(root, w.getKey(), 0, w.getValue());
        }
        for (Registration r : listeners) {
            for (List<String> written : writes.keySet()) {
                if (related(r.path, written)) {
                    deliver(r);
                    break;
                }
            }
        }
    }

    static synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        Registration r = new Registration(path, listener, once);
        listeners.add(r);
        deliver(r);
    }

    static synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    static synchronized String nextPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime);
        return encode(lastPushTime, 8) + encode(pushCount++, 12);
    }

    // Posts the value the listener's path has now; skipped if the listener was dropped meanwhile.
    private static void deliver(Registration r) {
        Object value = read(r.path);
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean live;
            synchronized (FirebaseDatabase.class) {
                live = r.once ? listeners.remove(r) : listeners.contains(r);
            }
            if (live) r.listener.onDataChange(new DataSnapshot(value));
        });
    }

    // A write at or under the listener's path, or above it, can change its value.
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        if (value == null && !(node instanceof Map)) return node;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(i);
        Object child = setAt(copy.get(key), path, i + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    // JSON or app values to tree values; empty maps and nulls mean "no value".
    private static Object normalize(Object v) {
        if (v == null || JSONObject.NULL.equals(v)) return null;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                putChild(map, k, normalize(o.opt(k)));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) putChild(map, String.valueOf(i), normalize(a.opt(i)));
        } else if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                putChild(map, String.valueOf(e.getKey()), normalize(e.getValue()));
            }
        } else if (v instanceof List) {
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) putChild(map, String.valueOf(i), normalize(l.get(i)));
        } else if (v instanceof String || v instanceof Boolean) {
            return v;
        } else if (v instanceof Double || v instanceof Float || v instanceof java.math.BigDecimal) {
            return ((Number) v).doubleValue();
        } else if (v instanceof Number) {
            return ((Number) v).longValue();
        } else {
            // Rejects model objects here; Firebase writes them as maps of their public fields and
            // getters.
            throw new IllegalArgumentException("Stand-in database cannot store " + v.getClass().getName());
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(TreeMap<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    private static Integer asInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(chars);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;

        Registration(List<String> path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
