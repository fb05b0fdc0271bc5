/*
 * Serializable wrapper, marked @Deprecated, holding one JSONObject payload in its public field.
 */
package com.lp.st.lpsocket;

import java.io.Serializable;

import org.json.JSONObject;

@Deprecated
public class PushMessageEvent implements Serializable {
    public JSONObject string;

    public PushMessageEvent(JSONObject str) {
        string = str;
    }
}
