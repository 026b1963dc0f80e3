/*
 * Opens the system document picker, copies the chosen content into SDK file storage and reports
 * where it was saved. The launcher starts only once the flow is collected, and the picker's URI
 * comes back through DocumentSelectLauncherResult's shared flow. A missing URI, an unreadable
 * stream or a failed save each produce Cancel.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectLauncherResult
import com.jalrador.sdk2.inquiry.shared.files.SdkFilesManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class DocumentSelectWorker(
  private val openDocumentLauncher: ActivityResultLauncher<Any>,
  private val context: Context,
  private val sdkFilesManager: SdkFilesManager
) : Worker<DocumentSelectWorker.Output> {

  sealed class Output {
    object Cancel : Output()
    class Success(
      val absoluteFilePath: String,
      val fileName: String?,
    ) : Output()
  }

  // Opens the document picker, then turns its result into an output, saving the picked document
  // through the SDK files manager. An earlier pick's result is cleared first so it isn't replayed.
  override fun run(): Flow<Output> = DocumentSelectLauncherResult().map { openDocumentUri ->
    if (openDocumentUri == null) {
      Output.Cancel
    } else {
      // The whole document is read into memory before it is saved.
      val bytes = context.contentResolver.openInputStream(openDocumentUri)?.use { it.readBytes() }

      // A random UUID gives each saved copy a new name, so repeated picks don't overwrite each
      // other.
      val saveResult = bytes?.let { sdkFilesManager.saveData(it, UUID.randomUUID().toString()) }
      if (saveResult != null) Output.Success(
        absoluteFilePath = saveResult,
        fileName = openDocumentUri.lastPathSegment,
      ) else Output.Cancel
    }
  }.flowOn(Dispatchers.IO).onStart {
    // onStart sits after flowOn, so this block runs in the collector's context, not on
    // Dispatchers.IO. The cache is cleared before launching so the new result isn't wiped.
    DocumentSelectLauncherResult.flow.resetReplayCache()
    openDocumentLauncher.launch(arrayOf("*/*"))
  }

}
