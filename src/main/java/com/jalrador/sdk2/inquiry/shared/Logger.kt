/*
 * Appends CSV log lines to a file in the app cache and reads them back, filtered by subsystem and
 * level. Writes are fire-and-forget on a background scope, while delete and read suspend the
 * caller. All file access runs on one IO view limited to a single parallel task, so writes,
 * deletes and reads never interleave.
 */
package com.jalrador.sdk2.inquiry.shared

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
internal class Logger(context: Context) {
    private val logFile = File(context.cacheDir, "persona_log.csv")
    /**
     * The formatter is only used inside loggerContext, so it is never called from two threads at
     * once.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val coroutineScope = CoroutineScope(Dispatchers.Default + Job())

    // Single-threaded view of the IO dispatcher so log file accesses never overlap
    private val loggerContext = Dispatchers.IO.limitedParallelism(1)

    fun log(subsystem: String, level: LogLevel, message: String) {
        coroutineScope.launch {
            // Escaping newlines keeps each entry on one line, which matters because reading splits
            // the file line by line.
            val sanitizedMessage = message.replace("\n", "\\n")
            withContext(loggerContext) {
                // Any failure while creating the directory or writing is swallowed, so that entry
                // is dropped without reaching the caller.
                try {
                    logFile.parentFile?.mkdirs()
                    // Commas in the message are not escaped, but reading checks only fields 0 and
                    // 2, so extra fields after the subsystem do not affect filtering.
                    val logEntry = "${level.name},${dateFormat.format(Date())},$subsystem,$sanitizedMessage"
                    FileWriter(logFile, true).use { writer ->
                        writer.appendLine(logEntry)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    suspend fun deleteLogFile() {
        withContext(loggerContext) {
            try {
                logFile.delete()
            } catch (e: Exception) {
            }
        }
    }

    suspend fun readCsvLogsWith(subsystem: String, level: LogLevel): String? =
        withContext(loggerContext) {
            try {
                if (!logFile.exists()) return@withContext null
                val stringBuilder = StringBuilder()
                // Example: "WARN,<time>,camera,a,b" splits into five fields and matches only when
                // subsystem is "camera" and level is WARN.
                logFile.forEachLine {
                    val fields = it.split(",")
                    if (fields.getOrNull(2) == subsystem) {
                        if (fields.getOrNull(0) == level.name) {
                            stringBuilder.appendLine(it)
                        }
                    }
                }
                // The result is empty when the file exists but nothing matches, and null when the
                // file is missing or cannot be read.
                stringBuilder.toString()
            } catch (e: Exception) {
                null
            }
        }
}
