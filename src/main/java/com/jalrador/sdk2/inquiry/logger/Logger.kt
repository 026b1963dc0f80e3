/*
 * Appends comma-separated log lines to a file in the app cache and reads back the lines that match
 * a level and subsystem. Writes start in a background scope and then, like reads and deletion, run
 * on a dispatcher limited to one thread at a time, so file access happens in sequence. Logging
 * returns at once and drops any error silently.
 */
package com.jalrador.sdk2.inquiry.logger

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class Logger(context: Context) {
    private val logFile: File = File(context.cacheDir, "persona_log.csv")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val coroutineScope = CoroutineScope(Dispatchers.Default + Job())

    // Ensure a separate single-threaded context for writing to the log file. This ensures writes are always
    // processed sequentially, potentially avoiding race conditions.
    private val loggerContext: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun log(subsystem: String, level: LogLevel, message: String) {
        coroutineScope.launch {
            // Newlines are escaped so that each entry stays on one line for the line-by-line
            // reader.
            val escapedMessage = message.replace("\n", "\\n")
            withContext(loggerContext) {
                try {
                    logFile.parentFile?.mkdirs()
                    // The message goes last because the reader splits with limit 4, so a message
                    // such as "a,b" keeps its comma inside the fourth field.
                    val logEntry = "${level.name},${dateFormat.format(Date())},$subsystem,$escapedMessage"
                    FileWriter(logFile, true).use { it.append(logEntry).append('\n') }
                } catch (ignored: Exception) {
                    // noop
                }
            }
        }
    }

    suspend fun deleteLogFile() {
        withContext(loggerContext) {
            try {
                logFile.delete()
            } catch (ignored: Exception) {
            }
        }
    }

    public suspend fun readCsvLogsWith(subsystem: String, level: LogLevel): String? =
        withContext(loggerContext) {
            try {
                if (logFile.exists()) {
                    val result = StringBuilder()
                    // Keep only the entries of the given subsystem and level
                    logFile.forEachLine { line ->
                        val fields = line.split(",", limit = 4)
                        if (fields.getOrNull(0) == level.name && fields.getOrNull(2) == subsystem) {
                            result.append(line).append('\n')
                        }
                    }
                    // An existing file with no matching lines yields an empty string, while a
                    // missing file or a read error yields null.
                    return@withContext result.toString()
                }
            } catch (ignored: Exception) {
            }
            null
        }
}
