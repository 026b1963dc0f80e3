/*
 * Holds the parcelable state of a document capture and upload flow: Start, two review variants and
 * UploadDocument. Each carries a capture step, an upload step and a list of document files. The
 * subtypes hold different fields, so the copyWith helpers and copy overloads dispatch on the
 * subtype and return the receiver unchanged where a field does not exist. The helpers chain, as
 * the two-argument copy does, and each returns a new immutable value for the workflow to store.
 */
package com.jalrador.sdk2.inquiry.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class State(
    open val captureState: CaptureState,
    open val documents: List<DocumentFile>
) : Parcelable {

    /**
     * Only Start declares this as nullable; every other subtype requires a non-null documentId.
     */
    abstract val documentId: String?

    abstract val uploadState: UploadState

    /**
     * UploadDocument is fixed to CaptureState.None, so a new capture state is dropped for it.
     */
    internal fun copyWithCaptureState(captureState: CaptureState): State {
        return when (this) {
            is Start -> copy(captureState = captureState)
            is ReviewCaptures -> copy(captureState = captureState)
            is ReviewCapturesWithoutDocumentId -> copy(captureState = captureState)
            is UploadDocument -> this
        }
    }

    /**
     * Null documentId or documents keep the current values. Remote is always assigned, so a call
     * without it clears remote on both review subtypes. UploadDocument only takes the new upload
     * step, and Start has no documents or remote.
     */
    internal fun copyWithUploadState(
        uploadState: UploadState,
        documentId: String? = null,
        documents: ArrayList<DocumentFile>? = null,
        remote: DocumentFile.Remote? = null,
    ): State {
        return when (this) {
            is UploadDocument -> copy(uploadState = uploadState)
            is ReviewCaptures -> copy(
                documents = documents ?: this.documents,
                remote = remote,
                uploadState = uploadState,
            )
            is ReviewCapturesWithoutDocumentId -> copy(
                documentId = documentId ?: this.documentId,
                documents = documents ?: this.documents,
                remote = remote,
                uploadState = uploadState,
            )
            is Start -> copy(
                documentId = documentId ?: this.documentId,
                uploadState = uploadState,
            )
        }
    }

    /**
     * UploadDocument has no shouldShowUploadOptionsDialog, so it comes back unchanged.
     */
    internal fun copyWithUploadOptions(shouldShowUploadOptionsDialog: Boolean): State {
        return when (this) {
            is ReviewCaptures -> copy(shouldShowUploadOptionsDialog = shouldShowUploadOptionsDialog)
            is ReviewCapturesWithoutDocumentId -> copy(shouldShowUploadOptionsDialog = shouldShowUploadOptionsDialog)
            is UploadDocument -> this
            is Start -> copy(shouldShowUploadOptionsDialog = shouldShowUploadOptionsDialog)
        }
    }

    /** Closes or opens the upload options sheet and moves to [captureState] at once. */
    internal fun copy(shouldShowUploadOptionsDialog: Boolean, captureState: CaptureState): State =
        copyWithUploadOptions(shouldShowUploadOptionsDialog).copyWithCaptureState(captureState)

    /** Sets the error the review screens show; Start has none, so it comes back unchanged. */
    internal fun copy(error: String?): State {
        // Each branch calls the subtype's generated copy and passes documents back unchanged, so
        // only error differs.
        return when (this) {
            is Start -> this
            is ReviewCaptures -> copy(documents = documents, error = error)
            is ReviewCapturesWithoutDocumentId -> copy(documents = documents, error = error)
            is UploadDocument -> copy(documents = documents, error = error)
        }
    }

    /**
     * Every step except CreateDocument carries a documentId.
     */
    sealed interface UploadState : Parcelable {
        @Parcelize
        data object CreateDocument : UploadState

        @Parcelize
        data class UploadFiles(val documentId: String) : UploadState

        @Parcelize
        data class DeleteFiles(val documentId: String) : UploadState

        @Parcelize
        data class ReadyToSubmit(val documentId: String) : UploadState
    }

    /**
     * Start hands an empty list to the base class, so its documents stay empty, and documentId may
     * remain null until copyWithUploadState fills it in.
     */
    @Parcelize
    data class Start(
        override val captureState: CaptureState = CaptureState.None,
        override val uploadState: UploadState,
        override val documentId: String? = null,
        val shouldShowUploadOptionsDialog: Boolean = false,
    ) : State(captureState = captureState, documents = listOf())

    /**
     * The upload step defaults to ReadyToSubmit for the same id. For example,
     * ReviewCaptures(files, "d1") starts at ReadyToSubmit("d1").
     */
    @Parcelize
    data class ReviewCaptures(
        override val documents: List<DocumentFile>,
        override val documentId: String,
        override val captureState: CaptureState = CaptureState.None,
        override val uploadState: UploadState = UploadState.ReadyToSubmit(documentId),
        val remote: DocumentFile.Remote? = null,
        val shouldShowUploadOptionsDialog: Boolean = false,
        val reloadingFromPreviousSession: Boolean = false,
        val documentFileToDelete: DocumentFile? = null,
        val error: String? = null,
    ) : State(captureState = captureState, documents = documents)

    /**
     * Unlike ReviewCaptures, uploadState and remote have no defaults here, and there is no
     * documentFileToDelete field.
     */
    @Parcelize
    data class ReviewCapturesWithoutDocumentId(
        override val documents: List<DocumentFile>,
        override val documentId: String,
        override val captureState: CaptureState = CaptureState.None,
        override val uploadState: UploadState,
        val remote: DocumentFile.Remote?,
        val shouldShowUploadOptionsDialog: Boolean = false,
        val reloadingFromPreviousSession: Boolean = false,
        val error: String? = null,
    ) : State(captureState = captureState, documents = documents)

    /**
     * The capture step is pinned to None in the base constructor, which is why
     * copyWithCaptureState returns this subtype as is.
     */
    @Parcelize
    data class UploadDocument(
        override val documents: List<DocumentFile>,
        override val documentId: String,
        override val uploadState: UploadState = UploadState.ReadyToSubmit(documentId),
        val error: String? = null,
    ) : State(captureState = CaptureState.None, documents = documents)

    /**
     * Every subtype defaults to None, and UploadDocument cannot hold any other value.
     */
    enum class CaptureState {
        None,
        CheckCameraPermissions,
        CameraRunning,
        SelectFileFromDocuments,
        SelectImageFromPhotoLibrary,
    }
}
