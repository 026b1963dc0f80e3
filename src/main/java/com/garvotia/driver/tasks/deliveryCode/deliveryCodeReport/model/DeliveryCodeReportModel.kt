package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model

import android.net.Uri
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent.DeliveryCodeReportIntent
import com.garvotia.driver.toggle.config.DropoffPhotosConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadWorkerService
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService
import java.io.File
import java.util.HashMap

class DeliveryCodeReportModel(
    private val deliveryCodeService: IDeliveryCodeService,
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    private val dropoffPhotosConfig: DropoffPhotosConfig,
    private val locationHistoryManager: LocationHistoryManager,
    private val dropoffPhotosUploadService: DropoffPhotoUploadWorkerService,
    private val appDataStore: AppDataStore,
    private var analyticsHelper: DeliveryCodeAnalyticsHelper,
): BaseModel<DeliveryCodeReportIntent, DeliveryCodeReportState>() {

    private var reasonCode: ReasonCode? = null

    private var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = hashMapOf()
    private var deliveryId: String = ""

    override fun publish(intent: DeliveryCodeReportIntent) {
       return when (intent) {
            is DeliveryCodeReportIntent.InitIntent -> {
                dispatchInitialState(intent)
            }
            DeliveryCodeReportIntent.InfoClickedIntent -> {
                analyticsHelper.logDeliveryCodeInfoClick(deliveryId)
                dispatchStates(getNavState(NavAction.SHOW_INFO))
            }
            DeliveryCodeReportIntent.OpenCameraIntent -> {
                dispatchStates(getNavState(NavAction.REQUEST_CAMERA_PERMISSION))
            }
            DeliveryCodeReportIntent.TakePhotoIntent -> {
                dispatchStates(getNavState(NavAction.TAKE_PHOTO))
            }
            is DeliveryCodeReportIntent.AddPhotoIntent -> {
               addPhoto(intent)
            }
            is DeliveryCodeReportIntent.RemovePhotoIntent -> {
                removePhoto(intent.thumbnailUri)
            }
            DeliveryCodeReportIntent.OnPhotoErrorIntent -> {
                dispatchStates(getNavState(NavAction.PHOTO_UPLOAD_ERROR))
            }
            DeliveryCodeReportIntent.ToggleDropoffPhotos -> {
                dispatchStates(getToggleDropoffPhotosState())
            }
            DeliveryCodeReportIntent.ToggleComments -> {
                dispatchStates(getToggleCommentsState())
            }
            is DeliveryCodeReportIntent.SubmitClickedIntent -> {
                analyticsHelper.logDeliveryCodeReportReasonSubmit(deliveryId)
                handleSubmit(intent.comment)
            }
        }
    }

    private fun addPhoto(intent: DeliveryCodeReportIntent.AddPhotoIntent) {
        // Adding a photo under a thumbnail that is already present replaces its camera photo.
        thumbnailToPhotoUriMap[intent.thumbnailUri] = intent.cameraPhotoUri
        dispatchStates(getAddPhotoState(intent.thumbnailUri, getLastState().uiState.commentState))
    }

    private fun dispatchInitialState(intent: DeliveryCodeReportIntent.InitIntent) {
        deliveryId = intent.deliveryId
        reasonCode = intent.reasonCode
        dispatchStates(getInitialState(intent.reasonCode))
    }
    /**
     * With nothing cached yet, this falls back to a default state, so the copy-based builders
     * below never see null.
     */
    private fun getLastState() = getFromCache(DeliveryCodeReportState::class) ?: DeliveryCodeReportState()

    private fun handleSubmit(comment: String) {
        // Submit expects at least one photo to have been added, because first() throws on an empty
        // map and this call sits outside the try. The value used is the full camera photo URI, not
        // the thumbnail.
        val thumbnailUri = thumbnailToPhotoUriMap.entries.first().value
        val file = thumbnailUri.path?.let { File(it) }
        val reasonCode = reasonCode
        // With no path or no reason code set by InitIntent, submit does nothing and no state is
        // dispatched.
        if (file != null && reasonCode != null) {
            launch {
                try {
                    dispatchStates(getLoadingState())
                    // This runs before compression and upload, so the flow stays marked completed
                    // even if a later step fails and the error state is shown.
                    appDataStore.setDeliveryCodeFlowCompletedForDelivery(deliveryId)
                    ImageHelper.compressAndResizeJpegFileIfNeeded(
                        file,
                        dropoffPhotosConfig.quality,
                        dropoffPhotosConfig.dimension
                    )

                    val location = locationHistoryManager.lastLocation
                    // Out-of-attempts reports send no fail reason, but the photo is still
                    // uploaded. The one location read is used for both calls.
                    if (reasonCode != ReasonCode.EXHAUSTED_ATTEMPTS) {
                        deliveryCodeService.submitFailReason(
                            deliveryId,
                            reasonCode,
                            comment,
                            location
                        )
                    }

                    val response = dropoffPhotosUploadService.getDropoffDetailsUrl(
                        deliveryId,
                        location
                    )

                    // The photo goes to the presigned location returned above, not to a fixed
                    // endpoint.
                    val uploadUrl = response.presignedUrl.location
                    dropoffPhotosUploadService.uploadDropoffPhoto(uploadUrl, file)

                    // Stored URIs are cleared only after a successful upload, so a failed submit
                    // keeps them.
                    photoAndThumbnailDataStore.removeUrisForDelivery(
                        deliveryId,
                        PhotoAndThumbnailType.DELIVERY_CODE
                    )
                    dispatchStates(getNavState(NavAction.DROPOFF_TASK_DETAILS))
                } catch (exception: Exception) {
                    dispatchStates(getNavState(NavAction.UPLOAD_REPORT_ERROR))

                }
            }
        }
    }



    private fun removePhoto(thumbnailUri: Uri) {
        // The map drops one thumbnail, but the stored URIs for the whole delivery of this type are
        // cleared.
        thumbnailToPhotoUriMap.remove(thumbnailUri)
        launch {
            photoAndThumbnailDataStore.removeUrisForDelivery(
                deliveryId,
                PhotoAndThumbnailType.DELIVERY_CODE
            )
        }
        dispatchStates(getRemovePhotoState())
    }

    fun getAddPhotoState(
        thumbnailUri: Uri,
        currentCommentState: DeliveryCodeReportStepState
    ): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(
            thumbnailUri = thumbnailUri,
            dropoffPhotoState = DeliveryCodeReportStepState.COLLAPSED,
            commentState = when {
                // Taking a photo opens the comment step unless the reason hides it.
                // Out-of-attempts starts HIDDEN, so it stays hidden.
                currentCommentState != DeliveryCodeReportStepState.HIDDEN -> {
                    DeliveryCodeReportStepState.EXPANDED
                }
                else -> currentCommentState
            }
        )
    )

    fun getInitialCommentStateForReason(reasonCode: ReasonCode) =
        when (reasonCode) {
            ReasonCode.EXHAUSTED_ATTEMPTS -> DeliveryCodeReportStepState.HIDDEN
            else -> DeliveryCodeReportStepState.COLLAPSED
        }

    fun getInitialState(reasonCode: ReasonCode) = DeliveryCodeReportState(
        uiState = DeliveryCodeReportUiState(
            reasonText = getReasonText(reasonCode),
            thumbnailUri = null,
            commentState = getInitialCommentStateForReason(reasonCode),
        )
    )

    fun getLoadingState(): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(showLoading = true)
    )

    fun getNavState(
        navAction: NavAction
    ): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(showLoading = false),
        navAction = MviMessage.packageOneTimePayload(navAction)
    )

    fun getReasonText(reasonCode: ReasonCode): String = when(reasonCode) {
        // Both diner reasons share one message.
        ReasonCode.DINER_UNRESPONSIVE, ReasonCode.DINER_UNABLE_TO_PROVIDE_PIN -> {
            context.getString(R.string.delivery_code_report_customer_cant_find_code)
        }
        ReasonCode.EXHAUSTED_ATTEMPTS -> {
            context.getString(R.string.delivery_code_report_reason_out_of_attempts)
        }
        ReasonCode.COURIER_UNABLE_TO_VERIFY_PIN -> {
            context.getString(R.string.delivery_code_report_reason_something_else)
        }
    }

    fun getRemovePhotoState(): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(thumbnailUri = null)
    )

    fun getToggleCommentsState(): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(
            commentState = getToggledState(getLastState().uiState.commentState)
        )
    )

    fun getToggleDropoffPhotosState(): DeliveryCodeReportState = getLastState().copy(
        uiState = getLastState().uiState.copy(
            dropoffPhotoState = getToggledState(getLastState().uiState.dropoffPhotoState)
        )
    )

    fun getToggledState(currentState: DeliveryCodeReportStepState): DeliveryCodeReportStepState {
        return when (currentState) {
            DeliveryCodeReportStepState.EXPANDED -> DeliveryCodeReportStepState.COLLAPSED
            DeliveryCodeReportStepState.COLLAPSED -> DeliveryCodeReportStepState.EXPANDED
            // HIDDEN is never toggled, so a hidden step cannot be opened from the toggle intents.
            DeliveryCodeReportStepState.HIDDEN -> DeliveryCodeReportStepState.HIDDEN
        }
    }
}
