package com.galvivio.zzcommon.utils

import android.os.Debug
import android.os.Process

import com.lp.st.base.utils.blankj.ToastUtils

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import timber.log.Timber

object AntiDebugHelper {
    private const val TAG = "AntiDebugHelper"

    // 匹配 /proc/self/status 中的 TracerPid 字段
    private const val TRACER_PID_LABEL = "TracerPid:"

    /**
     * 检查 Java 层调试器是否已连接。
     * 结合使用 Debug.isDebuggerConnected 和 Debug.waitingForDebugger 来增加检测覆盖率。
     */
    @JvmStatic
    fun isDebuggerConnectedByJava(): Boolean {
        // Debug.isDebuggerConnected() 用于检查调试器是否已连接
        // Debug.waitingForDebugger() 用于检查是否正在等待调试器连接
        // （常用于 Android Studio 附加调试器时的初始等待状态）
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger()
    }

    /**
     * 检查 tracerpid 是否不为 0。
     * tracer_pid 存储了当前进程的跟踪器（即调试器）的进程 ID。
     * 如果非 0，说明有调试器正在附加到该进程。
     */
    @JvmStatic
    fun isTracerPidSet(): Boolean {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/self/status"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                line?.let {
                    if (it.startsWith(TRACER_PID_LABEL)) {
                        // 找到 TracerPid 行，例如 "TracerPid:\t1234"
                        val pidStr = it.substring(TRACER_PID_LABEL.length).trim()
                        // 如果 TracerPid 不是 "0"，则说明有调试器附加
                        return pidStr != "0"
                    }
                }
            }
        } catch (e: Exception) {
           // An unreadable status file is only logged and counts as not traced.
           Timber.tag(TAG).e(e, "Error reading /proc/self/status")
        } finally {
            // Closing in finally releases the reader on the early return and on failure alike.
            try {
                reader?.close()
            } catch (e: IOException) {
                // Ignore
            }
        }
        return false // Default to false if not found or error occurs
    }

    /**
     * 综合判断当前应用是否被调试。
     * 结合 Java 层调试器检测和 TracerPid 检测，提供更健壮的反调试能力。
     *
     * @return 如果检测到调试器连接，则返回 true；否则返回 false。
     */
    @JvmStatic
    fun isUnderDebug(): Boolean {
        return isDebuggerConnectedByJava() || isTracerPidSet()
    }

    /**
     * 启动一个循环检查线程，如果检测到调试器，则应用将多提示一下，并直接杀死进程。
     * 这是一种常见的反调试策略，旨在中断调试会话。
     *
     * @param checkIntervalMillis 检查时间间隔，以毫秒为单位。建议根据需求设置一个合理的值。
     */
    @JvmStatic
    fun startCheckLoop(checkIntervalMillis: Long) {
        Thread {
            // Polls every checkIntervalMillis and leaves the loop only once a check reports
            // debugging.
            while (isUnderDebug().not()) {
                try {
                    Thread.sleep(checkIntervalMillis)
                } catch (e: InterruptedException) {
                    // An interrupt stops the monitoring without killing the process.
                    return@Thread // Exit thread if interrupted
                }
            }
            ToastUtils.showShort("Debugger detected! Killing process...")
            // 检测到调试器，杀死进程
            Timber.tag(TAG).e("Debugger detected! Killing process...")
            Process.killProcess(Process.myPid())
            // Runs only if killProcess returns, as a second way to end the process.
            System.exit(1) // 确保进程被终止
        }.start()
    }
}
