/*
 * Reports facts about the current process: one value from a status file whose path is formatted
 * with the pid, the process name, and its ActivityManager importance. Every method catches
 * failures and returns null.
 */
package com.alvotia.internal

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import java.io.BufferedReader
import java.io.FileReader

internal class ProcessInfo {

    fun readProcessStatus(): String? {
        // Only the first line starting with the label counts. Its text after the first colon is
        // trimmed and the suffix removed; for example "X:   12 Y" with suffix " Y" gives "12".
        val procStatusFile = String.format(LazyRegistry.getProcStatusPathFormat.value, Process.myPid())
        return try {
            BufferedReader(FileReader(procStatusFile))
                .use {
                    it.lineSequence()
                        .mapNotNull { line ->
                            if (line.startsWith(LazyRegistry.getPrivateDirtyLabel.value)) {
                                line.extractSimpleNumericJson().removeSuffix(
                                    LazyRegistry.getSubstringSuffix.value,
                                )
                            } else {
                                null
                            }
                        }
                        .firstOrNull()
                }
        } catch (e: Exception) {
            // A missing or unreadable file gives null, as does a file with no matching line.
            null
        }
    }

    companion object {
        @JvmStatic
        fun getProcessName(): String? =
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 33, 0, 2)) {
                try {
                    Process.myProcessName()
                } catch (e: Exception) {
                    null
                }
            } else if (DeviceBuildInfo.sdkInt in 28..32) {
                try {
                    Application.getProcessName()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

        @JvmStatic
        fun getProcessImportance(): Int? =
            try {
                // getMyMemoryState fills in the object passed to it; only its importance field is
                // returned.
                ActivityManager.RunningAppProcessInfo().apply {
                    ActivityManager.getMyMemoryState(this)
                }.importance
            } catch (e: Exception) {
                null
            }
    }
}

// Written from its one caller: the value of a "/proc/<pid>/status" line, the text after the label's colon.
private fun String.extractSimpleNumericJson(): String = substringAfter(':').trim()
