/*
 * Runs the alcohol delivery age check: intents enter through publish, handlers do any logging or
 * upload work, and each result is sent to the view with dispatchStates as a copy of the last
 * cached state. initialize has to run first. It fills the lateinit delivery fields the barcode
 * handlers read, and it reads the SOS toggle before the start page is shown. Every scan outcome is
 * logged once per delivery id. Of-age and underage results also upload a DinerIdentityRequest for
 * each delivery behind a loading state, then move on to success, failure or an upload-failed
 * dialog.
 */
package com.garvotia.driver.tasks.alcohol.delivery.model

import android.content.Context
import android.text.TextUtils
import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.tasks.alcohol.delivery.intent.AlcoholDeliveryIntent
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService
import com.garvotia.testing_common.ExposeForTestSpy
import org.joda.time.format.ISODateTimeFormat

@ActivityScope
class AlcoholDeliveryModel(
    private val driverProperties: DriverProperties,
    private val tracker: AlcoholAnalyticsHelper,
    private val deliveryService: IAlcoholDeliveryService,
    private val rapidSoSToggle: RapidSOSToggle
) : BaseModel<AlcoholDeliveryIntent, AlcoholDeliveryState>() {

    /**
     * If nothing is cached yet, such as before the first dispatch, a default AlcoholDeliveryState
     * is used, so every copy has a base.
     */
    private val lastState
        get() = getFromCache<AlcoholDeliveryState>() ?: AlcoholDeliveryState()

    @ExposeForTestSpy
    private val loadingState
        get() = lastState.copy(dimAndSpin = true)

    lateinit var deliveryIds: List<String>

    lateinit var restaurantName: String

    lateinit var brand: String

    /**
     * This stays null until the toggle call in initialize returns, and getStartState reads null as
     * false.
     */
    private var cachedShowSoSButton: Boolean? = null

    /**
     * Main entry point for model's intents
     * See: [AlcoholDeliveryIntent]
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: AlcoholDeliveryIntent) = when (intent) {
        is AlcoholDeliveryIntent.InitializeIntent -> initialize(intent.deliveryIds, intent.restaurantName, intent.brandName)
        is AlcoholDeliveryIntent.ProcessBarcodeScanResult -> onBarcodeScanResult(intent.result)
    }

    /**
     * Stores the delivery details, then loads whether the SOS button should be shown
     * before showing the start page in [showStartPage].
     */
    @ExposeForTestSpy
    private fun initialize(deliveryIds: List<String>, restaurantName: String, brandName: String, context: Context = this.context) {
        this.deliveryIds = deliveryIds
        this.restaurantName = restaurantName
        this.brand = brandName
        // The start page is dispatched only after the toggle call finishes, so its showSoSButton
        // already holds the loaded value.
        launch {
            cachedShowSoSButton = rapidSoSToggle.showSoSButton(context)
            showStartPage()
        }
    }

    // region state methods
    @ExposeForTestSpy
    private fun getNavState(navAction: NavAction) = lastState.copy(MviMessage.packageOneTimePayload(NavData(navAction)), dimAndSpin = false)

    /**
     * Unlike getNavState, this also puts the driver name in the START payload and applies the SOS
     * flag.
     */
    @ExposeForTestSpy
    private fun getStartState() = lastState.copy(MviMessage.packageOneTimePayload(NavData(NavAction.START, getDriverName())), dimAndSpin = false, showSoSButton = cachedShowSoSButton ?: false)
    // endregion

    private fun showStartPage() {
        dispatchStates(getStartState())
    }

    // region barcode methods
    @ExposeForTestSpy
    private fun onBarcodeScanResult(details: ScanDetails?) {
        // A null result is handled like a cancel and returns to the start page. Because it returns
        // early, the activity flag below is not updated for null.
        if (details == null) {
            onBarcodeScanCancelled()
            return
        }
        when (details.result) {
            ScanResult.COULD_NOT_DETERMINE_AGE -> onBarcodeCouldNotDetermineAge()
            ScanResult.CUSTOMER_OF_AGE -> onBarcodeCustomerOfAge(details)
            ScanResult.CUSTOMER_UNDERAGE -> onBarcodeCustomerUnderage(details)
            ScanResult.CANCELLED -> onBarcodeScanCancelled()
            else -> { }
        }
        // This runs for every non-null result, including ones the else branch ignores, and is true
        // only for COULD_NOT_DETERMINE_AGE.
        AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(details.result === ScanResult.COULD_NOT_DETERMINE_AGE)
    }

    private fun onBarcodeCouldNotDetermineAge() {
        deliveryIds.forEach { tracker.logCouldNotDetermineAge(it) }
        dispatchStates(getNavState(NavAction.SHOW_COULD_NOT_DETERMINE_AGE_DIALOG))
    }

    private fun onBarcodeCustomerOfAge(details: ScanDetails) {
        // The loading state dims the screen during the uploads, and the nav state dispatched
        // afterwards sets dimAndSpin back to false.
        dispatchStates(loadingState)
        launch {
            try {
                // Posts go one after another. With ids A, B and C, if B fails then A is already
                // posted and logged as a success, yet the catch logs an identity failure for all
                // three.
                deliveryIds.forEach {
                    deliveryService.postAgeVerificationResults(it, createDinerIdentityRequest(details))
                    tracker.logAlcoholScanSuccess(it)
                    tracker.logDinerIdentitySuccess(it)
                }
                dispatchStates(getNavState(NavAction.AGE_SUCCESS))
            } catch (e: Exception) {
                deliveryIds.forEach { tracker.logDinerIdentityFailure(it) }
                dispatchStates(getNavState(NavAction.SHOW_UPLOAD_FAILED_DIALOG))
            }
        }
    }

    private fun onBarcodeCustomerUnderage(details: ScanDetails) {
        dispatchStates(loadingState)
        launch {
            try {
                // An underage result is still uploaded, so a successful post logs a scan failure
                // together with an identity success.
                deliveryIds.forEach {
                    deliveryService.postAgeVerificationResults(it, createDinerIdentityRequest(details))
                    tracker.logAlcoholScanFailure(it)
                    tracker.logDinerIdentitySuccess(it)
                }
                onAgeFailed()
            } catch (e: Exception) {
                deliveryIds.forEach { tracker.logDinerIdentityFailure(it) }
                dispatchStates(getNavState(NavAction.SHOW_UPLOAD_FAILED_DIALOG))
            }
        }
    }

    private fun onBarcodeScanCancelled() {
        deliveryIds.forEach { tracker.logScanBackButtonClick(it) }
        dispatchStates(getStartState())
    }

    private fun onAgeFailed() {
        // The DINER_UNDERAGE reason is stored on the activity before the AGE_FAILURE navigation is
        // dispatched.
        AlcoholDeliveryActivity.updateTaskStatusUpdateReason(TaskStatusUpdateReason.DINER_UNDERAGE)
        dispatchStates(getNavState(NavAction.AGE_FAILURE))
    }
    // endregion

    private fun getDriverName(): String {
        // The chosen name wins. A null or empty chosenName falls back to firstName.
        return if (TextUtils.isEmpty(driverProperties.chosenName)) driverProperties.firstName else driverProperties.chosenName
    }

    private fun createDinerIdentityRequest(details: ScanDetails): DinerIdentityRequest {
        // A null dob throws here, and because both callers build the request inside their try, it
        // ends in the upload-failed dialog. The timestamp is the current time printed as ISO-8601
        // in UTC.
        return DinerIdentityRequest(
                details.dob!!,
                "SCAN",
                ISODateTimeFormat.dateTime().withZoneUTC().print(System.currentTimeMillis()),
                details.data
        )
    }
}
