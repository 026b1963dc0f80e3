package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.squareup.workflow1.Worker
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** Uploads the local [documentFile] to the document [documentId] names and reports the file the server made of it. */
class DocumentFileUploadWorker(
    val sessionToken: String,
    val service: DocumentService,
    val documentId: String,
    val documentFile: DocumentFile.Local,
    val fileHelper: FileHelper
) : Worker<DocumentFileUploadWorker.Response> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentFileUploadWorker && documentId == otherWorker.documentId &&
            documentFile == otherWorker.documentFile

    override fun run(): Flow<Response> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            service.uploadFile(sessionToken, documentId, fileHelper.toPart(documentFile))
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                emit(
                    if (response != null) Response.Success(DocumentFile.Remote(documentId, response.data.id))
                    else Response.Error(InternalErrorInfo.NetworkErrorInfo(0, "Expected body to be non-null.", false))
                )
            }
            is NetworkCallResult.Failure -> emit(Response.Error(networkCallResult.networkErrorInfo))
        }
    }

    /** Makes the multipart part a local file is sent in; its type is guessed from the file's name. */
    class FileHelper {
        fun toPart(documentFile: DocumentFile.Local): MultipartBody.Part {
            val file = File(documentFile.absoluteFilePath)
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            return MultipartBody.Part.createFormData("data[attributes][file]", file.name, file.asRequestBody(type.toMediaType()))
        }
    }

    class Factory(val service: DocumentService, val fileHelper: FileHelper)

    sealed class Response {
        class Success(val remoteFile: DocumentFile.Remote) : Response()
        class Error(val cause: InternalErrorInfo) : Response()
    }
}
