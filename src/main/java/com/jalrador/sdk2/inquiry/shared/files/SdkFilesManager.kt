package com.jalrador.sdk2.inquiry.shared.files

import android.content.Context
import java.io.File
import java.io.IOException

/** The SDK's own files (picked documents and captures), kept in a folder of the app's files. */
internal class SdkFilesManager(private val context: Context) {

    /** Writes [data] to the file [name] in the SDK's folder: its absolute path, or null when it can't be written. */
    fun saveData(data: ByteArray, name: String): String? = try {
        val folder = File(context.filesDir, "inquiry").apply { mkdirs() }
        File(folder, name).apply { writeBytes(data) }.absolutePath
    } catch (e: IOException) {
        null
    }
}
