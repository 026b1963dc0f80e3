package com.jalrador.sdk2.inquiry.document

import android.content.Context
import com.garvotia.driver.R
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

private typealias DocumentAction = WorkflowAction<DocumentWorkflow.Input, State, DocumentWorkflow.Output>

/** The app's name as the launcher shows it, for the permission-denied message. */
internal fun getApplicationName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/**
 * New local files go to the review, which uploads them to the step's document. Without a document
 * id yet (its creation has not answered) there is no review to hold them: capture ends without them.
 */
private fun State.withNewFiles(files: List<DocumentFile>): State {
    val documentId = documentId ?: return copyWithCaptureState(State.CaptureState.None)
    return State.ReviewCaptures(
        documents = documents + files,
        documentId = documentId,
        uploadState = State.UploadState.UploadFiles(documentId),
    )
}

internal fun DocumentWorkflow.handleCameraOutput(
    props: DocumentWorkflow.Input,
    output: DocumentCameraWorker.Output,
): DocumentAction = action {
    state = when (output) {
        is DocumentCameraWorker.Output.Success -> state.withNewFiles(listOf(output.documentFile))
        DocumentCameraWorker.Output.Cancelled -> state.copyWithCaptureState(State.CaptureState.None)
        is DocumentCameraWorker.Output.Error ->
            state.copyWithCaptureState(State.CaptureState.None).copy(error = output.message)
    }
}

internal fun DocumentWorkflow.handleDocumentsSelectOutput(
    props: DocumentWorkflow.Input,
    renderState: State,
    output: DocumentsSelectWorker.Output,
): DocumentAction = action {
    state = when (output) {
        is DocumentsSelectWorker.Output.Success -> renderState.withNewFiles(output.documentFiles)
        DocumentsSelectWorker.Output.Cancelled -> renderState.copyWithCaptureState(State.CaptureState.None)
    }
}

internal fun DocumentWorkflow.handleCreateResponse(result: DocumentCreateWorker.Response): DocumentAction = action {
    state = when (result) {
        is DocumentCreateWorker.Response.Success ->
            state.copyWithUploadState(State.UploadState.UploadFiles(result.documentId), documentId = result.documentId)
        is DocumentCreateWorker.Response.Error -> state.copy(error = result.cause.debugMessage)
    }
}

/** An uploaded file takes the place of its local copy; a file that failed to upload is dropped, with the error shown. */
internal fun DocumentWorkflow.handleUploadResponse(
    uploadState: State.UploadState.UploadFiles,
    documentFile: DocumentFile.Local,
    result: DocumentFileUploadWorker.Response,
): DocumentAction = action {
    state = when (result) {
        is DocumentFileUploadWorker.Response.Success -> state.copyWithUploadState(
            uploadState,
            documents = ArrayList(state.documents.map { if (it == documentFile) result.remoteFile else it }),
        )
        is DocumentFileUploadWorker.Response.Error ->
            state.copyWithUploadState(uploadState, documents = ArrayList(state.documents - documentFile))
                .copy(error = result.cause.debugMessage)
    }
}

internal fun DocumentWorkflow.handleDeleteResponse(
    fileToDelete: DocumentFile.Remote,
    uploadState: State.UploadState.DeleteFiles,
    result: DocumentFileDeleteWorker.Response,
): DocumentAction = action {
    val current = state as State.ReviewCaptures
    state = when (result) {
        DocumentFileDeleteWorker.Response.Success -> current.copy(
            documents = current.documents - fileToDelete,
            uploadState = State.UploadState.ReadyToSubmit(uploadState.documentId),
            documentFileToDelete = null,
        )
        is DocumentFileDeleteWorker.Response.Error -> current.copy(
            uploadState = State.UploadState.ReadyToSubmit(uploadState.documentId),
            documentFileToDelete = null,
            error = result.cause.debugMessage,
        )
    }
}

/** A granted camera permission starts the camera; any other answer leaves capture idle. */
internal fun DocumentWorkflow.handlePermissionsOutput(
    permissionsState: State,
    permissionOutput: PermissionRequestWorkflow.Output,
): DocumentAction = action {
    state = if (permissionOutput.permissionState.result == PermissionResult.PermissionGranted &&
        documentCameraWorker.launchTakePicture(applicationContext.getString(R.string.pi2_camera_error))
    ) {
        permissionsState.copyWithCaptureState(State.CaptureState.CameraRunning)
    } else {
        permissionsState.copyWithCaptureState(State.CaptureState.None)
    }
}

internal fun DocumentWorkflow.handleReloadFromPreviousSession(
    reviewState: State.ReviewCaptures,
    result: DocumentLoadWorker.Response,
): DocumentAction = action {
    state = when (result) {
        is DocumentLoadWorker.Response.Success ->
            reviewState.copy(documents = result.documentFiles, reloadingFromPreviousSession = false)
        is DocumentLoadWorker.Response.Error ->
            reviewState.copy(reloadingFromPreviousSession = false, error = result.cause.debugMessage)
    }
}

/** A submitted step ends; a failed submit goes back to the review with the error. */
internal fun DocumentWorkflow.handleDocumentSubmitResponse(result: DocumentSubmitWorker.Response): DocumentAction = action {
    when (result) {
        DocumentSubmitWorker.Response.Success -> setOutput(DocumentWorkflow.Output.Finished)
        is DocumentSubmitWorker.Response.Error -> state = State.ReviewCaptures(
            documents = state.documents,
            documentId = (state as State.UploadDocument).documentId,
            error = result.cause.debugMessage,
        )
    }
}
