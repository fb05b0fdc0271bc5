/*
 * Replaces MMKV on the test JVM with a Robolectric shadow that keeps each store as an in-memory
 * map in a static registry keyed by store id. mmkvWithID builds a real MMKV object by reflection
 * and points its shadow at the registry map for that id, and the default and root-path openers
 * both go through it. The encode overloads write into that map and the decode overloads read from
 * it, falling back to the caller's default. Every map access locks on the map itself, and the
 * resetter empties the registry between tests.
 */
package com.galvivio.testsupport;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * MMKV's key-value store in memory: its native library (libmmkv.so, built for Android only) can't
 * load on the test JVM, and the app's StorageManager writes the login there. Covers the calls of
 * com.lp.st.cache.MMKVStorageImpl and MMKVUtils.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Store id to key/value map. Each MMKV opened with the same id gets the same map, so a value
     * written through one instance is read back through another.
     */
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();
    /**
     * Replaced in mmkvWithID by the registry's map. This fresh map only backs an instance that was
     * never opened through mmkvWithID.
     */
    private Map<String, Object> values = new HashMap<>();

    /**
     * Robolectric runs this between tests, so no test reads values an earlier one wrote.
     */
    @Resetter
    public static void reset() {
        STORES.clear();
    }

    @Implementation
    protected static String initialize(Context context) {
        // Only builds the root path string from the app's files dir; nothing is written under it.
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        // The long handle is the id's hash and is used only to build the object. The shadow
        // decides which values the instance sees, not the handle.
        MMKV m = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) id.hashCode()));
        ShadowMMKV s = Shadow.extract(m);
        // computeIfAbsent shares the map across instances: opening "a" twice yields two MMKV
        // objects that both see the same entries.
        s.values = STORES.computeIfAbsent(id, k -> new HashMap<>());
        return m;
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode, String cryptKey, String rootPath) {
        // a store is the id within its root dir (null: MMKV's default root)
        return mmkvWithID(rootPath == null ? id : rootPath + "/" + id, mode);
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        // The default store is just another id, so it shares state with any
        // mmkvWithID("mmkv.default", ...) call.
        return mmkvWithID("mmkv.default", MMKV.SINGLE_PROCESS_MODE);
    }

    /**
     * Reports success without recording anything. No stored key ever expires.
     */
    @Implementation
    protected boolean enableAutoKeyExpire(int seconds) {
        return true;
    }

    /**
     * Locks on the map rather than on this shadow, because several shadows can hold the same map.
     */
    private boolean put(String key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, T defaultValue) {
        synchronized (values) {
            // A stored null is returned as null, not as the default, because the check is
            // containsKey and not a null test. The cast is unchecked, so a key stored as one type
            // and read as another fails at the caller.
            return values.containsKey(key) ? (T) values.get(key) : defaultValue;
        }
    }

    /**
     * Each two-argument-plus-int overload drops its expiry argument and stores the value as the
     * plain overload does.
     */
    @Implementation protected boolean encode(String k, boolean v) { return put(k, v); }
    @Implementation protected boolean encode(String k, boolean v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, int v) { return put(k, v); }
    @Implementation protected boolean encode(String k, int v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, long v) { return put(k, v); }
    @Implementation protected boolean encode(String k, long v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, float v) { return put(k, v); }
    @Implementation protected boolean encode(String k, float v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, double v) { return put(k, v); }
    @Implementation protected boolean encode(String k, double v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, String v) { return put(k, v); }
    @Implementation protected boolean encode(String k, String v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, Set<String> v) { return put(k, v); }
    @Implementation protected boolean encode(String k, Set<String> v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, byte[] v) { return put(k, v); }
    @Implementation protected boolean encode(String k, byte[] v, int e) { return put(k, v); }
    @Implementation protected boolean encode(String k, Parcelable v) { return put(k, v); }
    @Implementation protected boolean encode(String k, Parcelable v, int e) { return put(k, v); }

    /**
     * The primitive decoders unbox the stored object. A missing key gives back d, for example
     * decodeInt("n", 7) returns 7.
     */
    @Implementation protected boolean decodeBool(String k, boolean d) { return get(k, d); }
    @Implementation protected int decodeInt(String k, int d) { return get(k, d); }
    @Implementation protected long decodeLong(String k, long d) { return get(k, d); }
    @Implementation protected float decodeFloat(String k, float d) { return get(k, d); }
    @Implementation protected double decodeDouble(String k, double d) { return get(k, d); }
    @Implementation protected String decodeString(String k, String d) { return get(k, d); }
    @Implementation protected String decodeString(String k) { return get(k, (String) null); }
    @Implementation protected Set<String> decodeStringSet(String k, Set<String> d) { return get(k, d); }
    @Implementation protected byte[] decodeBytes(String k, byte[] d) { return get(k, d); }

    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String k, Class<T> type) {
        // Class.cast passes null through, so a missing key gives null. A value of another class
        // throws ClassCastException.
        return type.cast(get(k, null));
    }

    @Implementation
    protected boolean containsKey(String k) {
        synchronized (values) {
            return values.containsKey(k);
        }
    }

    @Implementation
    protected void removeValueForKey(String k) {
        synchronized (values) {
            values.remove(k);
        }
    }

    @Implementation
    protected void clearAll() {
        synchronized (values) {
            values.clear();
        }
    }
}
