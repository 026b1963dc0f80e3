/*
 * Runs the document-upload step of an inquiry as a Square Workflow state machine. An initial State
 * comes from a saved snapshot or from the start page. After that, each render runs workers picked
 * by the state's capture state and upload state, logs the visible page, and builds the screen for
 * the State subtype. Screen callbacks turn user taps into Events. onEvent reduces each Event into
 * an action that either rewrites the state or emits an Output to the parent. A later render then
 * starts or stops the workers that match the new state, so state changes are the only way work
 * gets launched.
 */
package com.jalrador.sdk2.inquiry.document

import android.content.Context
import coil3.ImageLoader
import com.garvotia.driver.R
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.toParcelable
import com.squareup.workflow1.ui.toSnapshot
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.modal.ModalContainerScreen
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.NextStep.Document.Pages.UploadOptionsDialog
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.modal.firstInModalStack
import com.jalrador.sdk2.inquiry.permissions.Permission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.withRequestPermissionsIfNeeded
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.DocumentPage
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalEventLogger
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.InquiryPage
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationStateManager
import com.jalrador.sdk2.inquiry.steps.ui.UiStepBottomSheet

/**
 * Worker factories are injected rather than workers because render builds each network worker from
 * a factory's service plus the current props and state. The workflow runtime keeps an already
 * running worker of the same type and key alive across renders instead of restarting it.
 */
class DocumentWorkflow(
    val imageLoader: ImageLoader,
    val applicationContext: Context,
    val permissionRequestWorkflow: PermissionRequestWorkflow,
    val documentCameraWorker: DocumentCameraWorker,
    val documentsSelectWorkerFactory: DocumentsSelectWorker.Factory,
    val documentCreateWorker: DocumentCreateWorker.Factory,
    val documentLoadWorker: DocumentLoadWorker.Factory,
    val documentFileUploadWorker: DocumentFileUploadWorker.Factory,
    val documentFileDeleteWorker: DocumentFileDeleteWorker.Factory,
    val documentSubmitWorker: DocumentSubmitWorker.Factory,
    val navigationStateManager: NavigationStateManager,
    val externalEventLogger: ExternalEventLogger,
) : StatefulWorkflow<
    DocumentWorkflow.Input,
    State,
    DocumentWorkflow.Output,
    Any
    >() {
    /**
     * The initial state handler for this workflow. If snapshot is nonnull, it returns the state that
     * was previously snapshotted if it is a member of type [State], with the upload options dialog closed.
     * Otherwise the input.startPage is used a decider for initial state.
     */
    override fun initialState(
        props: Input,
        snapshot: Snapshot?
    ): State =
        snapshot?.toParcelable<State>()?.copyWithUploadOptions(false)
            ?: when (val startPage = props.startPage) {
                // A Prompt start begins with no capture and the CreateDocument upload state. If
                // props.documentId is already set, render skips the create worker because its
                // documentId check fails. A Review start skips creation and begins with an empty
                // document list flagged for reloading, which makes render run DocumentLoadWorker
                // for that id.
                StartPage.Prompt -> State.Start(
                    captureState = State.CaptureState.None,
                    uploadState = State.UploadState.CreateDocument,
                    documentId = props.documentId,
                    shouldShowUploadOptionsDialog = false,
                )
                is StartPage.Review -> State.ReviewCaptures(
                    documents = emptyList(),
                    documentId = startPage.documentId,
                    reloadingFromPreviousSession = true
                )
            }

    /**
     * Snapshot save function.
     */
    override fun snapshotState(state: State): Snapshot = state.toSnapshot()

    /**
     * Render
     * This is the main render method for the Document step workflow.
     *
     * It runs the workers for the current capture and upload state, logs the page change and
     * returns the screen for the current state.
     */
    override fun render(
        renderProps: Input,
        renderState: State,
        context: RenderContext
    ): Any {
        val allowNavigation = renderProps.backStepEnabled
        val sessionToken = renderProps.sessionToken
        // A missing limit becomes Int.MAX_VALUE, so the "can add more" check below is always true.
        // With a limit of 3, a list of 3 documents gives 3 < 3, which is false and disables
        // adding.
        val documentFileLimit = renderProps.documentFileLimit ?: Int.MAX_VALUE
        val permissionsRationale = renderProps.permissionsRationale
        val permissionsTitle = renderProps.permissionsTitle
        val stepStyles = renderProps.styles
        val pages = renderProps.pages

        // This is called on every render before any screen reads navigationState. The last
        // argument is false only while the submit state is showing.
        navigationStateManager.setState(
            allowNavigation,
            renderProps.cancelButtonEnabled,
            renderState !is State.UploadDocument
        )

        // Launch the capture worker for the current capture state & handle any results
        when (renderState.captureState) {
            // No worker runs here. The camera-permission check is done by the
            // withRequestPermissionsIfNeeded wrapper on the screen, whose result goes to
            // handlePermissionsOutput.
            State.CaptureState.None,
            State.CaptureState.CheckCameraPermissions -> {
            }
            // The empty key allows just one camera worker at a time. It keeps running across
            // renders for as long as the capture state stays CameraRunning.
            State.CaptureState.CameraRunning -> {
                context.runningWorker(
                    worker = documentCameraWorker,
                    key = "",
                    handler = { documentCameraOutput ->
                        handleCameraOutput(renderProps, documentCameraOutput)
                    }
                )
            }
            State.CaptureState.SelectFileFromDocuments,
            State.CaptureState.SelectImageFromPhotoLibrary -> {
                // The file-picker state allows any MIME type, while the photo-library state limits
                // selection to images. Both share one worker class and key, and differ only in the
                // option passed to the factory.
                val documentsSelectWorker = if (renderState.captureState == State.CaptureState.SelectFileFromDocuments) {
                    documentsSelectWorkerFactory.create(DocumentsSelectWorker.MimeTypeOptions.NoRestrictions)
                } else {
                    documentsSelectWorkerFactory.create(DocumentsSelectWorker.MimeTypeOptions.OnlyImages)
                }

                context.runningWorker(
                    worker = documentsSelectWorker,
                    key = "",
                    handler = { documentsSelectOutput ->
                        handleDocumentsSelectOutput(renderProps, renderState, documentsSelectOutput)
                    }
                )
            }
        }

        // Launch the upload workers & handle any results
        when (val uploadState = renderState.uploadState) {
            // The create worker is rendered only while the state has no documentId. Once a render
            // sees an id, the worker is no longer rendered and the runtime stops it.
            State.UploadState.CreateDocument -> {
                if (renderState.documentId == null) {
                    context.runningWorker(
                        worker = DocumentCreateWorker(
                            renderProps.sessionToken,
                            documentCreateWorker.service,
                            renderProps.kind,
                            renderProps.documentFileLimit,
                            renderProps.fieldKeyDocument
                        ),
                        key = "",
                        handler = { result ->
                            handleCreateResponse(result)
                        }
                    )
                }
            }
            is State.UploadState.UploadFiles -> {
                // Only Local files are handed to the upload worker. Files of other DocumentFile
                // kinds in the list are skipped here.
                val localFiles = renderState.documents.filterIsInstance<DocumentFile.Local>()
                // With no local files left, a side effect keyed "upload_complete" calls
                // runUploadAction with ReadyToSubmit for the same document id. The side effect
                // runs once while it stays rendered under that key.
                if (localFiles.isEmpty()) {
                    context.runningSideEffect("upload_complete") {
                        runUploadAction(context, State.UploadState.ReadyToSubmit(uploadState.documentId))
                    }
                } else {
                    // Upload at most three files at a time
                    localFiles.take(3).forEach { documentFile ->
                        context.runningWorker(
                            worker = DocumentFileUploadWorker(
                                renderProps.sessionToken,
                                documentFileUploadWorker.service,
                                uploadState.documentId,
                                documentFile,
                                documentFileUploadWorker.fileHelper
                            ),
                            key = documentFile.absoluteFilePath,
                            handler = { result ->
                                handleUploadResponse(uploadState, documentFile, result)
                            }
                        )
                    }
                }
            }
            is State.UploadState.DeleteFiles -> {
                // Deletion happens only in ReviewCaptures, and only when the marked file is
                // Remote. In any other case the DeleteFiles state launches nothing.
                if (renderState is State.ReviewCaptures) {
                    val fileToDelete = renderState.documentFileToDelete as? DocumentFile.Remote
                    if (fileToDelete != null) {
                        context.runningWorker(
                            worker = DocumentFileDeleteWorker(
                                sessionToken,
                                documentFileDeleteWorker.service,
                                fileToDelete
                            ),
                            key = "",
                            handler = { result ->
                                handleDeleteResponse(fileToDelete, uploadState, result)
                            }
                        )
                    }
                }
            }
            is State.UploadState.ReadyToSubmit -> {
            }
        }

        // A running camera takes priority for logging, so the page is logged as TakePhoto whatever
        // the State subtype. Otherwise each subtype maps to one page, and both review states log
        // as Review.
        val renderedInputForLogging = if (renderState.captureState == State.CaptureState.CameraRunning) {
            DocumentPage.TakePhoto
        } else {
            when (renderState) {
                is State.Start -> DocumentPage.Prompt
                is State.ReviewCaptures, is State.ReviewCapturesWithoutDocumentId -> DocumentPage.Review
                is State.UploadDocument -> DocumentPage.Pending
            }
        }
        val pageToLog = InquiryPage.Document(renderProps.fromStep, renderedInputForLogging)
        // A page change is logged on every render. Whether repeats of the same page are merged
        // depends on ExternalEventLogger.
        externalEventLogger.logPageChange(pageToLog)

        return when (renderState) {
            is State.Start -> {
                // LinkedHashMap keeps insertion order, so buttons are listed as select document,
                // select photo, take photo, then upload options. Keys are the configured button
                // names: if two buttons share a name, the later action overwrites the earlier one
                // and only one entry remains.
                val startPageActions = LinkedHashMap<String, () -> Unit>()
                pages?.documentStartPage?.selectDocumentButton?.let {
                    startPageActions[it] = { onEvent(context, Event.SelectDocument) }
                }
                pages?.documentStartPage?.selectPhotoButton?.let {
                    startPageActions[it] = { onEvent(context, Event.SelectPhotoFromLibrary) }
                }
                pages?.documentStartPage?.takePhotoButton?.let {
                    startPageActions[it] = { onEvent(context, Event.TakePhoto) }
                }
                pages?.documentStartPage?.launchUploadOptionsButton?.let {
                    startPageActions[it] = { onEvent(context, Event.OpenUploadOptions) }
                }

                // The start screen gets the configured start page, the ordered button actions and
                // the navigation state set above. Back and cancel are wired to events that only
                // emit an Output.
                val screen = DocumentInstructionsView(
                    pages?.documentStartPage,
                    startPageActions.toList(),
                    navigationStateManager.navigationState,
                    { onEvent(context, Event.Back) },
                    { onEvent(context, Event.Cancel) },
                )

                // While the upload-options flag is set, the bottom sheet is stacked over the start
                // screen under the key "document_upload_options_dialog". Otherwise the bare screen
                // is used.
                val modalScreenFirstRow = when {
                    renderState.shouldShowUploadOptionsDialog -> {
                        firstInModalStack(
                            "document_upload_options_dialog",
                            UiStepBottomSheet(
                                pages?.uploadOptionsDialog,
                                componentNamesToActions(pages?.uploadOptionsDialog, context),
                                { onEvent(context, Event.CloseUploadOptions) },
                                pages?.uploadOptionsDialog?.cancelButton,
                                true
                            ),
                            screen
                        )
                    }
                    else -> screen
                }

                // The permission prompt appears only in CheckCameraPermissions. A null title
                // becomes an empty string, and a null rationale falls back to a string resource.
                // The denied message is always the resource, formatted with the app name.
                modalScreenFirstRow
                    .withRequestPermissionsIfNeeded(
                        context = context,
                        shouldRequest = renderState.captureState == State.CaptureState.CheckCameraPermissions,
                        requestedPermission = Permission.Camera,
                        title = permissionsTitle ?: "",
                        defaultPermissionRequestRationaleMessage = permissionsRationale ?: applicationContext.getString(
                            R.string.pi2_document_camera_permission_rationale
                        ),
                        defaultPermissionDeniedMessage = applicationContext.getString(
                            R.string.pi2_document_camera_permission_denied_rationale,
                            getApplicationName(applicationContext)
                        ),
                        defaultPositiveButtonMessage = renderProps.permissionsModalPositiveButton,
                        defaultNegativeButtonMessage = renderProps.permissionsModalNegativeButton,
                        permissionRequestWorkflow = permissionRequestWorkflow,
                        stepStyles = stepStyles,
                        onPermissionResult = { output ->
                            handlePermissionsOutput(
                                permissionsState = renderState,
                                permissionOutput = output
                            )
                        },
                    )
            }
            is State.ReviewCaptures -> {
                // Naming the state here lets the lambdas below capture this render's state.
                // Event.Submit therefore sends the document list that was on screen when the
                // screen was built.
                val state = renderState
                // Reloading runs the load worker for the current documentId. It stops once
                // handleReloadFromPreviousSession leaves a state whose reloading flag is false.
                if (state.reloadingFromPreviousSession) {
                    context.runningWorker(
                        worker = DocumentLoadWorker(
                            sessionToken,
                            documentLoadWorker.service,
                            renderState.documentId
                        ),
                        key = "",
                        handler = { result ->
                            handleReloadFromPreviousSession(state, result)
                        }
                    )
                }
                // Submit is enabled only when there is at least one document and the upload state
                // equals ReadyToSubmit for this documentId, compared with ==. For example, two
                // documents still in UploadFiles give a disabled submit button.
                val reviewScreen = Screen.ReviewCaptures(
                    imageLoader,
                    renderProps.promptTitle,
                    renderProps.promptDescription,
                    renderProps.disclaimer,
                    renderProps.submitButtonText,
                    renderState.documents,
                    navigationStateManager.navigationState,
                    { onEvent(context, Event.Back) },
                    { onEvent(context, Event.Cancel) },
                    { onEvent(context, Event.OpenUploadOptions) },
                    { onEvent(context, Event.TakePhoto) },
                    { document -> onEvent(context, Event.RemoveDocument(document)) },
                    { onEvent(context, Event.Submit(state.documents)) },
                    { onEvent(context, Event.SelectDocument) },
                    { onEvent(context, Event.SelectPhotoFromLibrary) },
                    renderState.reloadingFromPreviousSession,
                    renderState.documents.size < documentFileLimit,
                    renderState.documents.isNotEmpty() &&
                        renderState.uploadState == State.UploadState.ReadyToSubmit(renderState.documentId),
                    renderState.error,
                    { onEvent(context, Event.DismissError) },
                    stepStyles,
                )

                // This is the same camera-permission wrapper as on the start screen, applied to
                // the review screen. Its result is handled against this review state.
                val modalScreenThirdRow = reviewScreen
                    .withRequestPermissionsIfNeeded(
                        context = context,
                        shouldRequest = renderState.captureState == State.CaptureState.CheckCameraPermissions,
                        requestedPermission = Permission.Camera,
                        title = permissionsTitle ?: "",
                        defaultPermissionRequestRationaleMessage = permissionsRationale ?: applicationContext.getString(
                            R.string.pi2_document_camera_permission_rationale
                        ),
                        defaultPermissionDeniedMessage = applicationContext.getString(
                            R.string.pi2_document_camera_permission_denied_rationale,
                            getApplicationName(applicationContext)
                        ),
                        defaultPositiveButtonMessage = renderProps.permissionsModalPositiveButton,
                        defaultNegativeButtonMessage = renderProps.permissionsModalNegativeButton,
                        permissionRequestWorkflow = permissionRequestWorkflow,
                        stepStyles = stepStyles,
                        onPermissionResult = { output ->
                            handlePermissionsOutput(
                                permissionsState = renderState,
                                permissionOutput = output
                            )
                        },
                    )

                // The bottom sheet here uses the key "document_upload_screen" instead of the start
                // page's dialog key. Both branches produce a modal-container rendering with that
                // same key.
                when {
                    renderState.shouldShowUploadOptionsDialog -> {
                        firstInModalStack(
                            "document_upload_screen",
                            UiStepBottomSheet(
                                pages?.uploadOptionsDialog,
                                componentNamesToActions(pages?.uploadOptionsDialog, context),
                                { onEvent(context, Event.CloseUploadOptions) },
                                pages?.uploadOptionsDialog?.cancelButton,
                                true
                            ),
                            modalScreenThirdRow
                        )
                    }
                    else -> ModalContainerScreen(modalScreenThirdRow, "document_upload_screen", emptyList())
                }
            }
            is State.ReviewCapturesWithoutDocumentId -> {
                val state = renderState
                // The side effect runs only when this state still carries an id. Because it is
                // keyed by that id, renderDocumentAction runs once per distinct id, not once per
                // render.
                state.documentId?.let { documentId ->
                    context.runningSideEffect(documentId) {
                        renderDocumentAction(context, documentId)
                    }
                }

                // Submit-enabled is fixed to false here. Together with the no-op remove and submit
                // callbacks, this means documents cannot leave this state through the review
                // screen.
                val reviewScreen = Screen.ReviewCaptures(
                    imageLoader,
                    renderProps.promptTitle,
                    renderProps.promptDescription,
                    renderProps.disclaimer,
                    renderProps.submitButtonText,
                    renderState.documents,
                    navigationStateManager.navigationState,
                    { onEvent(context, Event.Back) },
                    { onEvent(context, Event.Cancel) },
                    { onEvent(context, Event.OpenUploadOptions) },
                    { onEvent(context, Event.TakePhoto) },
                    // Without a document id, documents can be neither removed nor submitted
                    { _ -> },
                    {},
                    { onEvent(context, Event.SelectDocument) },
                    { onEvent(context, Event.SelectPhotoFromLibrary) },
                    renderState.reloadingFromPreviousSession,
                    renderState.documents.size < documentFileLimit,
                    false,
                    renderState.error,
                    { onEvent(context, Event.DismissError) },
                    stepStyles,
                )

                // Same permission wrapper as the other states, so a TakePhoto tap from this screen
                // also goes through the camera check.
                val modalContainerScreenFirstRow = reviewScreen
                    .withRequestPermissionsIfNeeded(
                        context = context,
                        shouldRequest = renderState.captureState == State.CaptureState.CheckCameraPermissions,
                        requestedPermission = Permission.Camera,
                        title = permissionsTitle ?: "",
                        defaultPermissionRequestRationaleMessage = permissionsRationale ?: applicationContext.getString(
                            R.string.pi2_document_camera_permission_rationale
                        ),
                        defaultPermissionDeniedMessage = applicationContext.getString(
                            R.string.pi2_document_camera_permission_denied_rationale,
                            getApplicationName(applicationContext)
                        ),
                        defaultPositiveButtonMessage = renderProps.permissionsModalPositiveButton,
                        defaultNegativeButtonMessage = renderProps.permissionsModalNegativeButton,
                        permissionRequestWorkflow = permissionRequestWorkflow,
                        stepStyles = stepStyles,
                        onPermissionResult = { output ->
                            handlePermissionsOutput(
                                permissionsState = renderState,
                                permissionOutput = output
                            )
                        },
                    )

                // This mirrors the ReviewCaptures layering: the upload-options sheet goes over the
                // review screen, otherwise an empty modal container with the same key is used.
                when {
                    renderState.shouldShowUploadOptionsDialog -> {
                        firstInModalStack(
                            "document_upload_screen",
                            UiStepBottomSheet(
                                pages?.uploadOptionsDialog,
                                componentNamesToActions(pages?.uploadOptionsDialog, context),
                                { onEvent(context, Event.CloseUploadOptions) },
                                pages?.uploadOptionsDialog?.cancelButton,
                                true
                            ),
                            modalContainerScreenFirstRow
                        )
                    }
                    else -> ModalContainerScreen(modalContainerScreenFirstRow, "document_upload_screen", emptyList())
                }
            }
            is State.UploadDocument -> {
                // The submit worker sends the documents stored in UploadDocument, which were
                // copied from the Submit event. Its empty key keeps one submission running for as
                // long as this state stays rendered.
                context.runningWorker(
                    worker = DocumentSubmitWorker(
                        renderProps.sessionToken,
                        documentSubmitWorker.service,
                        renderProps.inquiryId,
                        renderProps.fromStep,
                        renderProps.fromComponent,
                        documentSubmitWorker.fallbackModeManager,
                        documentSubmitWorker.dataCollector,
                        renderState.documents
                    ),
                    key = "",
                    handler = { result ->
                        handleDocumentSubmitResponse(result)
                    }
                )
                // This no-argument call follows the earlier three-argument setState in the same
                // render. The navigation state read by the loading screen next reflects this
                // second call.
                navigationStateManager.setState()

                // The pending screen takes its title, description, image config and text position
                // from props. Its back and cancel callbacks emit the same Outputs as on the
                // prompt.
                Screen.LoadingAnimation(
                    renderProps.pendingTitle,
                    renderProps.pendingDescription,
                    navigationStateManager.navigationState,
                    { onEvent(context, Event.Back) },
                    { onEvent(context, Event.Cancel) },
                    stepStyles,
                    renderProps.assetConfig.pendingPage,
                    renderProps.pendingPageTextVerticalPosition
                )
            }
        }
    }

    /**
     * Maps the button names of the upload options dialog to the actions they trigger.
     */
    fun componentNamesToActions(
        dialog: UploadOptionsDialog?,
        context: RenderContext
    ): List<Pair<String, () -> Unit>> {
        // Insertion order sets button order: file picker, photo library, camera. A null dialog or
        // a null mapping gives an empty list, and duplicate names keep only the last action.
        val map = LinkedHashMap<String, () -> Unit>()
        dialog?.componentNameMapping?.buttonFilePicker?.let {
            map[it] = { onEvent(context, Event.SelectDocument) }
        }
        dialog?.componentNameMapping?.buttonPhotoLibrary?.let {
            map[it] = { onEvent(context, Event.SelectPhotoFromLibrary) }
        }
        dialog?.componentNameMapping?.buttonCamera?.let {
            map[it] = { onEvent(context, Event.TakePhoto) }
        }
        return map.toList()
    }

    /**
     * Reducer.
     * Turns an [Event] into the matching action and sends it to the action sink.
     */
    fun onEvent(
        context: RenderContext,
        event: Event
    ) = context.actionSink.send(
        when (event) {
            // Cancel and Back leave state untouched and only hand an Output to the parent.
            Event.Cancel -> {
                action {
                    setOutput(Output.ClosedFromPrompt)
                }
            }
            Event.Back -> {
                action {
                    setOutput(Output.BackedUpFromPrompt)
                }
            }
            // Choosing a source closes the options dialog in the same action. That way the next
            // render shows no sheet while the picker worker starts.
            Event.SelectDocument -> {
                action {
                    state = state.copy(
                        shouldShowUploadOptionsDialog = false,
                        captureState = State.CaptureState.SelectFileFromDocuments,
                    )
                }
            }
            Event.SelectPhotoFromLibrary -> {
                action {
                    state = state.copy(
                        shouldShowUploadOptionsDialog = false,
                        captureState = State.CaptureState.SelectImageFromPhotoLibrary,
                    )
                }
            }
            // Taking a photo moves to CheckCameraPermissions, not CameraRunning. The camera worker
            // starts only after the permission result leads to CameraRunning.
            Event.TakePhoto -> {
                action {
                    state = state.copy(
                        shouldShowUploadOptionsDialog = false,
                        captureState = State.CaptureState.CheckCameraPermissions,
                    )
                }
            }
            // Opening and closing the dialog only flips the flag. Capture and upload states stay
            // as they were, so running workers keep going.
            Event.OpenUploadOptions -> {
                action {
                    state = state.copyWithUploadOptions(true)
                }
            }
            Event.CloseUploadOptions -> {
                action {
                    state = state.copyWithUploadOptions(false)
                }
            }
            is Event.RemoveDocument -> {
                // Removal takes effect only in ReviewCaptures: the delete worker runs for the file.
                action {
                    // In any state other than ReviewCaptures the action does nothing. When it
                    // applies, it marks one file and switches uploading to DeleteFiles, which
                    // makes render launch the delete worker for that file.
                    val currentState = state
                    if (currentState is State.ReviewCaptures) {
                        state = currentState.copy(
                            uploadState = State.UploadState.DeleteFiles(currentState.documentId),
                            documentFileToDelete = event.document,
                        )
                    }
                }
            }
            // Clearing the error only affects the review screens, which are the ones given
            // state.error.
            Event.DismissError -> {
                action {
                    state = state.copy(error = null)
                }
            }
            is Event.Submit -> {
                // checkNotNull throws IllegalStateException if the state has no documentId. The
                // review state without an id passes a no-op submit callback, so this event does
                // not come from it.
                action {
                    state = State.UploadDocument(documents = event.documents, documentId = checkNotNull(state.documentId))
                }
            }
        }
    )

    /** What the parent passes to the document step. */
    class Input(
        val sessionToken: String,
        val inquiryId: String,
        val fromComponent: String,
        val fromStep: String,
        val promptTitle: String,
        val promptDescription: String,
        val disclaimer: String?,
        val submitButtonText: String,
        val pendingTitle: String?,
        val pendingDescription: String?,
        val fieldKeyDocument: String?,
        val kind: String?,
        val documentId: String?,
        val startPage: StartPage,
        val pages: NextStep.Document.Pages?,
        val documentFileLimit: Int?,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val styles: StepStyle?,
        val permissionsTitle: String?,
        val permissionsRationale: String?,
        val permissionsModalPositiveButton: String?,
        val permissionsModalNegativeButton: String?,
        val assetConfig: NextStep.Document.AssetConfig,
        val pendingPageTextVerticalPosition: StyleElements.PositionType,
    )

    /** The page the step opens on: the prompt, or the review of the document [Review.documentId] names. */
    sealed class StartPage {
        object Prompt : StartPage()
        // The id given here becomes the documentId that initialState stores in ReviewCaptures for
        // reloading.
        class Review(val documentId: String) : StartPage()
    }

    // onEvent emits ClosedFromPrompt for Cancel and BackedUpFromPrompt for Back, from any screen
    // that wires those callbacks.
    sealed class Output {
        object ClosedFromPrompt : Output()
        object BackedUpFromPrompt : Output()
        /** The step's documents were submitted; the inquiry has moved on from it. */
        object Finished : Output()
    }

    sealed class Event {
        object Cancel : Event()
        object Back : Event()
        object SelectDocument : Event()
        object SelectPhotoFromLibrary : Event()
        object TakePhoto : Event()
        object OpenUploadOptions : Event()
        object CloseUploadOptions : Event()
        object DismissError : Event()
        /**
         * Only Remote files can be requested for removal, which matches the Remote cast the delete
         * branch of render makes.
         */
        class RemoveDocument(val document: DocumentFile.Remote) : Event() {
            val removeFileId: String get() = document.fileId
        }
        /**
         * The list is carried in the event, so UploadDocument submits exactly what the review
         * screen held when it was built.
         */
        class Submit(val documents: List<DocumentFile>) : Event()
    }
}
