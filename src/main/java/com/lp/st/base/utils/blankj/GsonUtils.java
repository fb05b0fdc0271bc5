/*
 * Keeps one configured Gson and thin wrappers around it, so every caller serialises and parses
 * JSON with the same settings.
 */
package com.lp.st.base.utils.blankj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson (nulls serialised, HTML characters left unescaped).
 */
public final class GsonUtils {

    /**
     * serializeNulls writes null fields as explicit nulls rather than dropping them, and
     * disableHtmlEscaping keeps characters such as < and = literal instead of Unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .create();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Type of List&lt;type&gt;, for fromJson(json, getListType(Item.class)).
     */
    public static Type getListType(Type type) {
        // A Class argument alone cannot carry List's element type because of erasure, so the
        // parameterised type is built at runtime; String.class yields List<String>.
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
