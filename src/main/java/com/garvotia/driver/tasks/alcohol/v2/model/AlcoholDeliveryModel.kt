/*
 * Turns alcohol-delivery intents into screen states for an age check. Initialization stores the
 * delivery, restaurant and brand values, reads the SOS toggle in a coroutine and only then shows
 * the start stage. A barcode result either posts an age-verification request and then dispatches a
 * success or failure stage, or shows a dialog or returns to the start stage. Each state is a copy
 * of the last cached AlcoholState, so fields not being changed carry over. `deliveryId` must be
 * set by `initialize` before any scan result arrives, or reading the lateinit property throws.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import android.content.Context
import android.text.TextUtils

import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService

import org.joda.time.format.ISODateTimeFormat

@ActivityScope
class AlcoholDeliveryModel(
    private val driverProperties: DriverProperties,
    private val tracker: AlcoholAnalyticsHelper,
    private val deliveryService: IAlcoholDeliveryService,
    private val rapidSoSToggle: RapidSOSToggle
): BaseModel<AlcoholIntents, AlcoholStates>() {

    //region properties
    lateinit var deliveryId: String
    lateinit var restaurantName: String
    lateinit var brand: String
    /**
     * Stays null until the toggle call in `initialize` returns; `showStartPage` treats null as
     * false.
     */
    private var cachedShowSoSButton: Boolean? = null
    //endregion

    //region driver
    val driverName: String
        get() = if (TextUtils.isEmpty(driverProperties.chosenName)) {
            driverProperties.getFirstName()
        } else {
            driverProperties.chosenName
        }
    //endregion

    //region util

    private fun createDinerIdentityRequest(details: ScanDetails): DinerIdentityRequest {
        // The current time is printed as an ISO date-time in UTC at the moment the request is
        // built, not when the scan happened.
        val status = ISODateTimeFormat.dateTime().withZoneUTC().print(System.currentTimeMillis())

        // `details.dob!!` throws if the scan has no date of birth. Both callers build this inside
        // their try block, so that case ends in the upload-error state like a failed post.
        return DinerIdentityRequest(
            details.dob!!,
            "SCAN",
            status,
            details.data
        )
    }

    private fun getLastKnownAlcoholIntroState() = getFromCache(AlcoholIntroState::class)

    /**
     * When nothing is cached yet, a default AlcoholState is the base, so every copy below always
     * has something to start from.
     */
    private fun getLastKnownAlcoholState() =
        getFromCache(AlcoholStates.AlcoholState::class) ?: AlcoholStates.AlcoholState()

    /**
     * Only turns on the spinner and keeps every other field of the last state.
     */
    private fun getLoadingState() = getLastKnownAlcoholState().copy(dimAndSpin = true)

    /**
     * Turns the spinner back off, because it was switched on before the request that failed.
     */
    private fun getUploadErrorState() =
        getLastKnownAlcoholState().copy(
            stage = MviMessage.packageOneTimePayload(
                AlcoholStates.Stage.SHOW_UPLOAD_FAILED_DIALOG
            ),
            dimAndSpin = false
        )

    //endregion

    //region Dialog Display Events
    private fun onAgeFailed(taskStatusUpdateReason: TaskStatusUpdateReason) {
        // The reason is stored on the activity before the failure stage is dispatched.
        AlcoholDeliveryActivity.updateTaskStatusUpdateReason(taskStatusUpdateReason)
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.packageOneTimePayload(
                    AlcoholStates.Stage.AGE_FAILURE
                ),
                dimAndSpin = false
            )
        )
    }

    private fun onBarcodeScanCancelled() {
        tracker.logScanBackButtonClick(deliveryId)
        dispatchStates(getLastKnownAlcoholState().copy(
            stage = MviMessage.packageOneTimePayload(AlcoholStates.Stage.START)
        ))
        // After going back to START, the cached intro state is sent again if one exists, so the
        // intro screen comes back too.
        val lastKnownAlcoholIntroState = getLastKnownAlcoholIntroState()
        lastKnownAlcoholIntroState?.let {
            dispatchStates(lastKnownAlcoholIntroState)
        }
    }

    /**
     * Sends the updated AlcoholState and a new AlcoholSuccessState in a single dispatch.
     */
    private fun showAlcoholSuccess() {
        dispatchStates(getLastKnownAlcoholState().copy(
            stage = MviMessage.packageOneTimePayload(AlcoholStates.Stage.AGE_SUCCESS),
            dimAndSpin = false
        ), AlcoholStates.AlcoholSuccessState())
    }

    private fun showCouldNotDetermineAgeDialog() {
        dispatchStates(getLastKnownAlcoholState().copy(
            stage = MviMessage.packageOneTimePayload(AlcoholStates.Stage.SHOW_COULD_NOT_DETERMINE_AGE_DIALOG)
        ))
    }

    private fun showStartPage() {
        val lastKnownAlcoholState = getLastKnownAlcoholState()
        dispatchStates(lastKnownAlcoholState.copy(
            stage = MviMessage.packageOneTimePayload(AlcoholStates.Stage.START),
            showSoSButton = cachedShowSoSButton?: false
        ))
    }
    //endregion

    override fun publish(intent: AlcoholIntents) {
        // Any other intent is ignored.
        when (intent) {
            is AlcoholIntents.Initialize -> initialize(intent.deliveryId, intent.restaurantName, intent.brandName)
            is AlcoholIntents.ProcessBarcodeScanResult -> onBarcodeScanResult(intent.result)
            else -> Unit
        }
    }

    fun initialize(deliveryId: String,
                   restaurantName: String,
                   brandName: String,
                   context: Context = this@AlcoholDeliveryModel.context
    ) {
        this.deliveryId = deliveryId
        this.restaurantName = restaurantName
        brand = brandName

        // The start page waits for the toggle result, so no START stage is sent before
        // `showSoSButton` is known.
        launch {
            cachedShowSoSButton = rapidSoSToggle.showSoSButton(context)
            showStartPage()
        }
    }

    fun onBarcodeScanResult(details: ScanDetails?) {
        // A null result is handled as a cancel, and the early return skips the barcode flag update
        // at the end.
        if (details == null) {
            return onBarcodeScanCancelled()
        }

        when (details.result) {
            ScanResult.CUSTOMER_UNDERAGE -> {
                // The loading state goes out right away, before the coroutine posts the result.
                dispatchStates(getLoadingState())
                launch {
                    try {
                        deliveryService.postAgeVerificationResults(deliveryId, createDinerIdentityRequest(details))
                        // Underage still logs identity success, because the post itself succeeded;
                        // only the age check failed.
                        tracker.logAlcoholScanFailure(deliveryId)
                        tracker.logDinerIdentitySuccess(deliveryId)
                        onAgeFailed(TaskStatusUpdateReason.DINER_UNDERAGE)
                    } catch (ex: Exception) {
                        tracker.logDinerIdentityFailure(deliveryId)
                        dispatchStates(getUploadErrorState())
                    }
                }
            }
            ScanResult.CUSTOMER_OF_AGE -> {
                dispatchStates(getLoadingState())
                launch {
                    try {
                        deliveryService.postAgeVerificationResults(deliveryId, createDinerIdentityRequest(details))
                        tracker.logAlcoholScanSuccess(deliveryId)
                        tracker.logDinerIdentitySuccess(deliveryId)
                        showAlcoholSuccess()
                    } catch (ex: Exception) {
                        tracker.logDinerIdentityFailure(deliveryId)
                        dispatchStates(getUploadErrorState())
                    }
                }
            }
            // No request is posted here; only a dialog is shown.
            ScanResult.COULD_NOT_DETERMINE_AGE -> {
                tracker.logCouldNotDetermineAge(deliveryId)
                showCouldNotDetermineAgeDialog()
            }
            ScanResult.CANCELLED -> {
                onBarcodeScanCancelled()
            }
            else -> {}
        }

        // For every non-null result, including CANCELLED, this sets the flag true for
        // COULD_NOT_DETERMINE_AGE and false for any other result.
        AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(details.result == ScanResult.COULD_NOT_DETERMINE_AGE)
    }
}
