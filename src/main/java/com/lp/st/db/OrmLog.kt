/*
 * Gives the ORM one logging entry point per level under the zzdb tag, each callable from Java as a
 * static method, plus a debug switch stored in ORM_DEBUG.
 */
package com.lp.st.db

// Logging is disabled; all messages are discarded.
object OrmLog {

    private var ORM_DEBUG = true

    private val TAG = "zzdb"

    @JvmStatic
    fun d(msg: String) {
    }

    @JvmStatic
    fun e(msg: String) {
    }

    @JvmStatic
    fun i(msg: String) {
    }

    @JvmStatic
    fun v(msg: String) {
    }

    @JvmStatic
    fun w(msg: String) {
    }

    @JvmStatic
    fun setDebugMode(debugMode: Boolean) {
        OrmLog.ORM_DEBUG = debugMode
    }

}
