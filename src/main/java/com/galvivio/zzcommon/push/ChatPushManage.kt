package com.galvivio.zzcommon.push

import com.lp.st.lpsocket.PushClient
import com.lp.st.lpsocket.PushStatusListener
import okhttp3.Response

/**
 * Process-wide holder of the live-chat socket (one PushClient, separate from the business push of
 * BusinessPushManage). The chat room sets its callbacks, connects to the room's chat URL and sends
 * its commands as maps that go out as JSON.
 */
class ChatPushManage private constructor() {

    private val pushClient: PushClient by lazy {
        PushClient()
    }

    private var onOpen: ((Response?) -> Unit)? = null
    private var onMessage: ((String) -> Unit)? = null
    private var onFailure: ((Throwable?, Response?) -> Unit)? = null
    private var onReconnect: (() -> Unit)? = null

    /**
     * Set when the socket dropped and a new connection is being built. The client reports a
     * reconnect before the new socket is open, when nothing can be sent yet, so the reconnect
     * callback is held back until the next onOpen.
     */
    @Volatile
    private var reconnecting = false

    private val pushStatusListener = object : PushStatusListener() {
        override fun onOpen(response: Response?) {
            super.onOpen(response)
            onOpen?.invoke(response)
            if (reconnecting) {
                reconnecting = false
                onReconnect?.invoke()
            }
        }

        override fun onMessage(text: String?) {
            super.onMessage(text)
            // Empty frames carry nothing to parse.
            if (!text.isNullOrEmpty()) {
                onMessage?.invoke(text)
            }
        }

        override fun onFailure(t: Throwable?, response: Response?) {
            super.onFailure(t, response)
            onFailure?.invoke(t, response)
        }

        override fun onReconnect() {
            super.onReconnect()
            reconnecting = true
        }
    }

    /**
     * Replaces all callbacks; a null one is simply not called. onReconnect runs after the socket
     * has opened again following a drop, after onOpen.
     */
    fun setConnectListener(
        onOpen: ((Response?) -> Unit)?,
        onMessage: ((String) -> Unit)?,
        onFailure: ((Throwable?, Response?) -> Unit)?,
        onReconnect: (() -> Unit)?
    ) {
        this.onOpen = onOpen
        this.onMessage = onMessage
        this.onFailure = onFailure
        this.onReconnect = onReconnect
    }

    /**
     * The listener is attached before connecting, so the first onOpen is not missed. A socket that
     * is already connected is kept.
     */
    fun startConnect(url: String) {
        reconnecting = false
        pushClient.setPushListener(pushStatusListener)
        pushClient.startConnect(url)
    }

    fun stopConnect() {
        reconnecting = false
        pushClient.stopConnect()
    }

    /**
     * Sent only while the socket is connected; otherwise the message is dropped by the client.
     */
    fun sendMsg(map: Map<String, Any?>) {
        pushClient.sendMsg(map)
    }

    companion object {
        @JvmField
        val instance = ChatPushManage()

        @JvmStatic
        fun getInstance(): ChatPushManage = instance
    }
}
