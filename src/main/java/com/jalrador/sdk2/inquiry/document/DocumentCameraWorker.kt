package com.jalrador.sdk2.inquiry.document

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.jalrador.sdk2.inquiry.launchers.PictureLauncherResult
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Takes a photo of the document with the device's camera app. [launchTakePicture] starts the
 * camera; the worker then waits for the answer the launcher's callback puts in
 * [PictureLauncherResult]. Without a launcher no camera can start, and the start reports false.
 */
class DocumentCameraWorker(
    private val applicationContext: Context,
    private val takePictureLauncher: ActivityResultLauncher<Uri>?,
) : Worker<DocumentCameraWorker.Output> {

    private var pictureFile: File? = null
    private var errorMessage: String = ""

    fun launchTakePicture(errorMessage: String): Boolean {
        val launcher = takePictureLauncher ?: return false
        this.errorMessage = errorMessage
        val file = File(applicationContext.cacheDir, "document_${System.currentTimeMillis()}.jpg")
        pictureFile = file
        PictureLauncherResult.flow.resetReplayCache()
        return runCatching { launcher.launch(Uri.fromFile(file)) }.isSuccess
    }

    override fun run(): Flow<Output> = flow {
        val taken = PictureLauncherResult.flow.first()
        val file = pictureFile
        emit(
            when {
                !taken -> Output.Cancelled
                file == null || !file.exists() -> Output.Error(errorMessage)
                else -> Output.Success(DocumentFile.Local(file.absolutePath))
            }
        )
    }

    sealed class Output {
        class Success(val documentFile: DocumentFile.Local) : Output()
        object Cancelled : Output()
        class Error(val message: String) : Output()
    }
}
