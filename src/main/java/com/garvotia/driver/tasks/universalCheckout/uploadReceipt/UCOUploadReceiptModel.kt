/*
 * Runs the receipt-upload step of a checkout. View intents go through publish to handlers that
 * change a thumbnail-to-photo URI map and a receipt counter, then dispatch a new
 * UCOUploadReceiptState. Photos are restored from PhotoAndThumbnailDataStore when the screen
 * initializes and are added as the camera or picker returns them. On submit, each photo file is
 * compressed and uploaded through ITasksService, the stored URIs are cleared, and
 * UniversalCheckoutManager marks the UPLOAD_RECEIPT step completed. Initialization has to come
 * first, because it sets the deliveryId that every other intent needs.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.net.Uri
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.helpers.ReceiptFileHelper
import com.garvotia.driver.helpers.UCOUploadReceiptIssues
import com.garvotia.driver.helpers.UploadReceiptIssue
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.preferences.PhotoAndThumbnailUris
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager.Companion.UpdateCheckoutStepResult
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepName
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepStatus
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one delivery at a time: initializeUploadReceiptScreen overwrites deliveryId, the URI map
 * and the count, so initializing with another id replaces the earlier delivery's receipts in
 * memory.
 */
class UCOUploadReceiptModel(
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val tasksService: ITasksService,
    @ExcludeFromJacocoGeneratedReport
    internal val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val snpMaxReceiptsUploadConfig: ShopAndPayMaxReceiptsUploadConfig,
    @ExcludeFromJacocoGeneratedReport
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    @ExcludeFromJacocoGeneratedReport
    internal val universalCheckoutManager: UniversalCheckoutManager,
): BaseModel<UCOUploadReceiptIntents, UCOUploadReceiptState>() {

    /**
     * Stays null until InitializeUploadReceiptIntent arrives, and publish gates all other intents
     * on it.
     */
    var deliveryId: String? = null
    /**
     * Keys are the thumbnail URIs the screen shows and values are the full photo URIs that get
     * uploaded. mutableMapOf keeps insertion order, so thumbnails appear in the order they were
     * added. Re-adding a thumbnail that is already a key replaces its photo without adding an
     * entry.
     */
    var thumbnailToPhotoUriMap = mutableMapOf<Uri, Uri>()
    /**
     * Seeded from the data store, then used as the index in receipt file names. It only grows
     * during a session, so a removal does not free an index: after three captures and one removal,
     * the next names are still built with index 3.
     */
    var receiptCount = 0

    companion object {
        /**
         * Passed as the quality argument to ImageHelper.compressAndResizeJpegFileIfNeeded before
         * each upload.
         */
        const val KEY_IMAGE_QUALITY = 0.7
        /**
         * Passed as the maximum-dimension argument to the same compress call.
         */
        const val KEY_MAX_DIMEN = 2000
    }

    /**
     * Handlers that need the id receive the non-null value from let. AddReceiptItem,
     * CheckCameraPermission, OnPhotoSelected, OnPhotoError and OnCallCare use the id only as a
     * gate and never receive it.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOUploadReceiptIntents) {
        // Every intent except initialization is ignored until a delivery id is known
        when (intent) {
            is UCOUploadReceiptIntents.InitializeUploadReceiptIntent -> initializeUploadReceiptScreen(intent.deliveryId)
            is UCOUploadReceiptIntents.AddReceiptItemIntent -> deliveryId?.let { onAddReceiptItem() }
            is UCOUploadReceiptIntents.RemoveReceiptItemIntent -> deliveryId?.let { onRemoveReceiptItem(it, intent.thumbnailUri) }
            is UCOUploadReceiptIntents.CheckCameraPermissionIntent -> deliveryId?.let { onCheckCameraPermissions() }
            is UCOUploadReceiptIntents.ChoosePhotoIntent -> deliveryId?.let { onChoosePhoto(it) }
            is UCOUploadReceiptIntents.TakePhotoIntent -> deliveryId?.let { onTakePhoto(it) }
            is UCOUploadReceiptIntents.OnPhotoSelectedIntent -> deliveryId?.let { onPhotoCaptured(intent.cameraPhotoUri, intent.thumbnailUri) }
            is UCOUploadReceiptIntents.OnPhotoErrorIntent -> deliveryId?.let { onPhotoError() }
            is UCOUploadReceiptIntents.OnActionButtonTappedIntent -> deliveryId?.let { onActionButtonTapped(it) }
            is UCOUploadReceiptIntents.OnTheresAProblemIntent -> deliveryId?.let { onTheresAProblem(it) }
            is UCOUploadReceiptIntents.OnProblemSelectedIntent -> deliveryId?.let { onProblemSelected(it, intent.issue) }
            is UCOUploadReceiptIntents.OnBypassReceiptUploadIntent -> deliveryId?.let { onBypassReceiptUpload(it) }
            is UCOUploadReceiptIntents.OnTryAgainTappedIntent -> deliveryId?.let { onTryAgainTapped(it) }
            is UCOUploadReceiptIntents.OnCallCareTappedIntent -> deliveryId?.let { onCallCare() }
            is UCOUploadReceiptIntents.OnReassignOrderIntent -> deliveryId?.let { onReassignOrder(it) }
        }
    }

    /**
     * Records UPLOAD_RECEIPT with the given status and navigates based on the manager's answer:
     * STEP_UPDATED shows the next checkout step and SESSION_FINISHED closes the session. Every
     * exception is caught inside, so callers never see failures from this step.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep(deliveryId: String, receiptUploadStatus: CheckoutStepStatus) {
        dispatchStates(getRequestInProgressState())
        launch {
            try {
                val result = universalCheckoutManager.updateCheckoutStep(
                    deliveryId = deliveryId,
                    checkoutStepName = CheckoutStepName.UPLOAD_RECEIPT,
                    checkoutStepStatus = receiptUploadStatus,
                )
                when (result) {
                    UpdateCheckoutStepResult.STEP_UPDATED -> mainContext{
                        dispatchStates(
                            getShowNextCheckoutStepState()
                        )
                    }
                    UpdateCheckoutStepResult.SESSION_FINISHED -> mainContext{
                        dispatchStates(
                            getCloseCheckoutSessionState()
                        )
                    }
                }
            } catch (e: IOException){
                // An IOException is logged as a network timeout and shows the network error. Any
                // other exception is logged as a server error. Both error states clear loading and
                // re-enable submit when receipts remain.
                ucoAnalyticsHelper.logUploadReceiptNetworkTimeout(deliveryId)
                mainContext{
                    dispatchStates(
                        getShowNetworkErrorState()
                    )
                }
            } catch (e: Exception){
                ucoAnalyticsHelper.logUploadReceiptServerError(deliveryId)
                e.toString()
                mainContext{
                    dispatchStates(
                        getShowServerErrorState()
                    )
                }
            }
        }
    }

    /**
     * Falls back to a default state when nothing is cached, so the copy-based builders below work
     * even before the first dispatch.
     */
    private fun lastState(): UCOUploadReceiptState = getFromCache(UCOUploadReceiptState::class) ?: UCOUploadReceiptState()

    /**
     * Builds one File per photo URI from its path, in map order; thumbnails are never uploaded.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun getReceiptFilesFromUri(): MutableList<File> {
        val receiptFiles = mutableListOf<File>()
        thumbnailToPhotoUriMap.entries.forEach { receiptUriMapEntry ->
            receiptFiles.add(File(receiptUriMapEntry.value.path) )
        }
        return receiptFiles
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initializeUploadReceiptScreen(deliveryId: String){
        // Set before the launch, so intents that arrive while the stored receipts are still
        // loading already pass the gate in publish.
        this.deliveryId = deliveryId
        launch {
            val result = photoAndThumbnailDataStore.getUrisAndCountForDelivery(deliveryId,
                PhotoAndThumbnailType.SNP_RECEIPT
            )
            // The stored pair replaces the in-memory data: first is the thumbnail-to-photo map and
            // second is the receipt count.
            thumbnailToPhotoUriMap = result.first
            receiptCount = result.second
            mainContext{
                dispatchStates(getUploadReceiptScreenState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onActionButtonTapped(deliveryId: String){
        dispatchStates(getRequestInProgressState())
        launch {
            try {
                ucoAnalyticsHelper.logUploadReceiptAddReceipt(deliveryId)
                val receiptFiles = getReceiptFilesFromUri()
                for (file in receiptFiles) {
                    ImageHelper.compressAndResizeJpegFileIfNeeded(file, KEY_IMAGE_QUALITY, KEY_MAX_DIMEN)
                    tasksService.uploadReceipt(deliveryId, file)
                }
                // Cleared only after every upload succeeded, so after a failure the next
                // initialization can still restore the receipts.
                photoAndThumbnailDataStore.removeUrisForDelivery(deliveryId, PhotoAndThumbnailType.SNP_RECEIPT)
                // completeCheckoutStep launches its own work and catches its own errors, so a
                // failure there never reaches the catch blocks below.
                completeCheckoutStep(deliveryId, CheckoutStepStatus.COMPLETED)
            } catch (e: IOException){
                dispatchStates(getShowNetworkErrorState())
            } catch (e: Exception){
                dispatchStates(getShowServerErrorState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onAddReceiptItem(){
        dispatchStates(getShowTakeOrPickPhotoState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onBypassReceiptUpload(deliveryId: String){
        dispatchStates(getRequestInProgressState())
        launch {
            completeCheckoutStep(deliveryId, CheckoutStepStatus.FAILED)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCare(){
        // Reads the deliveryId field directly, since publish does not pass it to this handler.
        ucoAnalyticsHelper.logUploadReceiptCallCare(deliveryId)
        dispatchStates(getCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCheckCameraPermissions(){
        dispatchStates(getCheckCameraPermissionState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onChoosePhoto(deliveryId: String){
        dispatchStates(getChoosePhotoState(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onPhotoCaptured(cameraPhotoUri: Uri, thumbnailUri: Uri) {
        thumbnailToPhotoUriMap[thumbnailUri] = cameraPhotoUri
        receiptCount++
        dispatchStates(getUploadReceiptScreenState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onPhotoError(){
        dispatchStates(getShowPhotoCaptureErrorState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onProblemSelected(deliveryId: String, issue: UCOUploadReceiptIssues){
        dispatchStates(
            when(issue){
                UCOUploadReceiptIssues.DONT_HAVE_RECEIPT -> {
                    ucoAnalyticsHelper.logUploadReceiptProblemDontHaveReceipt(deliveryId)
                    getShowBypassReceiptDialogState()
                }
                UCOUploadReceiptIssues.PAYMENT_WONT_GO_THROUGH -> {
                    ucoAnalyticsHelper.logUploadReceiptProblemPaymentWontGoThrough(deliveryId)
                    getShowCallCareDialogState(UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH)
                }
                UCOUploadReceiptIssues.ITS_SOMETHING_ELSE -> {
                    ucoAnalyticsHelper.logUploadReceiptProblemSomethingElse(deliveryId)
                    getShowCallCareDialogState(UploadReceiptIssue.ITS_SOMETHING_ELSE)
                }
            })
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReassignOrder(deliveryId: String){
        launch {
            try {
                dispatchStates(getRequestInProgressState())
                tasksService.reassignOffer(deliveryId)
                dispatchStates(getNavigateHomeState())
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    dispatchStates(getShowReassignErrorState())
                }
            }

        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onRemoveReceiptItem(deliveryId: String, removedThumbnailUri: Uri){
        thumbnailToPhotoUriMap[removedThumbnailUri]?.let { photoUri ->
            launch {
                photoAndThumbnailDataStore.removeUrisForDelivery(deliveryId,
                    PhotoAndThumbnailType.SNP_RECEIPT, PhotoAndThumbnailUris(cameraUri = photoUri, thumbnailUri = removedThumbnailUri))
            }
            thumbnailToPhotoUriMap.remove(removedThumbnailUri)
        }
        dispatchStates(getUploadReceiptScreenState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTakePhoto(deliveryId: String){
        dispatchStates(getTakePhotoState(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblem(deliveryId: String){
        ucoAnalyticsHelper.logUploadReceiptTheresAProblem(deliveryId)
        dispatchStates(getShowTheresAProblemState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped(deliveryId: String){
        ucoAnalyticsHelper.logUploadReceiptTryAgain(deliveryId)
        dispatchStates(getRequestInProgressState())
        onActionButtonTapped(deliveryId)
    }

    /**
     * True once at least one receipt is in the map. The error and complete states call it to
     * restore the button after loading.
     */
    fun enableSubmitButton(): Boolean {
        return thumbnailToPhotoUriMap.isNotEmpty()
    }

    /**
     * Like most builders below, copies the cached state so uiState carries over, and replaces only
     * navData with a packaged one-time payload.
     */
    fun getCallCareState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.CALL_CARE)),
        )
    }

    fun getCheckCameraPermissionState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(
                navAction = UCOUploadReceiptState.NavAction.CHECK_CAMERA_PERMISSIONS,
            ))
        )
    }

    /**
     * With receiptCount 2, both the photo name and the thumbnail name are built with index 2, and
     * deliveryId is passed along to the view.
     */
    fun getChoosePhotoState(deliveryId: String): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.CHOOSE_PHOTO,
                ReceiptFileHelper.getReceiptFileName(deliveryId, receiptCount),
                ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId, receiptCount),deliveryId))
        )
    }

    fun getCloseCheckoutSessionState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.CLOSE_CHECKOUT_SESSION))
        )
    }

    /**
     * Clears loading and recomputes the submit flag from the map while sending the COMPLETE
     * navigation.
     */
    fun getCompleteState(): UCOUploadReceiptState {
        return lastState().run {
            copy(
                uiState = uiState.copy(enableSubmitButton = enableSubmitButton(), isLoading = false),
                navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.COMPLETE)),
            )
        }
    }

    /**
     * Starts from a fresh default UI state rather than the cache, so cached thumbnails and flags
     * are not carried into this state.
     */
    fun getLookupErrorState(): UCOUploadReceiptState {
        return UCOUploadReceiptState(uiState = UCOUploadReceiptState.UploadReceiptUiState(),
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(
            navAction = UCOUploadReceiptState.NavAction.LOOKUP_ERROR,
        )))
    }

    fun getNavigateHomeState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.NAVIGATE_HOME)),
        )
    }

    /**
     * Disables submit and shows loading while keeping every other cached field; the error states
     * later undo both flags.
     */
    fun getRequestInProgressState(): UCOUploadReceiptState {
        return lastState().run {
            copy(uiState = uiState.copy(enableSubmitButton = false,
                isLoading = true
            )
            )
        }
    }

    fun getShowBypassReceiptDialogState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.SHOW_BYPASS_RECEIPT_DIALOG))
        )
    }

    /**
     * Only PAYMENT_WONT_GO_THROUGH picks the payment variant; any other issue gets the
     * something-else dialog.
     */
    fun getShowCallCareDialogState(issue: UploadReceiptIssue): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(
                if (issue == UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH) {
                    UCOUploadReceiptState.NavAction.SHOW_CALL_CARE_DIALOG_PAYMENT
                } else {
                    UCOUploadReceiptState.NavAction.SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE
                }
            ))
        )
    }

    /**
     * Clears loading and sets submit from the map, so a failed upload with receipts still in place
     * can be submitted again.
     */
    fun getShowNetworkErrorState(): UCOUploadReceiptState {
        return lastState().run {
            copy(
                uiState = uiState.copy(enableSubmitButton = enableSubmitButton(), isLoading = false),
                navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.SHOW_NETWORK_ERROR))
            )
        }
    }

    /**
     * Dispatched when the checkout manager reports STEP_UPDATED.
     */
    fun getShowNextCheckoutStepState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.SHOW_NEXT_CHECKOUT_STEP)),
        )
    }

    /**
     * Sent for OnPhotoErrorIntent; the map and the count stay unchanged.
     */
    fun getShowPhotoCaptureErrorState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.PHOTO_CAPTURE_ERROR))
        )
    }

    fun getShowReassignDialogState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(
                navAction = UCOUploadReceiptState.NavAction.SHOW_REASSIGN_ORDER_DIALOG
            )),
        )
    }

    /**
     * Dispatched from the catch in onReassignOrder.
     */
    fun getShowReassignErrorState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(
                navAction = UCOUploadReceiptState.NavAction.REASSIGN_NETWORK_ERROR
            )),
        )
    }

    /**
     * Same flag handling as the network error, with a different navigation action.
     */
    fun getShowServerErrorState(): UCOUploadReceiptState {
        return lastState().run {
            copy(
                uiState = uiState.copy(enableSubmitButton = enableSubmitButton(), isLoading = false),
                navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.SHOW_SERVER_ERROR))
            )
        }
    }

    fun getShowTakeOrPickPhotoState(): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.SHOW_TAKE_OR_PICK_PHOTO))
        )
    }

    fun getShowTheresAProblemState(): UCOUploadReceiptState {
        // Keys are localized labels, so the view can show the text and return the matching issue.
        // Insertion order fixes the option order; two labels that resolved to the same text would
        // collapse into one entry.
        val dialogTitle = context.getString(R.string.uco_theres_a_problem_dialog_title)
        val problemActionMap = mutableMapOf<String, UCOUploadReceiptIssues>()
        problemActionMap[context.getString(R.string.uco_upload_receipt_problem_receipt)] = UCOUploadReceiptIssues.DONT_HAVE_RECEIPT
        problemActionMap[context.getString(R.string.uco_upload_receipt_problem_payment)] = UCOUploadReceiptIssues.PAYMENT_WONT_GO_THROUGH
        problemActionMap[context.getString(R.string.uco_upload_receipt_problem_something_else)] = UCOUploadReceiptIssues.ITS_SOMETHING_ELSE
        return lastState().copy(
                navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(navAction = UCOUploadReceiptState.NavAction.SHOW_THERES_A_PROBLEM,
                tapDialogTitle = dialogTitle,
                tapIssues = problemActionMap))
        )
    }

    /**
     * Same naming rule as getChoosePhotoState, with the camera action instead of the picker.
     */
    fun getTakePhotoState(deliveryId: String): UCOUploadReceiptState {
        return lastState().copy(
            navData = MviMessage.CREATOR.packageOneTimePayload(UCOUploadReceiptState.NavData(UCOUploadReceiptState.NavAction.TAKE_PHOTO,
                ReceiptFileHelper.getReceiptFileName(deliveryId, receiptCount),
                ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId, receiptCount),deliveryId))
        )
    }

    /**
     * Builds a new state instead of copying the cache, so no earlier navigation payload is carried
     * over. Thumbnails are copied from the map keys in insertion order, and the receipt limit is
     * read from config on each call.
     */
    fun getUploadReceiptScreenState(): UCOUploadReceiptState {
        return UCOUploadReceiptState(
            uiState = UCOUploadReceiptState.UploadReceiptUiState(
                enableSubmitButton = enableSubmitButton(),
                receiptLimit = snpMaxReceiptsUploadConfig.getMaxReceiptItems(),
                thumbnails = thumbnailToPhotoUriMap.keys.toMutableList()),
        )
    }

}
