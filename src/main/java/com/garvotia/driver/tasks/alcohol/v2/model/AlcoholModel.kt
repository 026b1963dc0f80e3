/*
 * Runs the alcohol age-verification step of one delivery as an MVI model: publish routes each
 * intent to a handler, and the handler updates fields and dispatches new states, usually with a
 * one-time stage payload. Initialize must come first, because it sets the lateinit delivery id,
 * restaurant name and brand that later handlers read. It then loads the delivery in the model's
 * scope and shows the start page on the main thread. Age comes from a barcode scan or a manual
 * date of birth. Results and the final status are sent in background coroutines that drop
 * IOExceptions, and most stage changes copy the last cached AlcoholState so fields they don't set
 * carry over.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import android.content.Context
import android.text.TextUtils

import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DinerIdentityQueue
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.driver.toggle.config.AlcoholConfig
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.alcohol.AlcoholDeliveryService
import com.garvotia.services.domain.tasks.TasksService

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Coroutines launched here run in the injected scope, because coroutineContext forwards to it; if
 * that scope carries a Job, cancelling it also cancels them.
 */
@ActivityScope
class AlcoholModel constructor(
    private val deliveryRepository: IDeliveryRepository,
    private val maskedPhoneNumberManager: MaskedPhoneNumberManager,
    private val driverProperties: DriverProperties,
    private val tasksService: TasksService,
    private val tracker: AlcoholAnalyticsHelper,
    private val deliveryService: AlcoholDeliveryService,
    private val alcoholConfig: AlcoholConfig,
    private val rapidSoSToggle: RapidSOSToggle,
    private val scope: CoroutineScope
) : BaseModel<AlcoholIntents, AlcoholStates>(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Supplies a fresh IO-dispatcher scope when none is injected. The arguments are passed by
     * name, so alcoholConfig and deliveryService sitting in a different order than in the primary
     * constructor has no effect.
     */
    constructor(
        deliveryRepository: IDeliveryRepository,
        maskedPhoneNumberManager: MaskedPhoneNumberManager,
        driverProperties: DriverProperties,
        tasksService: TasksService,
        tracker: AlcoholAnalyticsHelper,
        alcoholConfig: AlcoholConfig,
        deliveryService: AlcoholDeliveryService,
        rapidSoSToggle: RapidSOSToggle
    ) : this(
        deliveryRepository = deliveryRepository,
        maskedPhoneNumberManager = maskedPhoneNumberManager,
        driverProperties = driverProperties,
        tasksService = tasksService,
        tracker = tracker,
        alcoholConfig = alcoholConfig,
        deliveryService = deliveryService,
        rapidSoSToggle = rapidSoSToggle,
        scope = CoroutineScope(Dispatchers.IO)
    )

    var job: CompletableJob = Job()
    /**
     * Holds the masked-phone-number subscription while an SMS request is pending.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * These three are set by initialize; a handler that reads one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String
    lateinit var restaurantName: String
    lateinit var brand: String
    /**
     * True only when the loaded delivery has alcohol and no other items; if the delivery is not
     * found, it keeps its previous value.
     */
    var isAlcoholOnly = false
    /**
     * Cleared by initialize and set by onAgeFailed; only this class can assign it.
     */
    var taskStatusUpdateReason: TaskStatusUpdateReason? = null
        private set

    /**
     * Stays null until initialize's coroutine has queried the toggle; showStartPage treats null as
     * false.
     */
    private var cachedShowSoSButton: Boolean? = null

    /**
     * Uses firstName when chosenName is null or empty, since TextUtils.isEmpty counts both as
     * empty.
     */
    fun getDriverName(): String {
        return if (TextUtils.isEmpty(driverProperties.chosenName)) {
            driverProperties.firstName
        } else {
            driverProperties.chosenName
        }
    }

    /**
     * Logs which failure path applies. It then either moves to the return stage, when returns are
     * enabled, or finalizes the failure together with a failure state naming the restaurant.
     */
    private fun continueAfterFailure() {
        if (isAlcoholOnly) {
            tracker.logAlcoholFailNoFoodInOrder(deliveryId)
        } else if (!isAlcoholOnly) {
            tracker.logAlcoholFailDeliveredFoodOnly(deliveryId)
        }
        if (alcoholConfig.returnEnabled) {
            dispatchStates(
                getLastKnownAlcoholState().copy(
                    stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.INITIATE_RETURN)
                )
            )
        } else {
            dispatchStates(
                getLastKnownAlcoholState().copy(
                    stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.FINALIZE_FAILURE)
                ),
                AlcoholStates.AlcoholFailureState(restaurantName)
            )
        }
    }

    /**
     * Returns null when no intro state is cached, and the safe cast also yields null for a value
     * of another type.
     */
    private fun getLastKnownAlcoholIntroState(): AlcoholIntroState? =
        getFromCache(AlcoholIntroState::class) as? AlcoholIntroState

    /**
     * Falls back to a default AlcoholState when nothing is cached, so every copy call has a base
     * to start from.
     */
    private fun getLastKnownAlcoholState() =
        getFromCache(AlcoholStates.AlcoholState::class) as? AlcoholStates.AlcoholState
            ?: AlcoholStates.AlcoholState()

    /**
     * Resets the failure reason so one from an earlier run cannot carry over. The lookup runs in
     * the model's scope (IO by default), and showStartPage is switched to Dispatchers.Main because
     * it dispatches UI state.
     */
    fun initialize(deliveryId: String, restaurantName: String, brandName: String, context: Context = this@AlcoholModel.context) {
        this.deliveryId = deliveryId
        this.restaurantName = restaurantName
        brand = brandName
        taskStatusUpdateReason = null
        launch {
            deliveryRepository.fetchById(context, deliveryId).let { delivery: Delivery? ->
                delivery?.run {
                    isAlcoholOnly = isOrderWithAlcohol && !isOrderWithNonAlcoholItems
                }
                // Cached here so that showStartPage, which GoToStart can also reach, needs no
                // further lookup.
                cachedShowSoSButton = rapidSoSToggle.showSoSButton(context)
                withContext(Dispatchers.Main) {
                    showStartPage()
                }
            }
        }
    }

    /**
     * Records the reason both here and in the activity, then moves to the AGE_FAILURE stage.
     */
    private fun onAgeFailed(taskStatusUpdateReason: TaskStatusUpdateReason) {
        this.taskStatusUpdateReason = taskStatusUpdateReason
        // The activity hands this reason back with the return it starts.
        AlcoholDeliveryActivity.updateTaskStatusUpdateReason(taskStatusUpdateReason)
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.AGE_FAILURE)
            )
        )
    }

    /**
     * Reached both for a null scan result and for an explicit CANCELLED result. It returns to
     * START and, if an intro state is cached, dispatches that state again to restore the intro
     * screen.
     */
    private fun onBarcodeScanCancelled() {
        tracker.logScanBackButtonClick(deliveryId)
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.START)
            )
        )
        getLastKnownAlcoholIntroState()?.let { dispatchStates(it) }
    }

    /**
     * Dims the screen with a spinner while a masked number for this delivery is fetched, then
     * opens an SMS app addressed to that number with the given text.
     */
    private fun openSmsApp(smsTxt: String) {

        var maskedPhoneNumberSubscription: Subscription? = null
        dispatchStates(getLastKnownAlcoholState().copy(dimAndSpin = true))

        // Subscribes before requesting the number so the response has an observer when it arrives.
        // An error from the stream stops the spinner.
        maskedPhoneNumberSubscription = maskedPhoneNumberManager
                .observePhoneNumberResponse()
                ?.subscribe(
                        { maskedPhoneNumber ->
                            dispatchStates(getLastKnownAlcoholState().copy(dimAndSpin = false))
                            activity.startActivity(
                                    SmsHelper.buildSMSIntent(
                                            maskedPhoneNumber.phoneNumber,
                                            smsTxt
                                    )
                            )
                            // In RxJava 1, CompositeSubscription.remove also unsubscribes, so a
                            // later response on the stream does not open a second SMS app.
                            subscriptions.remove(maskedPhoneNumberSubscription)
                        }
                ) {
                    dispatchStates(getLastKnownAlcoholState().copy(dimAndSpin = false))
                }
        subscriptions.add(maskedPhoneNumberSubscription)
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(deliveryId)
        // A fresh intro state is dispatched at once, without waiting for the number.
        dispatchStates(AlcoholIntroState())
    }

    /**
     * Fire-and-forget: only IOException is swallowed, so any other exception reaches the scope.
     */
    private fun patchAlcoholStatus(successful: Boolean) {
        launch {
            try {
                tasksService.patchAlcoholStatus(driverProperties.id, deliveryId, successful)
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Posts the diner's date of birth without waiting for the answer; a failed post is dropped, as
     * with the status patch.
     */
    private fun postAgeVerificationResults(dob: String, method: DinerIdentityQueue.VerificationMethod, encodedData: String?) {
        // The timestamp is taken when the call is made, not when the post runs, and is printed as
        // ISO 8601 in UTC with milliseconds.
        val timestamp = ISODateTimeFormat.dateTime().withZoneUTC().print(System.currentTimeMillis())
        launch {
            try {
                deliveryService.postAgeVerificationResults(deliveryId, DinerIdentityRequest(dob, method.name, timestamp, encodedData))
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * When the diner is over 21, it posts the date as a manual verification along with any scan
     * data the intent carries, then shows success. Otherwise it fails with DINER_UNDERAGE, and
     * unlike an underage scan, the date is not posted.
     */
    private fun processDateOfBirthSelection(intent: AlcoholIntents.ProcessDateOfBirthSelection) {
        val date = intent.date
        if (isOver21(date)) {
            postAgeVerificationResults(
                    date.toString("YYYY-MM-dd"),
                    DinerIdentityQueue.VerificationMethod.MANUAL,
                    intent.scanDetails?.data)
            showAlcoholSuccess()
            tracker.logDOBEntrySuccess(deliveryId)
        } else {
            onAgeFailed(TaskStatusUpdateReason.DINER_UNDERAGE)
            tracker.logDOBEntryFailure(deliveryId)
        }
    }

    private fun showAlcoholReturn() {
        // The return screen depends on whether the order held only alcohol.
        dispatchStates(AlcoholStates.AlcoholReturnState(isAlcoholOnly))
    }

    private fun showAlcoholSuccess() {
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.AGE_SUCCESS)
            ),
            AlcoholStates.AlcoholSuccessState()
        )
    }

    /**
     * Scan details are stored on the base state, and the prefilled date seeds the picker. When
     * called from publish, no details are passed, so copy resets scanDetails to null.
     */
    private fun showDateOfBirthSelector(
        fromScanner: Boolean,
        prefilledDate: DateTime? = null,
        details: ScanDetails? = null
    ) {
        dispatchStates(
            getLastKnownAlcoholState().copy(
                scanDetails = details,
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.SHOW_DOB_SELECTOR)
            ),
            AlcoholStates.AlcoholDobState(fromScanner = fromScanner, selectedDateTime = prefilledDate)
        )
    }

    /**
     * initialize calls this on the main thread once its lookups are done.
     */
    internal fun showStartPage() {
        dispatchStates(
            getLastKnownAlcoholState().copy(
                showSoSButton = cachedShowSoSButton ?: false,
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.START)
            )
        )
    }

    /**
     * Writes a local status string on the calling thread, clears the shared scan flag, starts the
     * server patch in the background, and then closes the flow.
     */
    fun finishAlcoholFlow(context: Context, successful: Boolean) {
        val status = if (successful) "AGE_VERIFICATION_SUCCESS"
                    else "AGE_FAILURE_RETURN_ALCOHOL"
        deliveryRepository.updateAlcoholDeliveryStatus(context, deliveryId, status)
        isBarCodeAgeNotFound = false
        patchAlcoholStatus(successful)
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.CLOSE)
            )
        )
    }

    /**
     * Uses the model's own context, and unlike finishAlcoholFlow it sends no server patch and
     * leaves the scan flag as it is.
     */
    fun finishWithThereIsNoAlcohol() {
        deliveryRepository.updateAlcoholDeliveryStatus(context, deliveryId, "THERE_IS_NO_ALCOHOL")
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.CLOSE)
            )
        )
    }

    /**
     * Counts whole years between the birth date and today's local date, so the birthday itself
     * counts. For example, a date of birth exactly 21 years before today gives 21 and passes,
     * while one 21 years before tomorrow gives 20 and fails. The time of day is dropped when
     * dateTime is converted to a LocalDate in its own zone.
     */
    fun isOver21(dateTime: DateTime): Boolean {
        val now = LocalDate.now()
        val dob = LocalDate(dateTime)
        return Years.yearsBetween(dob, now).years >= 21
    }

    /**
     * The dob!! means a CUSTOMER_OF_AGE or CUSTOMER_UNDERAGE result without a dob throws
     * NullPointerException. Any result not listed does nothing here.
     */
    fun onBarcodeScanResult(details: ScanDetails?) {
        if (details == null) {
            onBarcodeScanCancelled()
            return
        }
        when (details.result) {
            ScanResult.CUSTOMER_OF_AGE -> {
                postAgeVerificationResults(
                    details.dob!!,
                    DinerIdentityQueue.VerificationMethod.SCAN,
                    details.data)
                tracker.logAlcoholScanSuccess(deliveryId)
                showAlcoholSuccess()
            }
            ScanResult.CANCELLED -> {
                onBarcodeScanCancelled()
            }
            ScanResult.CUSTOMER_UNDERAGE -> {
                postAgeVerificationResults(
                    details.dob!!,
                    DinerIdentityQueue.VerificationMethod.SCAN,
                    details.data)
                tracker.logAlcoholScanFailure(deliveryId)
                onAgeFailed(TaskStatusUpdateReason.DINER_UNDERAGE)
            }
            ScanResult.COULD_NOT_DETERMINE_AGE -> {
                tracker.logAlcoholScanFailureEnterDOB(deliveryId)
                showDateOfBirthSelector(true, null, details)
            }
            else -> {}
        }
        // Set after every non-null result and true only for COULD_NOT_DETERMINE_AGE; a null result
        // returns early and leaves the flag as it was.
        isBarCodeAgeNotFound = details.result == ScanResult.COULD_NOT_DETERMINE_AGE
    }

    /**
     * Initialize takes the default context from the model; CloseAlcoholDeliveryFlow passes the
     * same model context explicitly.
     */
    override fun publish(intent: AlcoholIntents) {
        when (intent) {
            is AlcoholIntents.Initialize -> {
                initialize(
                    deliveryId = intent.deliveryId,
                    restaurantName = intent.restaurantName,
                    brandName = intent.brandName
                )
            }
            is AlcoholIntents.GoToStart -> {
                showStartPage()
            }
            is AlcoholIntents.CloseAlcoholDeliveryFlow -> {
                finishAlcoholFlow(context, intent.successful)
            }
            is AlcoholIntents.StartBarcodeScan -> {
                dispatchStates(
                    getLastKnownAlcoholState().copy(
                        stage = MviMessage.CREATOR.packageOneTimePayload(AlcoholStates.Stage.SHOW_BARCODE_SCANNER)
                    )
                )
            }
            is AlcoholIntents.ProcessBarcodeScanResult -> {
                onBarcodeScanResult(
                    intent.result
                )
            }
            is AlcoholIntents.DinerNotArrived -> {
                openSmsApp(
                    smsTxt = intent.smsTxt
                )
            }
            is AlcoholIntents.ShowAgeFailed -> {
                onAgeFailed(
                    intent.taskStatusUpdateReason
                )
            }
            is AlcoholIntents.ShowDateOfBirthSelector -> {
                showDateOfBirthSelector(
                    fromScanner = intent.fromScanner,
                    prefilledDate = intent.prefilledDate
                )
            }
            is AlcoholIntents.ProcessDateOfBirthSelection -> {
                processDateOfBirthSelection(
                    intent
                )
            }
            is AlcoholIntents.SelectThereIsNoAlcohol -> {
                finishWithThereIsNoAlcohol()
            }
            is AlcoholIntents.ShowAlcoholReturn -> {
                showAlcoholReturn()
            }
            is AlcoholIntents.ContinueAfterAlcoholFailure -> {
                continueAfterFailure()
            }
        }
    }

    /**
     * The flag lives in the companion object, so every instance shares it and it outlives any one
     * model; only finishAlcoholFlow and onBarcodeScanResult write it here.
     */
    companion object {
        @JvmStatic
        var isBarCodeAgeNotFound = false
    }
}
