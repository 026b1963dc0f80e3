package com.alvotia.internal

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Scanner

/**
 * Reads and parses files describing the current process and device.
 */
object ProcessFileReader {

    /**
     * Opens the file whose path is built from the current process id.
     *
     * @return buffered reader for the file, or null if unable to open
     */
    @Suppress("SpellCheckingInspection")
    @JvmStatic
    fun openProcessFile(): BufferedReader? {
        return try {
            val fName: String = StringResources.processFilePathFormat.value
            val pid: Int = android.os.Process.myPid()
            val path: String = String.format(fName, pid)
            val fr = FileReader(path)
            BufferedReader(fr)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Reads the first "key: value" line whose key contains the expected key.
     *
     * @return the trimmed value, or null if not found or unable to read
     */
    @Suppress("SpellCheckingInspection")
    @JvmStatic
    fun readKeyedValue(): String? {
        return try {
            val scan = Scanner(File(StringResources.infoFilePath.value))
            scan.use {
                var result: String? = null
                while (it.hasNextLine()) {
                    val line: String = it.nextLine()
                    val parts = line.split(": ")
                    if (parts.size > 1 && parts[0].contains(StringResources.infoLineKey.value)) {
                        result = parts[1].trim()
                        break
                    }
                }
                result
            }
        } catch (_: Throwable) {
            null
        }
    }
}
