/*
 * Turns dropoff-photo screen intents into screen states: it records captured photos, logs
 * analytics for every delivery id, and on submit compresses one photo and uploads it for each
 * delivery before navigating away. Most state builders copy the last cached DropoffPhotosState, so
 * each new state keeps whatever fields earlier states set. InitIntent has to arrive first, because
 * deliveryIds starts empty and init, submit and removal call deliveryIds.first(), which throws on
 * an empty list. The in-memory thumbnailToPhotoUriMap is the shared state that decides the button
 * text, the secondary button and which file gets submitted.
 */
package com.garvotia.driver.tasks.dropoff_photos.model

import android.net.Uri
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DropoffPhotosAnalyticsHelper
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent
import com.garvotia.driver.toggle.config.DropoffPhotosConfig
import com.garvotia.driver.toggle.feature.DropoffPhotoHandToDinerPhotoFeatureToggle
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadService
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DropoffPhotosModel (
    private val dropoffPhotosAnalyticsHelper: DropoffPhotosAnalyticsHelper,
    private val locationHistoryManager: LocationHistoryManager,
    private val dropoffPhotoUploadService: DropoffPhotoUploadService,
    private val dropoffPhotosConfig: DropoffPhotosConfig,
    private val dropoffPhotoHideHandedToDinerFeatureToggle: DropoffPhotoHideHandedToDinerFeatureToggle,
    private val appDataStore: AppDataStore,
    private val dropoffPhotoHandToDinerPhotoFeatureToggle: DropoffPhotoHandToDinerPhotoFeatureToggle,
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    private val deliveryCodeService: IDeliveryCodeService
) : BaseModel<DropoffPhotosIntent, DropoffPhotosState>(), CoroutineScope {

    /**
     * Empty until init assigns it, so every per-delivery analytics loop does nothing before
     * InitIntent.
     */
    private var deliveryIds: List<String> = ArrayList()
    /**
     * Decides whether a successful upload also submits a fail reason and marks the delivery-code
     * flow complete, and whether submit ends on task details or a dismiss.
     */
    private var isDeliveryCodeVerification = false
    var isContactless = false
    var isUnresponsiveDiner = false
    /**
     * Maps each thumbnail Uri to its full-size camera photo Uri; keys supply the shown thumbnail,
     * values supply the file to upload, and a non-empty map means a photo is waiting to be
     * submitted.
     */
    var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = hashMapOf()

    override fun publish(intent: DropoffPhotosIntent) {
        when (intent) {
            is DropoffPhotosIntent.InitIntent -> init(intent)
            is DropoffPhotosIntent.CameraButtonIntent -> handleCameraButtonClicked()
            is DropoffPhotosIntent.CTAClickedIntent -> handleCtaClicked()
            is DropoffPhotosIntent.BackIntent -> handleBackPressed()
            is DropoffPhotosIntent.HandedToDinerDismissIntent -> handedToDiner()
            is DropoffPhotosIntent.HandedToDinerShowDialogIntent -> showHandToDinerDialog()
            is DropoffPhotosIntent.ExitDialogExitIntent -> handleExitDialogExit()
            is DropoffPhotosIntent.ExitDialogTakePhotoIntent -> handleExitDialogTakePhoto()
            is DropoffPhotosIntent.TakePhotoIntent -> dispatchStates(getNavState(DropoffPhotosState.NavAction.TAKE_PHOTO))
            is DropoffPhotosIntent.AddPhotoIntent -> addPhoto(intent.cameraPhotoUri, intent.thumbnailUri)
            is DropoffPhotosIntent.OnPhotoErrorIntent -> onPhotoError()
            is DropoffPhotosIntent.RemovePhotoIntent -> removeThumbnailAndFile()
            is DropoffPhotosIntent.TheresAProblemIntent -> dispatchStates(getNavState(DropoffPhotosState.NavAction.THERES_A_PROBLEM))
        }
    }

    /**
     * A second photo with the same thumbnail Uri replaces the first, while entries for other
     * thumbnails stay, and the CTA submits whichever value iterates first.
     */
    private fun addPhoto(cameraPhotoUri: Uri, thumbnailUri: Uri) {
        thumbnailToPhotoUriMap[thumbnailUri]  = cameraPhotoUri
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logPhotoCaptured(deliveryId) }
        dispatchStates(getSubmitPhotoActionButtonState(thumbnailUri))
    }

    /**
     * Falls back to a default state when nothing is cached, so every copy-based builder below
     * always has a base.
     */
    private fun getLastState() = getFromCache(DropoffPhotosState::class) ?: DropoffPhotosState()

    /**
     * Analytics are logged at once, but the completion flags are written in a background
     * coroutine, and the dismiss is dispatched without waiting for those writes.
     */
    private fun handedToDiner() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logHandedToDiner(deliveryId) }
        launch {
            deliveryIds.forEach { deliveryId -> appDataStore.setDropoffPhotosFlowCompletedForDelivery(deliveryId) }
        }
        dispatchStates(getNavState(DropoffPhotosState.NavAction.DISMISS))
    }

    private fun handleBackPressed() {
        dispatchStates(getNavState(DropoffPhotosState.NavAction.EXIT_DIALOG))
    }

    private fun handleCameraButtonClicked() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logCameraButton(deliveryId) }
        requestCameraPermissions()
    }

    /**
     * Because the let block returns Unit, the elvis branch runs only when the map is empty: with a
     * stored photo the CTA submits it, otherwise it starts the take-photo path.
     */
    private fun handleCtaClicked() {
        thumbnailToPhotoUriMap.values.firstOrNull()?.let { handleSubmitPhotoClicked(it) }
                             ?: handleTakePhotoClicked()
    }

    private fun handleExitDialogExit() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logExitDialogExit(deliveryId) }
        dispatchStates(getNavState(DropoffPhotosState.NavAction.DISMISS))
    }

    private fun handleExitDialogTakePhoto() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logExitDialogTakePhoto(deliveryId) }
        requestCameraPermissions()
    }

    private fun handleSubmitPhotoClicked(photoUri: Uri) {
        // A Uri without a path gives a null file, and then the whole submit is skipped with no
        // state change.
        val photoFile = photoUri.path?.let { File(it) }
        deliveryIds?.let { deliveryIds ->
            photoFile ?.let {
                // The CTA is disabled before compression, which runs on the calling thread before
                // the upload coroutine starts.
                dispatchStates(getCtaDisabledState())
                // The file is compressed using the configured quality and dimension, and that one
                // file is then uploaded for every delivery id.
                ImageHelper.compressAndResizeJpegFileIfNeeded(
                        photoFile,
                        dropoffPhotosConfig.quality,
                        dropoffPhotosConfig.dimension
                    )
                launch {
                    dispatchStates(getLoadingState())
                    // One location is fetched and reused for every delivery's upload URL request
                    // and fail-reason submission.
                    val location = locationHistoryManager.getLastLocation()
                    // runCatching wraps each delivery's whole sequence, so a throw from the URL
                    // request, upload, fail-reason call or data store write marks only that
                    // delivery as failed and the loop continues. With two deliveries where the
                    // first upload throws and the second succeeds, the result is one failure and
                    // one success.
                    val uploadSuccesses = deliveryIds.map { deliveryId ->
                        kotlin.runCatching {
                            val presignedURLResponse =
                                dropoffPhotoUploadService.getDropoffDetailsUrl(deliveryId, location)
                            val uploadUrl = presignedURLResponse.presignedUrl.location
                            dropoffPhotoUploadService.uploadDropoffPhoto(uploadUrl, photoFile)
                            dropoffPhotosAnalyticsHelper.logSubmitPhoto(deliveryId)
                            if (isDeliveryCodeVerification) {
                                deliveryCodeService.submitFailReason(
                                    deliveryId,
                                    ReasonCode.COURIER_UNABLE_TO_VERIFY_PIN,
                                    null,
                                    location
                                )
                                appDataStore.setDeliveryCodeFlowCompletedForDelivery(deliveryId)
                            } else {
                                appDataStore.setDropoffPhotosFlowCompletedForDelivery(deliveryId)
                            }
                        }
                    }
                    // One successful upload is enough to clear the stored photo
                    if (uploadSuccesses.any { it.isSuccess }) {
                        // Stored URIs are keyed by the first delivery id only, the same key init
                        // loads from and removal clears.
                        photoAndThumbnailDataStore.removeUrisForDelivery(
                            deliveryIds.first(),
                            PhotoAndThumbnailType.DROPOFF_PHOTO
                        )
                    } else {
                        // Only when every delivery failed: the error state re-enables the CTA so
                        // the user can submit again, and the early return skips navigation.
                        dispatchStates(getShowPhotoUploadErrorState())
                        return@launch
                    }

                    val nextNavState = if (isDeliveryCodeVerification) {
                        DropoffPhotosState.NavAction.DROPOFF_TASK_DETAILS
                    } else {
                        DropoffPhotosState.NavAction.DISMISS
                    }
                    dispatchStates(getNavState(nextNavState))
                }
            }
        }
    }

    private fun handleTakePhotoClicked() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logTakePhoto(deliveryId) }
        requestCameraPermissions()
    }

    /**
     * The flags are assigned synchronously, but the stored map loads in a coroutine, so intents
     * handled before it finishes see the map as it was before the load.
     */
    private fun init(intent: DropoffPhotosIntent.InitIntent) {
        deliveryIds = intent.deliveryIds
        isContactless = intent.isContactFree
        isUnresponsiveDiner = intent.isUnresponsiveDiner
        isDeliveryCodeVerification = intent.isDeliveryCodeVerification

        launch {
            // Takes only the map from the returned pair; the second value is ignored. The map is
            // assigned before getInitState runs because the button text, thumbnail and secondary
            // button all read it.
            thumbnailToPhotoUriMap = photoAndThumbnailDataStore.getUrisAndCountForDelivery(deliveryIds.first(), PhotoAndThumbnailType.DROPOFF_PHOTO).first
            dispatchStates(getInitState(intent))
        }
    }

    private fun onPhotoError() {
        dispatchStates(getShowPhotoUploadErrorState())
    }

    private fun removeThumbnailAndFile() {
        // The stored URIs are removed in the background while the in-memory map is cleared at
        // once, so the take-photo state built next already sees an empty map.
        launch {
            photoAndThumbnailDataStore.removeUrisForDelivery(deliveryIds.first(), PhotoAndThumbnailType.DROPOFF_PHOTO)
        }
        thumbnailToPhotoUriMap.clear()
        dispatchStates(getTakePhotoActionButtonState())
    }

    private fun requestCameraPermissions() {
        dispatchStates(getNavState(DropoffPhotosState.NavAction.REQUEST_CAMERA_PERMISSIONS))
    }

    private fun showHandToDinerDialog() {
        deliveryIds.forEach { deliveryId -> dropoffPhotosAnalyticsHelper.logHandedToDinerModalShown(deliveryId) }
        dispatchStates(getNavState(DropoffPhotosState.NavAction.SHOW_HAND_TO_DINER_DIALOG))
    }

    /**
     * Submit text whenever any photo is held, take-a-photo text when the map is empty.
     */
    fun getActionButtonTextId(): Int = when {
        !(thumbnailToPhotoUriMap.isEmpty()) -> R.string.contact_free_delivery_submit_photo
        else                                -> R.string.contact_free_delivery_take_a_photo
    }

    // Builds a fresh IO scope context on every access
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    /**
     * Copies the cached state with only the CTA disabled; every other field, including any
     * previous navAction, is carried over.
     */
    fun getCtaDisabledState() = getLastState().copy(
        uiState = getLastState().uiState.copy(ctaEnabled = false))

    /**
     * Exhaustive over the four dropoff locations, so adding a location value requires a header
     * image here.
     */
    fun getHeaderImage(dropoffLocation: ContactlessDropoffLocation) = when (dropoffLocation) {
        ContactlessDropoffLocation.FRONTDOOR -> R.drawable.ic_frontdoor
        ContactlessDropoffLocation.OUTSIDE -> R.drawable.ic_outsidebuilding
        ContactlessDropoffLocation.LOBBY -> R.drawable.ic_lobby
        ContactlessDropoffLocation.CUSTOM -> R.drawable.ic_notesfromdiner
    }

    /**
     * Builds a fresh state rather than copying the cache, so fields set by earlier states are not
     * kept.
     */
    fun getInitState(intent: DropoffPhotosIntent.InitIntent) = DropoffPhotosState(
        uiState = DropoffPhotosState.DropoffPhotosUiState(
            dropoffHeaderImageId = getHeaderImage(intent.contactlessDropoffLocation),
            dropoffInstructionsText = ContactlessDropoffLocation.buildInstructionsString(
                context.resources,
                intent.contactlessDropoffLocation,
                intent.deliveryInstructions
            ),
            actionButtonTextId = getActionButtonTextId(),
            address1 = intent.address1,
            address2 = intent.address2,
            thumbnailUri = thumbnailToPhotoUriMap.keys.firstOrNull(),
            secondaryButtonState = getSecondaryButtonState(),
            isUnresponsiveDiner = isUnresponsiveDiner)
    )

    fun getLoadingState() = getLastState().copy(
        uiState = getLastState().uiState.copy(isLoading = true))

    /**
     * Also clears the loading flag, so every navigation, including the one after a successful
     * upload, ends the spinner.
     */
    fun getNavState(navAction: DropoffPhotosState.NavAction) = getLastState().copy(
        uiState = getLastState().uiState.copy(isLoading = false),
        navAction = MviMessage.packageOneTimePayload(navAction))

    /**
     * The first matching branch wins, so order matters. Example: not unresponsive, no photo, not
     * contactless and the hide toggle on gives TAP, because the toggle check comes before the
     * contactless check; with the toggle off the same inputs give HIDDEN, and any held photo gives
     * HIDDEN regardless.
     */
    fun getSecondaryButtonState(): DropoffPhotosState.DropoffPhotoSecondaryButtonState = when {
        isUnresponsiveDiner                                         -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.HIDDEN
        !(thumbnailToPhotoUriMap.isEmpty())                         -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.HIDDEN
        dropoffPhotoHideHandedToDinerFeatureToggle.featureIsOn()    -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.TAP
        !isContactless                                              -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.HIDDEN
        dropoffPhotoHandToDinerPhotoFeatureToggle.featureIsOn()     -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.HAND_TO_DINER_SHOW_DIALOG
        else                                                        -> DropoffPhotosState.DropoffPhotoSecondaryButtonState.HAND_TO_DINER_DISMISS
    }

    /**
     * Sets the secondary button to HAND_TO_DINER_DISMISS directly instead of applying the rules in
     * getSecondaryButtonState, and turns loading off and the CTA back on, so the user can retry.
     */
    fun getShowPhotoUploadErrorState() = getLastState().copy(
        uiState = getLastState().uiState.copy(
            ctaEnabled = true,
            secondaryButtonState = DropoffPhotosState.DropoffPhotoSecondaryButtonState.HAND_TO_DINER_DISMISS,
            isLoading = false),
            navAction = MviMessage.packageOneTimePayload(DropoffPhotosState.NavAction.SHOW_UPLOAD_ERROR_DIALOG))

    /**
     * addPhoto has already added the entry when this runs, so getSecondaryButtonState sees a
     * non-empty map and returns HIDDEN.
     */
    fun getSubmitPhotoActionButtonState(thumbnailUri: Uri?) = getLastState().copy(
        uiState = getLastState().uiState.copy(
            actionButtonTextId = R.string.contact_free_delivery_submit_photo,
            thumbnailUri = thumbnailUri,
            secondaryButtonState = getSecondaryButtonState()))

    /**
     * Called after the map is cleared, so the secondary button is recomputed from the no-photo
     * branches of getSecondaryButtonState.
     */
    fun getTakePhotoActionButtonState() = getLastState().copy(
        uiState = getLastState().uiState.copy(
            thumbnailUri = null,
            actionButtonTextId = R.string.contact_free_delivery_take_a_photo,
            secondaryButtonState = getSecondaryButtonState()))

    fun setState(state: DropoffPhotosState) {
        storeStates(state)
    }
}
