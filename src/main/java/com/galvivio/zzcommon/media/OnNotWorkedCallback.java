/*
 * One-method callback that a player receives through setOnNotWorkedCallback.
 */
package com.galvivio.zzcommon.media;

public interface OnNotWorkedCallback {
    void callbackWhenNotWorked();
}
