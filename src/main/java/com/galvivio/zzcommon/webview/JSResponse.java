package com.galvivio.zzcommon.webview;

/**
 * The envelope every JS-bridge answer is sent in, as JSON: code (200 unless set, 401 when the user
 * is not logged in), message and data.
 */
public class JSResponse<T> {

    private int code = 200;
    private String message = "";
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
