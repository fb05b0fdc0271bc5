/*
 * Keeps one cached wrapper per preferences file name in a static map, created lazily under a lock.
 * Every typed put and get goes through the single SharedPreferences that wrapper opened. Writes
 * pass through save, which picks commit or apply. The Object put dispatches on runtime type and
 * falls back to GsonUtils JSON, which getEntity parses back. Reads turn a ClassCastException into
 * the default, so a key stored under another type gives the default. setSpName only affects
 * getInstance calls made after it, and wrappers already created stay cached under their names.
 */
package com.lp.st.base.utils.blankj;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lp.st.base.base.AppManager;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences wrapper, one instance per file name. getInstance() uses the name given to
 * setSpName (the app sets "zz_pref" at start-up). Writes use apply() unless isCommit is true.
 * Objects that are not plain preference types are stored as Gson JSON and read back with
 * getEntity.
 */
public final class SPUtils {

    /**
     * This map is keyed by file name only, so the mode passed on the first call for a name wins
     * and later modes are ignored.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    /**
     * This is the fallback name until setSpName replaces it.
     */
    private static String sSpName = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(String spName, int mode) {
        sp = AppManager.getsApplication().getSharedPreferences(spName, mode);
    }

    /**
     * Name of the file that getInstance() without a name opens.
     */
    public static void setSpName(String spName) {
        // Null, empty or all-whitespace names are ignored and the previous default stays. isEmpty
        // runs first, so isSpace never sees null.
        if (!TextUtils.isEmpty(spName) && !isSpace(spName)) {
            sSpName = spName;
        }
    }

    public static SPUtils getInstance() {
        return getInstance(sSpName, Context.MODE_PRIVATE);
    }

    /**
     * A null or blank name falls back to the default file.
     */
    public static SPUtils getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName, int mode) {
        // Blank names such as "  " map to the current default name, so they share its cached
        // instance.
        if (spName == null || isSpace(spName)) spName = sSpName;
        synchronized (SP_UTILS_MAP) {
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName, mode);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    /**
     * This also returns true for an empty string, because the loop finds no non-whitespace
     * character.
     */
    private static boolean isSpace(String s) {
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        // commit writes synchronously and returns a success flag, which is dropped here. apply
        // queues the write and returns at once.
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // ---- put ----

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean isCommit) {
        save(sp.edit().putInt(key, value), isCommit);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean isCommit) {
        save(sp.edit().putLong(key, value), isCommit);
    }

    public void put(String key, float value) {
        put(key, value, false);
    }

    public void put(String key, float value, boolean isCommit) {
        save(sp.edit().putFloat(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    public void put(String key, Set<String> value) {
        put(key, value, false);
    }

    public void put(String key, Set<String> value, boolean isCommit) {
        save(sp.edit().putStringSet(key, value), isCommit);
    }

    public void put(String key, Object value) {
        put(key, value, false);
    }

    /**
     * Boxed preference types are stored as such (so a nullable Kotlin Int still lands in
     * putInt); null removes the key; anything else is stored as JSON.
     */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value, boolean isCommit) {
        // Null removes the key instead of storing it, so put(key, null) acts like remove(key).
        if (value == null) {
            remove(key, isCommit);
        } else if (value instanceof String) {
            put(key, (String) value, isCommit);
        } else if (value instanceof Integer) {
            put(key, ((Integer) value).intValue(), isCommit);
        } else if (value instanceof Long) {
            put(key, ((Long) value).longValue(), isCommit);
        } else if (value instanceof Float) {
            put(key, ((Float) value).floatValue(), isCommit);
        } else if (value instanceof Boolean) {
            put(key, ((Boolean) value).booleanValue(), isCommit);
        } else if (value instanceof Set && allStrings((Set<?>) value)) {
            put(key, (Set<String>) value, isCommit);
        } else {
            // Other types, Double and lists included, become JSON strings. They read back through
            // getString or getEntity, not through the typed getters.
            put(key, GsonUtils.toJson(value), isCommit);
        }
    }

    private static boolean allStrings(Set<?> set) {
        for (Object o : set) {
            if (!(o instanceof String)) return false;
        }
        return true;
    }

    // ---- get ----

    /** "" when absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        try {
            return sp.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** -1 when absent. */
    public int getInt(String key) {
        // -1 can also be stored, so this result cannot tell absence apart from a stored -1.
        // contains can.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        try {
            // SharedPreferences throws ClassCastException when the key holds another type. Here
            // that becomes the default, so a mistyped read never throws.
            return sp.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** -1 when absent. */
    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        try {
            return sp.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** -1 when absent. */
    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        try {
            return sp.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** false when absent. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return sp.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** An empty set when absent. */
    public Set<String> getStringSet(String key) {
        // The one-argument form falls back to Collections.emptySet(), which is immutable.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        try {
            return sp.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * The JSON stored under key parsed as type; null when absent or not parsable.
     */
    public <T> T getEntity(String key, Class<T> type) {
        return getEntity(key, (Type) type);
    }

    public <T> T getEntity(String key, Type type) {
        // A null default makes absence and an empty stored string both end in the null result
        // below.
        String json = getString(key, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            // A parse error, or any other exception from GsonUtils, is logged and gives null.
            return GsonUtils.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        remove(key, false);
    }

    public void remove(String key, boolean isCommit) {
        save(sp.edit().remove(key), isCommit);
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean isCommit) {
        // Only the keys of this wrapper's file are cleared; other files are untouched.
        save(sp.edit().clear(), isCommit);
    }
}
