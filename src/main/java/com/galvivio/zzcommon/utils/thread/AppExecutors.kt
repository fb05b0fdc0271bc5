package com.galvivio.zzcommon.utils.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 全局线程池: the main thread and a shared pool for IO work (file, disk, blocking calls).
 */
class AppExecutors private constructor() {

    companion object {

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Runs at once when already on the main thread, otherwise posts to it.
         */
        private val mainExecutor = Executor { command ->
            if (isMainThread()) command.run() else mainHandler.post(command)
        }

        private val ioExecutor: ExecutorService by lazy {
            Executors.newCachedThreadPool(object : ThreadFactory {
                private val count = AtomicInteger(1)
                override fun newThread(r: Runnable): Thread {
                    return Thread(r, "app-io-${count.getAndIncrement()}").apply { isDaemon = true }
                }
            })
        }

        @JvmStatic
        fun mainThread(): Executor = mainExecutor

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            mainExecutor.execute(runnable)
        }

        @JvmStatic
        fun runOnIOThread(runnable: Runnable) {
            ioExecutor.execute(runnable)
        }
    }
}
