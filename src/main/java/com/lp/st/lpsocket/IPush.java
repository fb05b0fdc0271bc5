/*
 * Contract, marked @Deprecated, for a WebSocket push connection: start and stop, an integer
 * status, sending text or bytes, and connection checks.
 */
package com.lp.st.lpsocket;

import okhttp3.WebSocket;

import okio.ByteString;

@Deprecated
interface IPush {

    void startConnect();

    void stopConnect();

    int getCurrentStatus();

    void setCurrentStatus(int currentState);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    WebSocket getWebSocket();

    boolean isWsConnected();
}
