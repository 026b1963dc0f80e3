/*
 * Drives the closed-restaurant report screen by turning each intent into a fragment state built
 * from the reason, comments and photo map held here. bind loads the delivery's saved photos. When
 * the relaxed geofence toggle is on, onSubmit checks the pickup's range and reports the result;
 * when it is off, onSubmit submits at once. submitFlaw creates the flaw, uploads the first photo,
 * logs analytics and emits success or error. Every state is built by getClosedRestaurantUIState,
 * so the submit button and comments error always reflect the current fields.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.net.Uri
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType.CLOSED_RESTAURANT
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.AddNewPhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.BindingIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.ConfirmSubmissionIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.ContactCareIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.LoadNewPhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.OnCommentsUpdatedIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.ReasonSelectedIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.RemovePhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.SubmitIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.TakePhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.ClosedRestaurantFragmentState
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.ClosedRestaurantUiState
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.NavAction
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.RangeValidationResult
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.flaw.FlawType
import com.garvotia.services.flaw.IFlawCreationService
import java.io.File

@ActivityScope
class ClosedRestaurantModel(
    @ExcludeFromJacocoGeneratedReport
    internal val enableRelaxedGeofenceToggle: EnableRelaxedGeofenceToggle,
    @ExcludeFromJacocoGeneratedReport
    private val rangeValidation: RangeValidation,
    @ExcludeFromJacocoGeneratedReport
    private val flawService: IFlawCreationService,
    @ExcludeFromJacocoGeneratedReport
    internal val deliveryRepository: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper,
    @ExcludeFromJacocoGeneratedReport
    internal val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore
) : BaseModel<ClosedRestaurantIntents, ClosedRestaurantFragmentState>() {

    /**
     * Set true for the whole of submitFlaw; enableSubmitButton returns false while it is set, so
     * the loading and final states carry a disabled button until the outcome is known.
     */
    var isSubmitting = false

    // Selected reason; index 0 means no reason has been picked yet
    var selectedClosedRestaurantReason: String? = null
    var selectedClosedRestaurantReasonIndex: Int = 0
    /**
     * Empty until bind runs; used as the key for the photo data store, the flaw service and
     * analytics.
     */
    var deliveryId: String = ""
    var comments: String = ""
    /**
     * Keys are the thumbnails shown in the UI; values are full photo URIs, and only the first
     * value is uploaded. bind replaces the whole map with the data store's copy.
     */
    var thumbnailToPhotoUriMap = HashMap<Uri, Uri>()

    /**
     * onSubmit reads only isWithinRange from the returned accuracy.
     */
    @ExcludeFromJacocoGeneratedReport
    internal fun getRangeAccuracy(
        deliveryLat: Double,
        deliveryLng: Double
    ) = rangeValidation.getRangeAccuracy(deliveryLat, deliveryLng)

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: ClosedRestaurantIntents) {
        // The datastore, flaw and analytics handlers all use the deliveryId stored by
        // BindingIntent.
        when (intent) {
            is BindingIntent -> bind(intent.deliveryId)
            is ReasonSelectedIntent -> onReasonSelected(index = intent.index, reason = intent.reason)
            is AddNewPhotoIntent -> onAddNewPhoto()
            is TakePhotoIntent -> onTakePhoto()
            is LoadNewPhotoIntent -> onLoadNewPhoto(cameraUri = intent.cameraUri, thumbnailUri = intent.thumbnailUri)
            is RemovePhotoIntent -> removePhoto()
            is OnCommentsUpdatedIntent -> onCommentsUpdated(intent.comments)
            is SubmitIntent -> onSubmit()
            is ConfirmSubmissionIntent -> onConfirmSubmission()
            is ContactCareIntent -> onContactCare()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onAddNewPhoto() {
        // Re-sends the current UI state together with a one-time CHECK_CAMERA_PERMISSION action.
        dispatchStates(getCheckCameraPermissionState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCommentsUpdated(comments: String) {
        this.comments = comments
        // Re-dispatching recomputes showCommentsError and the submit button, which depend on
        // comments when the reason is Other.
        dispatchStates(getClosedRestaurantState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onConfirmSubmission() {
        // Confirmation goes straight to submission without repeating the range check.
        submitFlaw()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onContactCare() {
        dispatchStates(getChatCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onLoadNewPhoto(cameraUri: Uri, thumbnailUri: Uri) {
        // A repeated thumbnail overwrites its earlier photo; this adds to the in-memory map only.
        thumbnailToPhotoUriMap[thumbnailUri] = cameraUri
        dispatchStates(getClosedRestaurantState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReasonSelected(index: Int, reason: String) {
        // The index is later compared with the position of REASON_OTHER in the reason list.
        selectedClosedRestaurantReasonIndex = index
        selectedClosedRestaurantReason = reason
        dispatchStates(getClosedRestaurantState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onSubmit() {
        launch {
            // With the toggle off there is no range check and the flaw is submitted directly.
            if (!enableRelaxedGeofenceToggle.isOn()) {
                submitFlaw()
                return@launch
            }
            // If no current delivery has this id, nothing is dispatched and the screen keeps its
            // state.
            val delivery = deliveryRepository.fetchAllDeliveriesByType(Delivery.StorageType.CURRENT).firstOrNull {
                it?.id == deliveryId
            }
            delivery?.let {
                val pickup = it.pickup
                // Range is measured against the pickup coordinates, and the outcome reaches the
                // fragment as a one-time WITHIN_RANGE or OUTSIDE_RANGE payload.
                if (getRangeAccuracy(pickup.lat, pickup.lng).isWithinRange) {
                    mainContext { dispatchStates(getRangeValidationPassedState()) }
                } else {
                    mainContext { dispatchStates(getRangeValidationFailedState()) }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTakePhoto() {
        dispatchStates(getTakePhotoState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun removePhoto() {
        launch {
            // Drops every persisted photo for this delivery, then empties the map, so all photos
            // are removed rather than a single one.
            photoAndThumbnailDataStore.removeUrisForDelivery(deliveryId, CLOSED_RESTAURANT)
            thumbnailToPhotoUriMap.clear()
            mainContext { dispatchStates(getClosedRestaurantState()) }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    internal fun submitFlaw() {
        // Setting the flag first makes the loading state already show a disabled submit button.
        isSubmitting = true
        dispatchStates(getClosedRestaurantLoadingState())
        launch {
            try {
                // The flaw is created before any photo work, so an exception in a later step still
                // ends in the error state after the flaw call has returned.
                flawService.submitFlaw(
                    deliveryId,
                    FlawType.RESTAURANT_IS_CLOSED
                )
                closedRestaurantAnalyticHelper.logRestaurantClosedFlawCreated(
                    deliveryId,
                    FlawType.RESTAURANT_IS_CLOSED.name
                )

                // Only the first photo is used. With no photos, or a URI without a path, upload
                // and submit analytics are skipped and the success state is still sent.
                thumbnailToPhotoUriMap.values.firstOrNull()?.path?.let { path ->
                    val pickedImage = File(path)
                    // The target is 5 * 1024 * 1024 = 5,242,880 bytes. The returned bitmap is only
                    // recycled; the file sent is pickedImage.
                    val compressedImage = ImageHelper.compressJpegIfNeeded(
                        desiredFileSizeBytes = 5 * 1024 * 1024,
                        bitmap = ImageHelper.jpegToSampledBitmap(pickedImage),
                        jpegFile = pickedImage
                    )
                    compressedImage?.recycle()
                    val uploadFileResponse = flawService.uploadMerchantHoursPhoto(deliveryId, pickedImage)
                    // Clears the persisted URIs after upload; the in-memory map keeps its entries.
                    photoAndThumbnailDataStore.removeUrisForDelivery(deliveryId, CLOSED_RESTAURANT)

                    // Logs the uploaded file's URL together with the comments and the selected
                    // reason.
                    closedRestaurantAnalyticHelper.logRestaurantClosedSubmit(
                        deliveryId,
                        comments,
                        selectedClosedRestaurantReason,
                        uploadFileResponse.url
                    )
                }

                isSubmitting = false
                dispatchStates(getShowFlawCreationSuccessState())
            } catch (ex: Exception) {
                isSubmitting = false
                dispatchStates(getShowErrorSubmittingFlawState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun bind(deliveryId: String) {
        // The reason is reset on bind but comments are kept; photos are reloaded from the data
        // store below.
        this.deliveryId = deliveryId
        selectedClosedRestaurantReasonIndex = 0
        selectedClosedRestaurantReason = null
        launch {
            val photoAndThumbnailMap: Pair<HashMap<Uri, Uri>, Int> =
                    photoAndThumbnailDataStore.getUrisAndCountForDelivery(
                            deliveryId = deliveryId,
                            type = CLOSED_RESTAURANT
                    )
            thumbnailToPhotoUriMap = photoAndThumbnailMap.first
            // With no saved thumbnails the coroutine returns without dispatching a state.
            thumbnailToPhotoUriMap.keys.firstOrNull() ?: return@launch
            dispatchStates(getClosedRestaurantState())
        }
    }

    /**
     * Requires at least one photo, a reason past index 0, and comments when the reason is Other.
     * For example, with a photo, Other at index 3 and index 3 selected, empty comments give false.
     * If no entry equals Other, indexOf returns -1, which never matches an index above 0.
     */
    fun enableSubmitButton(): Boolean {
        var shouldEnable = thumbnailToPhotoUriMap.isNotEmpty() && selectedClosedRestaurantReasonIndex > 0
        if (shouldEnable && selectedClosedRestaurantReasonIndex == getReasonList().indexOf(REASON_OTHER)) {
            shouldEnable = comments.isNotEmpty()
        }
        return shouldEnable && !isSubmitting
    }

    /**
     * The null second argument means no range result; the nav action is one-time.
     */
    fun getChatCareState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            null,
            MviMessage.packageOneTimePayload(NavAction.CHAT_CARE)
        )
    }

    fun getCheckCameraPermissionState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            null,
            MviMessage.packageOneTimePayload(NavAction.CHECK_CAMERA_PERMISSION)
        )
    }

    /**
     * Carries no nav action; only isLoading is set.
     */
    fun getClosedRestaurantLoadingState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(isFlawSubmissionInProgress = true)
        )
    }

    fun getClosedRestaurantState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(getClosedRestaurantUIState())
    }

    /**
     * Builds a fresh thumbnail list from the map keys on each call, and recomputes the derived
     * flags from the current fields.
     */
    fun getClosedRestaurantUIState(isFlawSubmissionInProgress: Boolean = false): ClosedRestaurantUiState {
        return ClosedRestaurantUiState(
            reasonList = getReasonList(),
            selectedReasonIndex = selectedClosedRestaurantReasonIndex,
            thumbnails = thumbnailToPhotoUriMap.keys.toMutableList(),
            comments = comments,
            showCommentsError = showCommentsError(),
            enableSubmitButton = enableSubmitButton(),
            isLoading = isFlawSubmissionInProgress
        )
    }

    /**
     * Carries the OUTSIDE_RANGE result and no nav action.
     */
    fun getRangeValidationFailedState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            rangeValidationResult = MviMessage.packageOneTimePayload(RangeValidationResult.OUTSIDE_RANGE)
        )
    }

    /**
     * Carries the WITHIN_RANGE result and no nav action.
     */
    fun getRangeValidationPassedState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            rangeValidationResult = MviMessage.packageOneTimePayload(RangeValidationResult.WITHIN_RANGE)
        )
    }

    /**
     * Read from resources on each call; the array order defines the indices used by selection and
     * by the Other checks.
     */
    fun getReasonList(): List<String> = context.resources.getStringArray(R.array.closed_restaurant_reasons).toList()

    /**
     * Emitted by submitFlaw's catch block after isSubmitting has been cleared.
     */
    fun getShowErrorSubmittingFlawState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            null,
            MviMessage.packageOneTimePayload(NavAction.ERROR_SUBMITTING_FLAW)
        )
    }

    /**
     * Emitted whether or not a photo was uploaded.
     */
    fun getShowFlawCreationSuccessState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            null,
            MviMessage.packageOneTimePayload(NavAction.FLAW_CREATION_SUCCESS)
        )
    }

    fun getTakePhotoState(): ClosedRestaurantFragmentState {
        return ClosedRestaurantFragmentState(
            getClosedRestaurantUIState(),
            null,
            MviMessage.packageOneTimePayload(NavAction.TAKE_PHOTO)
        )
    }

    /**
     * True only while Other is selected and comments are empty. Unlike enableSubmitButton, it does
     * not require a photo or a selected index above 0, so an Other entry at index 0 would show the
     * error before any selection.
     */
    fun showCommentsError(): Boolean {
        return if (selectedClosedRestaurantReasonIndex == getReasonList().indexOf(REASON_OTHER)) {
            comments.isEmpty()
        } else false
    }

    companion object {
        /**
         * Matched against the reason array by exact text through indexOf.
         */
        const val REASON_OTHER = "Other"
    }
}
