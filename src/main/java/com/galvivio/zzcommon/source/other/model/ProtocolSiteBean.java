/*
 * A message and protocol string pair with accessors; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.galvivio.zzcommon.source.other.model;

import androidx.annotation.Keep;

@Keep
public class ProtocolSiteBean{
    private String message;
    private String protocol;

    public String getMessage() {
        return message;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
