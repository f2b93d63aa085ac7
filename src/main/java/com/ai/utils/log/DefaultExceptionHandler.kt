package com.ai.utils.log

import com.ai.utils.context.GlobalContext
import com.ai.utils.file.FileUtil

/**
 * Writes an uncaught exception's stack trace to the log file, then hands it to the handler that
 * was in force before the app's own (the system's), so the crash goes on as usual.
 */
class DefaultExceptionHandler : Thread.UncaughtExceptionHandler {

    private val systemHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is DefaultExceptionHandler) it.systemHandler else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (GlobalContext.inited()) {
            runCatching { with(FileUtil) { throwable.stackTraceToString().writeLog() } }
        }
        systemHandler?.uncaughtException(thread, throwable)
    }
}
