package com.galvivio.zzcommon.webview.bean;

/**
 * A toast the page asks for through notify: type is error, warning, success or info, msg the
 * text. Both default to an empty string, so neither starts as null.
 */
public class JSNotifyBean {
    private String type = "";
    private String msg = "";

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
