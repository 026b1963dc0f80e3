package com.jalrador.sdk2.inquiry.document

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectLauncherResult
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Lets the user pick files from the device (any file, or only images, as [mimeTypeOptions] says),
 * and copies each picked file into the cache so that it can be uploaded. The picker's answer comes
 * through [DocumentsSelectLauncherResult]; without a launcher nothing can be picked.
 */
class DocumentsSelectWorker(
    private val applicationContext: Context,
    private val selectLauncher: ActivityResultLauncher<String>?,
    private val mimeTypeOptions: MimeTypeOptions,
) : Worker<DocumentsSelectWorker.Output> {

    enum class MimeTypeOptions(val mimeType: String) {
        NoRestrictions("*/*"),
        OnlyImages("image/*"),
    }

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentsSelectWorker && mimeTypeOptions == otherWorker.mimeTypeOptions

    override fun run(): Flow<Output> = flow {
        val launcher = selectLauncher
        if (launcher == null) {
            emit(Output.Cancelled)
            return@flow
        }
        DocumentsSelectLauncherResult.flow.resetReplayCache()
        launcher.launch(mimeTypeOptions.mimeType)
        val uris = DocumentsSelectLauncherResult.flow.first()
        val files = uris.mapNotNull { copyToCache(it) }
        emit(if (files.isEmpty()) Output.Cancelled else Output.Success(files))
    }

    private fun copyToCache(uri: Uri): DocumentFile.Local? {
        val file = File(applicationContext.cacheDir, "document_${System.nanoTime()}")
        val input = applicationContext.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return DocumentFile.Local(file.absolutePath)
    }

    class Factory(
        private val applicationContext: Context,
        private val selectLauncher: ActivityResultLauncher<String>?,
    ) {
        fun create(mimeTypeOptions: MimeTypeOptions): DocumentsSelectWorker =
            DocumentsSelectWorker(applicationContext, selectLauncher, mimeTypeOptions)
    }

    sealed class Output {
        class Success(val documentFiles: List<DocumentFile.Local>) : Output()
        object Cancelled : Output()
    }
}
