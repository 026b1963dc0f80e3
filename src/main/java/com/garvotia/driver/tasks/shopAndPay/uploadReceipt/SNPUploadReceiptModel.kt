/*
 * Runs the receipt-upload step of a shop-and-pay delivery as an MVI model. Intents reach publish
 * and are routed to handlers, and each handler answers by dispatching an SNPUploadReceiptState,
 * mostly built from the last cached state. Initialization stores the delivery id, restores saved
 * photo and thumbnail URIs and the receipt count from the data store, and starts observing current
 * deliveries. Each emission re-resolves the delivery and its merchant order id, and every other
 * intent needs both before it is handled. Photos live in thumbnailToPhotoUriMap: its keys feed the
 * thumbnail list and its size gates the submit button. Submitting compresses and uploads each
 * photo, clears the saved URIs and marks the task picked up, while the problem menu can bypass the
 * upload or lead to care or reassignment.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.content.Context
import android.net.Uri
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.helpers.ReceiptFileHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.helpers.UploadReceiptIssue
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.preferences.PhotoAndThumbnailUris
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.testing_common.ExposeForTestSpy
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime

/**
 * The fields below hold per-screen state. Initializing again with another delivery id replaces
 * deliveryId at once, but replaces the photo map and count only when the data store read
 * completes.
 */
class SNPUploadReceiptModel(
    @ExcludeFromJacocoGeneratedReport private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport internal val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport private val tasksService: ITasksService,
    @ExcludeFromJacocoGeneratedReport internal val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val snpMaxReceiptsUploadConfig: ShopAndPayMaxReceiptsUploadConfig,
    @ExcludeFromJacocoGeneratedReport private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    @ExcludeFromJacocoGeneratedReport private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    @ExcludeFromJacocoGeneratedReport private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<SNPUploadReceiptIntents, SNPUploadReceiptState>() {
    /**
     * Set only by initializeUploadReceiptScreen and matched against every delivery emission in
     * onDeliveriesChanged.
     */
    var deliveryId: String? = null
    /**
     * Updated on each delivery emission that contains the matching id. While this or
     * orderMerchantId is null, publish drops every intent except initialization.
     */
    var delivery: Delivery? = null
    var orderMerchantId: String? = null
    /**
     * Keys are thumbnail URIs shown on screen and values are the full photo URIs that get
     * uploaded. Initialization replaces the whole map with the stored one, and the default map
     * keeps insertion order.
     */
    var thumbnailToPhotoUriMap = mutableMapOf<Uri, Uri>()
    /**
     * Only ever incremented, never decremented on removal, so a removed photo's index is not
     * reused: after three captures and one removal the next file name uses index 3 while the map
     * holds two entries.
     */
    var receiptCount = 0

    /**
     * Initialization is handled unconditionally. Any other intent is ignored until a delivery
     * update has set both delivery and orderMerchantId, and then both are passed to the handler as
     * non-null values.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPUploadReceiptIntents) {
        // The inner when lists every intent type, including Initialize as a no-op, because the
        // outer branch already handled it.
        when (intent) {
            is SNPUploadReceiptIntents.InitializeUploadReceiptIntent -> initializeUploadReceiptScreen(intent.deliveryId)
            else -> delivery?.let { delivery ->
                orderMerchantId?.let { orderMerchantId ->
                    when (intent) {
                        is SNPUploadReceiptIntents.AddReceiptItemIntent -> onAddReceiptItem()
                        is SNPUploadReceiptIntents.RemoveReceiptItemIntent -> onRemoveReceiptItem(
                            delivery,
                            intent.thumbnailUri
                        )
                        is SNPUploadReceiptIntents.CheckCameraPermissionIntent -> onCheckCameraPermissions()
                        is SNPUploadReceiptIntents.ChoosePhotoIntent -> onChoosePhoto(delivery.id)
                        is SNPUploadReceiptIntents.TakePhotoIntent -> onTakePhoto(delivery.id)
                        is SNPUploadReceiptIntents.OnPhotoSelectedIntent -> onPhotoCaptured(
                            delivery,
                            intent.cameraPhotoUri,
                            intent.thumbnailUri
                        )
                        is SNPUploadReceiptIntents.OnPhotoErrorIntent -> onPhotoError()
                        is SNPUploadReceiptIntents.OnActionButtonTappedIntent -> onActionButtonTapped(
                            delivery,
                            orderMerchantId
                        )
                        is SNPUploadReceiptIntents.OnTheresAProblemIntent -> onTheresAProblem(
                            delivery,
                            orderMerchantId
                        )
                        is SNPUploadReceiptIntents.OnNetworkErrorAcknowledgedIntent -> onNetworkErrorAcknowledged()
                        is SNPUploadReceiptIntents.OnProblemSelectedIntent -> onProblemSelected(
                            delivery.id,
                            intent.issue
                        )
                        is SNPUploadReceiptIntents.OnBypassReceiptUploadIntent -> onBypassReceiptUpload(
                            delivery,
                            orderMerchantId
                        )
                        is SNPUploadReceiptIntents.OnCallCareIntent -> onCallCare()
                        is SNPUploadReceiptIntents.OnReassignOrderIntent -> onReassignOrder(delivery.id)
                        is SNPUploadReceiptIntents.InitializeUploadReceiptIntent -> Unit
                    }
                }
            }
        }
    }

    /**
     * Sets deliveryId before starting either coroutine, so the observer's first emission is
     * compared against the new id.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun initializeUploadReceiptScreen(deliveryId: String) {
        this.deliveryId = deliveryId
        launch {
            // The first element of the pair becomes the thumbnail-to-photo map and the second the
            // capture count. Both come from the SNP_RECEIPT entries stored for this delivery.
            val pair = photoAndThumbnailDataStore.getUrisAndCountForDelivery(
                deliveryId,
                PhotoAndThumbnailType.SNP_RECEIPT
            )
            thumbnailToPhotoUriMap = pair.first
            receiptCount = pair.second
        }
        // Each emission of current deliveries goes to onDeliveriesChanged for as long as the scope
        // supplied here stays active.
        usingLifecycleScope { scope ->
            deliveryRepo.observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .onEach(::onDeliveriesChanged)
                .launchIn(scope)
        }
    }

    /**
     * Resolves the screen on every delivery emission. A missing delivery, a missing merchant id or
     * an unknown order each end in the lookup-error state, and only a found order yields the full
     * screen state.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onDeliveriesChanged(deliveries: List<Delivery>) {
        launch {
            val delivery = deliveries.find { it.id == deliveryId }
            if (delivery == null) {
                dispatchStates(getLookupErrorState())
                return@launch
            }

            // The delivery is stored before the merchant-id check. If that check fails,
            // orderMerchantId keeps whatever value an earlier emission gave it.
            this@SNPUploadReceiptModel.delivery = delivery
            val orderMerchantId = delivery.orderMerchantId
            if (orderMerchantId == null) {
                dispatchStates(getLookupErrorState())
                return@launch
            }
            this@SNPUploadReceiptModel.orderMerchantId = orderMerchantId

            // The order is used only as an existence check. It is fetched again on every emission,
            // so a later emission can turn a working screen into a lookup error.
            val order = snpRepo.fetchShopAndPayOrderById(orderMerchantId)
            if (order != null) {
                dispatchStates(getUploadReceiptScreenState(delivery))
            } else {
                snpAnalyticsHelper.logShopInfoFailure(orderMerchantId)
                dispatchStates(getLookupErrorState())
            }
        }
    }

    /**
     * Each issue logs its own analytics event first. Having no receipt opens the bypass dialog,
     * and the other two open the matching call-care dialog variant.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onProblemSelected(deliveryId: String, issue: UploadReceiptIssue) {
        when (issue) {
            UploadReceiptIssue.DONT_HAVE_RECEIPT -> {
                theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemDontHaveReceipt(deliveryId)
                dispatchStates(getShowBypassReceiptDialogState())
            }

            UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH -> {
                theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemPaymentWontGoThrough(deliveryId)
                dispatchStates(getShowCallCareDialogState(UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH))
            }

            UploadReceiptIssue.ITS_SOMETHING_ELSE -> {
                theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemSomethingElse(deliveryId)
                dispatchStates(getShowCallCareDialogState(UploadReceiptIssue.ITS_SOMETHING_ELSE))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onNetworkErrorAcknowledged() = dispatchStates(getNetworkErrorDismissedState())

    /**
     * The spinner state is dispatched before the coroutine starts, so the submit button is
     * disabled right away.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onActionButtonTapped(delivery: Delivery, orderMerchantId: String) {
        // show the loading spinner
        dispatchStates(getRequestInProgressState())
        // Order inside the coroutine: log, compress and upload each file, clear the saved URIs,
        // mark the task picked up, then log completion. Any exception before proceedToNextStep
        // skips the remaining steps and shows the generic error.
        launch {
            try {
                snpAnalyticsHelper.logAddReceipt(delivery.id, orderMerchantId)
                // With an empty map nothing is uploaded and the flow goes straight on to the
                // status update. The UI disables submit in that case through enableSubmitButton.
                getReceiptFilesFromUri().forEach {
                    // The same File object is then handed to uploadReceipt, so the upload sends
                    // whatever the helper leaves in that file.
                    ImageHelper.compressAndResizeJpegFileIfNeeded(it, KEY_IMAGE_QUALITY, KEY_MAX_DIMEN)
                    tasksService.uploadReceipt(delivery.id, it)
                }
                // Stored URIs are cleared only after every upload returned. A failure partway
                // leaves them stored, so the photos are still listed on the next initialization.
                photoAndThumbnailDataStore.removeUrisForDelivery(
                    delivery.id,
                    PhotoAndThumbnailType.SNP_RECEIPT
                )
                // proceedToNextStep catches its own exceptions and returns normally, so the
                // completion-rate event below is logged even when marking the task picked up
                // fails.
                proceedToNextStep(delivery, orderMerchantId)
                deliveryCompletionRateEventHelper.logShoppingReceiptUploaded(delivery.id)
            } catch (e: Exception) {
                dispatchStates(getErrorState())
            }
        }
    }

    /**
     * Marks the task picked up. IOException is caught before the broader Exception so that network
     * failures get the network-error banner rather than the generic error. On success the complete
     * state is dispatched.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun proceedToNextStep(delivery: Delivery, orderMerchantId: String) =
        try {
            // Builds a picked-up update for this one delivery id only.
            val updateTaskModel = BatchUpdateTaskModel.getPickedUpModel(listOf(delivery.id))
            tasksService.batchUpdateTaskStatus(updateTaskModel)
            // This runs only when the status update did not throw, so the funnel event marks a
            // confirmed pickup.
            deliveryFunnelAnalyticsHelper.logGotFoodSuccess(
                tripId = delivery.offerId,
                waypointId = delivery.id,
                orderId = orderMerchantId
            )
            // The final state is posted on the main dispatcher, whatever dispatcher the calling
            // coroutine ran on.
            withContext(Dispatchers.Main) {
                dispatchStates(getCompleteState())
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                dispatchStates(getNetworkErrorState())
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                dispatchStates(getErrorState())
            }
        }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCare() = dispatchStates(getCallCareState())

    /**
     * The reassign call runs inside the coroutine. Success navigates home, and any exception posts
     * the reassign network error on the main dispatcher.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onReassignOrder(deliveryId: String) {
        launch {
            try {
                // Unlike the submit path, the spinner state here is dispatched from inside the
                // coroutine.
                dispatchStates(getRequestInProgressState())
                tasksService.reassignOffer(deliveryId)
                dispatchStates(getNavigateHomeState())
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchStates(getShowReassignErrorState())
                }
            }
        }
    }

    /**
     * Skips the uploads entirely and goes straight to marking the task picked up. Stored URIs and
     * the completion-rate event are left untouched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBypassReceiptUpload(delivery: Delivery, orderMerchantId: String) {
        dispatchStates(getRequestInProgressState())
        launch {
            proceedToNextStep(delivery, orderMerchantId)
        }
    }

    /**
     * Each of these handlers only emits a navigation payload and changes no field.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onTakePhoto(deliveryId: String) = dispatchStates(getTakePhotoState(deliveryId))

    @ExcludeFromJacocoGeneratedReport
    private fun onCheckCameraPermissions() = dispatchStates(getCheckCameraPermissionState())

    @ExcludeFromJacocoGeneratedReport
    private fun onChoosePhoto(deliveryId: String) = dispatchStates(getChoosePhotoState(deliveryId))

    /**
     * A thumbnail the map does not know removes nothing, but the screen state is still
     * re-dispatched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onRemoveReceiptItem(delivery: Delivery, removedThumbnailUri: Uri) {
        val photoUri = thumbnailToPhotoUriMap[removedThumbnailUri]
        if (photoUri != null) {
            // The data store removal runs asynchronously, while the map entry is removed
            // immediately, so the re-dispatched state already lacks the thumbnail.
            launch {
                photoAndThumbnailDataStore.removeUrisForDelivery(
                    delivery.id,
                    PhotoAndThumbnailType.SNP_RECEIPT,
                    PhotoAndThumbnailUris(photoUri, removedThumbnailUri)
                )
            }
            // receiptCount is left as it is, so later file names keep advancing.
            thumbnailToPhotoUriMap.remove(removedThumbnailUri)
        }
        dispatchStates(getUploadReceiptScreenState(delivery))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onPhotoError() = dispatchStates(getShowPhotoCaptureErrorState())

    /**
     * Records the capture and refreshes the screen. A repeated thumbnail URI overwrites the stored
     * photo URI but still increments receiptCount.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onPhotoCaptured(delivery: Delivery, cameraPhotoUri: Uri, thumbnailUri: Uri) {
        thumbnailToPhotoUriMap[thumbnailUri] = cameraPhotoUri
        receiptCount++
        dispatchStates(getUploadReceiptScreenState(delivery))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onAddReceiptItem() = dispatchStates(getShowTakeOrPickPhotoState())

    /**
     * The analytics event also carries the delivery's task status tags before the problem menu is
     * shown.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblem(delivery: Delivery, orderMerchantId: String) {
        snpAnalyticsHelper.logTheresAProblemUploadReceipt(
            delivery.id,
            orderMerchantId,
            delivery.taskStatusTags
        )
        dispatchStates(getShowTheresAProblemState())
    }

    /**
     * StringUtils.isNotEmpty is false for both null and "", so the non-null assertion runs only on
     * a non-empty display number. Otherwise the delivery id is shown instead.
     */
    @ExposeForTestSpy
    private fun getOrderIdForDisplay(delivery: Delivery): String {
        return if (StringUtils.isNotEmpty(delivery.displayOrderNumber))
            delivery.displayOrderNumber!!
        else delivery.id
    }

    /**
     * Builds one File from each photo URI's path, in map iteration order. Thumbnails are never
     * uploaded.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun getReceiptFilesFromUri(): List<File> {
        return thumbnailToPhotoUriMap.entries
            .map { File(it.value.path) }
    }

    /**
     * Submit is enabled exactly when at least one photo is in the map.
     */
    @ExposeForTestSpy
    private fun enableSubmitButton(): Boolean {
        return thumbnailToPhotoUriMap.isNotEmpty()
    }

    /**
     * The file names are built from the delivery id and the current receiptCount. With a count of
     * 2, both names use index 2, and the count only advances when the photo comes back through
     * onPhotoCaptured.
     */
    @ExposeForTestSpy
    private fun getTakePhotoState(deliveryId: String): SNPUploadReceiptState {
        // Copying the last cached state keeps the visible UI, and only the navigation payload
        // changes.
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.TAKE_PHOTO,
                    filename = ReceiptFileHelper.getReceiptFileName(deliveryId, receiptCount),
                    thumbnailFilename = ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId, receiptCount),
                    deliveryId = deliveryId
                )
            )
        )
    }

    /**
     * Uses a one-time payload with no file names, because only the permission check is requested.
     */
    @ExposeForTestSpy
    private fun getCheckCameraPermissionState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.CHECK_CAMERA_PERMISSIONS

                )
            )
        )
    }

    /**
     * Uses the same naming as getTakePhotoState, so a picked photo and a taken photo share the
     * index scheme.
     */
    @ExposeForTestSpy
    private fun getChoosePhotoState(deliveryId: String): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.CHOOSE_PHOTO,
                    filename = ReceiptFileHelper.getReceiptFileName(deliveryId, receiptCount),
                    thumbnailFilename = ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId, receiptCount),
                    deliveryId = deliveryId
                )
            )
        )
    }

    /**
     * Opens the take-or-pick chooser and leaves the UI state as cached.
     */
    @ExposeForTestSpy
    private fun getShowTakeOrPickPhotoState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.SHOW_TAKE_OR_PICK_PHOTO
                )
            )
        )
    }

    /**
     * Signals a capture failure and leaves the map and count as they are.
     */
    @ExposeForTestSpy
    private fun getShowPhotoCaptureErrorState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.PHOTO_CAPTURE_ERROR
                )
            )
        )
    }

    // Latest cached state, or a default one if nothing is cached yet.
    private fun getLastState(): SNPUploadReceiptState =
        getFromCache(SNPUploadReceiptState::class) ?: SNPUploadReceiptState()

    /**
     * Built from scratch rather than from the cache, so loading and network-error flags fall back
     * to their defaults and no navigation payload is carried.
     */
    @ExposeForTestSpy
    internal fun getUploadReceiptScreenState(delivery: Delivery): SNPUploadReceiptState {
        val restaurantName = delivery.pickup.name
        // The order_number string is formatted with the display number, or with the delivery id
        // when there is none.
        val orderNumber = context.getString(
            R.string.order_number,
            getOrderIdForDisplay(delivery)
        )
        // thumbnails is a new list copied from the map keys, so later map changes do not alter an
        // already dispatched state.
        return SNPUploadReceiptState(
            uiState = SNPUploadReceiptState.UploadReceiptUiState(
                storeName = restaurantName,
                orderNumber = orderNumber,
                enableSubmitButton = enableSubmitButton(),
                receiptLimit = snpMaxReceiptsUploadConfig.getMaxReceiptItems(),
                thumbnails = thumbnailToPhotoUriMap.keys.toMutableList()
            )
        )
    }

    /**
     * A fresh state with default UI values, so a lookup failure drops any store name and
     * thumbnails shown before.
     */
    @ExposeForTestSpy
    internal fun getLookupErrorState(): SNPUploadReceiptState {
        return SNPUploadReceiptState(
            uiState = SNPUploadReceiptState.UploadReceiptUiState(),
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.LOOKUP_ERROR
                )
            )
        )
    }

    /**
     * Stops the spinner, disables submit and shows the network banner, stamped with the current
     * time formatted by TimeHelper.
     */
    @ExposeForTestSpy
    private fun getNetworkErrorState(): SNPUploadReceiptState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(
                enableSubmitButton = false,
                isLoading = false,
                showNetworkError = true,
                displayedErrorTime = TimeHelper
                    .formatDateTimeLocal(DateTime.now())
            )
        )
    }

    /**
     * Hides the banner and recomputes submit from the map. Loading was already cleared by the
     * network-error state.
     */
    @ExposeForTestSpy
    private fun getNetworkErrorDismissedState(): SNPUploadReceiptState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(
                enableSubmitButton = enableSubmitButton(),
                showNetworkError = false
            )
        )
    }

    /**
     * Clears loading, re-enables submit if photos remain, and sends COMPLETE as a one-time
     * navigation.
     */
    @ExposeForTestSpy
    private fun getCompleteState(): SNPUploadReceiptState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(
                enableSubmitButton = enableSubmitButton(),
                isLoading = false
            ),
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.COMPLETE

                )
            )
        )
    }

    /**
     * Shared by failed uploads and by non-IO failures while marking pickup. Submit is re-enabled
     * from the map so the user can retry.
     */
    @ExposeForTestSpy
    private fun getErrorState(): SNPUploadReceiptState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(
                enableSubmitButton = enableSubmitButton(),
                isLoading = false
            ),
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.ERROR

                )
            )
        )
    }

    /**
     * Disables submit and shows the spinner. The complete, error and network-error states each
     * clear isLoading again.
     */
    @ExposeForTestSpy
    private fun getRequestInProgressState(): SNPUploadReceiptState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(
                enableSubmitButton = false,
                isLoading = true
            )
        )
    }

    /**
     * Shown when the driver reports having no receipt. Confirming the dialog arrives as the bypass
     * intent.
     */
    @ExposeForTestSpy
    private fun getShowBypassReceiptDialogState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.SHOW_BYPASS_RECEIPT_DIALOG
                )
            )
        )
    }

    /**
     * Only PAYMENT_WONT_GO_THROUGH maps to the payment dialog, and every other issue gets the
     * something-else dialog.
     */
    @ExposeForTestSpy
    private fun getShowCallCareDialogState(issue: UploadReceiptIssue): SNPUploadReceiptState {
        val action = if (issue == UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH) {
            SNPUploadReceiptState.NavAction.SHOW_CALL_CARE_DIALOG_PAYMENT
        } else {
            SNPUploadReceiptState.NavAction.SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE
        }
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = action
                )
            )
        )
    }

    /**
     * Carries only the reassign-dialog navigation action over the cached state.
     */
    @ExposeForTestSpy
    private fun getShowReassignDialogState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.SHOW_REASSIGN_ORDER_DIALOG
                )
            )
        )
    }

    /**
     * Carries only the call-care action, and the UI state is left unchanged.
     */
    @ExposeForTestSpy
    private fun getCallCareState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.CALL_CARE
                )
            )
        )
    }

    /**
     * Dispatched after a successful reassign.
     */
    @ExposeForTestSpy
    private fun getNavigateHomeState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.NAVIGATE_HOME
                )
            )
        )
    }

    /**
     * Dispatched on the main dispatcher when reassigning throws.
     */
    @ExposeForTestSpy
    private fun getShowReassignErrorState(): SNPUploadReceiptState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.REASSIGN_NETWORK_ERROR
                )
            )
        )
    }

    /**
     * Builds the problem menu as a map from localized label to issue type, which the dialog gets
     * together with its title.
     */
    @ExposeForTestSpy
    private fun getShowTheresAProblemState(): SNPUploadReceiptState {
        val dialogHeader = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title)
        // mutableMapOf keeps the three entries in insertion order. Two labels with identical text
        // would collapse into a single entry.
        val issueSelectorLabelToTypeMap = mutableMapOf<String, UploadReceiptIssue>()

        issueSelectorLabelToTypeMap[context.getString(R.string.snp_upload_receipt_problem_receipt)] =
            UploadReceiptIssue.DONT_HAVE_RECEIPT

        issueSelectorLabelToTypeMap[context.getString(R.string.snp_upload_receipt_problem_payment)] =
            UploadReceiptIssue.PAYMENT_WONT_GO_THROUGH

        issueSelectorLabelToTypeMap[context.getString(R.string.snp_upload_receipt_problem_something_else)] =
            UploadReceiptIssue.ITS_SOMETHING_ELSE

        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPUploadReceiptState.NavData(
                    navAction = SNPUploadReceiptState.NavAction.THERES_A_PROBLEM,
                    tapDialogTitle = dialogHeader,
                    tapIssues = issueSelectorLabelToTypeMap
                )
            )
        )
    }

    @Suppress("UndocumentedPublicProperty")
    companion object {
        const val KEY_IMAGE_QUALITY = 0.7  // JPEG quality used for compression
        /**
         * Passed to ImageHelper as the maximum dimension, together with the quality above, for
         * every receipt before upload.
         */
        const val KEY_MAX_DIMEN = 2000
    }
}
