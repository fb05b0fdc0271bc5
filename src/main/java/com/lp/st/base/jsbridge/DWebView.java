/*
 * Extends WebView with a two-way message bridge. Page calls arrive on a WebView thread other than
 * the main one through BridgeInterface.call. That method splits the name into namespace and
 * method, finds the object that addJavascriptObject registered, invokes a matching annotated
 * method by reflection, and returns JSON holding code and data. Java-to-page calls get an
 * increasing id and store their OnReturnValue under it; their script runs on the main thread, and
 * returnValue later finds the handler by that id. Async Java methods answer through
 * JsCompletionHandler, which calls a callback the page has named.
 */
package com.lp.st.base.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 带 JS 桥的 WebView。
 * <p>
 * JS 调 Java：页面通过注入的 {@code _dsbridge.call(method, argsJson)} 调用，method 为 "命名空间.方法名"
 * （默认命名空间为空串）；argsJson 形如 {@code {"data": ..., "_dscbstub": "回调函数名"}}。
 * 注册对象上的方法需带 {@link JavascriptInterface}，签名为 {@code (Object data)}（同步，返回值直接给 JS）
 * 或 {@code (Object data, CompletionHandler handler)}（异步，经 handler 回传）。
 * <p>
 * Java 调 JS：{@link #callHandler} 执行 {@code window._handleMessageFromNative({...})}，
 * 页面通过 {@code _dsbridge.returnValue({id, data, complete})} 回传结果给 {@link OnReturnValue}。
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Keyed by namespace, with the empty string as the default; registering again under the same
     * namespace replaces the earlier object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Concurrent because returnValue reads and removes entries on the bridge thread while
     * callHandler may add them from any thread.
     */
    private final Map<Integer, OnReturnValue<?>> handlerMap = new ConcurrentHashMap<>();
    /**
     * incrementAndGet runs before each use, so the first id handed out is 1.
     */
    private final AtomicInteger callID = new AtomicInteger(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(@NonNull Context context) {
        super(context);
        init();
    }

    public DWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 构造时调用：开启 JS 并注入桥对象。子类重写时需先调用 super.init()。
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Calls WebView's own addJavascriptInterface, so a subclass override of that method never
        // sees the bridge object.
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
    }

    /**
     * 注册 JS 可调用的 Java 对象；namespace 为 null 时注册到默认命名空间。
     */
    public void addJavascriptObject(Object object, @Nullable String namespace) {
        if (object == null) {
            return;
        }
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /**
     * 调用页面注册的 JS 方法，handler 收到页面回传的结果。
     */
    public <T> void callHandler(String method, Object[] args, @Nullable OnReturnValue<T> handler) {
        // An id is used even when there is no handler, and the page still receives it as
        // callbackId.
        int id = callID.incrementAndGet();
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                // Nulls become JSONObject.NULL, so each argument keeps its position in the array.
                array.put(arg == null ? JSONObject.NULL : JSONObject.wrap(arg));
            }
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            // The arguments travel as a JSON string, not a nested array; e.g. args {1, "a"} arrive
            // as data "[1,\"a\"]", which the page must parse again.
            info.put("data", array.toString());
        } catch (JSONException ignored) {
        }
        // The && guard turns the script into a no-op on a page without _handleMessageFromNative,
        // and then no value comes back for this id.
        evaluateOnMain("window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")");
    }

    /**
     * 页面内选择文件等结果的回传，子类按需处理。
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    }

    private void evaluateOnMain(final String script) {
        // Runs immediately on the main thread; from any other thread it is posted there, because
        // evaluateJavascript must run on the WebView's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    @Override
    public void destroy() {
        // With pending handlers dropped, page replies that arrive later find no handler and are
        // ignored.
        handlerMap.clear();
        javaScriptNamespaceInterfaces.clear();
        super.destroy();
    }

    /**
     * 找到 "命名空间.方法名" 对应的对象与方法名。
     */
    private String[] parseNamespace(String method) {
        // Splits at the last dot, so "a.b.c" gives namespace "a.b" and method "c"; a name without
        // a dot falls into the default namespace.
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    @Keep
    private class BridgeInterface {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                // Code -1 stays in place for every failure: unknown namespace, no matching or
                // unannotated method, bad argument JSON, or an exception thrown by the invoked
                // method.
                ret.put("code", -1);
                String[] nameStr = parseNamespace(methodName.trim());
                Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
                if (jsb == null) {
                    return ret.toString();
                }
                Object arg = null;
                String callbackName = null;
                // An empty argStr leaves both data and the callback name null.
                if (!TextUtils.isEmpty(argStr)) {
                    JSONObject args = new JSONObject(argStr);
                    if (args.has("_dscbstub")) {
                        callbackName = args.getString("_dscbstub");
                    }
                    if (args.has("data")) {
                        arg = args.get("data");
                    }
                }
                Class<?> cls = jsb.getClass();
                Method method = null;
                boolean async = false;
                try {
                    // The two-argument async form is looked up first, so when an object has both
                    // forms under one name, the async one wins.
                    method = cls.getMethod(nameStr[1], Object.class, CompletionHandler.class);
                    async = true;
                } catch (NoSuchMethodException e) {
                    try {
                        method = cls.getMethod(nameStr[1], Object.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                }
                // getMethod finds only public methods, including inherited ones, and the method
                // must also carry @JavascriptInterface.
                if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                    return ret.toString();
                }
                method.setAccessible(true);
                Object result;
                if (async) {
                    // callbackName may be null, and the handler then drops every result it is
                    // given.
                    result = method.invoke(jsb, arg, new JsCompletionHandler(callbackName));
                } else {
                    result = method.invoke(jsb, arg);
                }
                ret.put("code", 0);
                // For an async method, this value is the method's own return value, which is
                // separate from anything later sent through the handler.
                ret.put("data", result == null ? JSONObject.NULL : result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        }

        @JavascriptInterface
        public void returnValue(String value) {
            try {
                JSONObject json = new JSONObject(value);
                int id = json.getInt("id");
                // complete defaults to true, so a reply without it both delivers and removes the
                // handler; complete false keeps it for further values.
                boolean complete = json.optBoolean("complete", true);
                Object data = json.has("data") ? json.get("data") : null;
                @SuppressWarnings("unchecked")
                OnReturnValue<Object> handler = (OnReturnValue<Object>) handlerMap.get(id);
                if (handler != null) {
                    // JSONObject.NULL is turned back into null before it reaches onValue.
                    final Object finalData = data == JSONObject.NULL ? null : data;
                    // Posted to the main thread; the removal below happens at once on the bridge
                    // thread, before the callback runs.
                    mainHandler.post(() -> handler.onValue(finalData));
                    if (complete) {
                        handlerMap.remove(id);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 异步方法的结果回传：complete 后回调失效，setProgressData 可多次回传。
     */
    private class JsCompletionHandler implements CompletionHandler<Object> {
        @Nullable
        private final String callbackName;

        JsCompletionHandler(@Nullable String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object progressValue) {
            send(progressValue, false);
        }

        private void send(@Nullable Object value, boolean complete) {
            // Without a callback name from the page, results have nowhere to go and are dropped.
            if (callbackName == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
                // The JSON text is quoted again, so the callback receives a string; e.g.
                // complete(5) with callback cb runs try{cb("{\"code\":0,\"data\":5}");delete
                // window.cb}catch(e){}.
                String script = "try{" + callbackName + "(" + JSONObject.quote(ret.toString()) + ")";
                if (complete) {
                    // Once the global function is deleted after the final result, a later send
                    // throws inside the page and the catch swallows it.
                    script += ";delete window." + callbackName;
                }
                script += "}catch(e){}";
                evaluateOnMain(script);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
