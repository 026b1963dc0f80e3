/*
 * Turns the alcohol-delivery intro screen's intents into states carrying one navigation payload
 * each. An InitIntent stores the delivery ids, brand name and driver name that later handlers
 * read. Each tap then logs one analytics event per delivery id and dispatches an
 * AlcoholIntroState. A chosen problem leads to one of three outcomes: a validation-failure reason
 * stored on AlcoholDeliveryActivity, a masked-number lookup that ends in an SMS or a phone-bridge
 * failure, or a call to care. Every handler runs on the caller's thread except the masked-number
 * lookup, which is launched on the IO dispatcher under the model's own job.
 */
package com.garvotia.driver.tasks.alcohol.intro.model

import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.intro.intent.AlcoholIntroIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so the launch in requestMaskedNumber picks up coroutineContext
 * below.
 */
class AlcoholIntroModel(
    private val tracker: AlcoholAnalyticsHelper,
    private val maskedPhoneNumberManager: MaskedPhoneNumberManager
) : BaseModel<AlcoholIntroIntents, AlcoholIntroState>(), CoroutineScope {

    private var job: CompletableJob = Job()
    /**
     * Stays null until an InitIntent arrives. While it is null, every analytics loop is skipped
     * and requestMaskedNumber launches nothing.
     */
    private var deliveryIds: List<String>? = null

    /**
     * Together with driverName, fills the diner SMS template in sendSms. A null value is passed to
     * getString as it is.
     */
    private var brandName: String? = null
    private var driverName: String? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private fun init(deliveryIds: List<String>?, brandName: String?, driverName: String?) {
        this.deliveryIds = deliveryIds

        this.brandName = brandName
        this.driverName = driverName
    }

    override fun publish(intent: AlcoholIntroIntents) {
        // Handlers read the fields set by InitIntent, so that intent has to be published before
        // any tap intent for logging and the SMS text to use real values.
        when (intent) {
            is AlcoholIntroIntents.InitIntent -> init(intent.deliveryIds, intent.brandName, intent.driverName)
            is AlcoholIntroIntents.OnScanDinersIdTappedIntent -> onScanDinersIdTapped()
            is AlcoholIntroIntents.OnTheresAProblemTappedIntent -> onTheresAProblemTapped()
            is AlcoholIntroIntents.OnProblemSelectedIntent -> onProblemSelected(intent.issue)
        }
    }

    private fun onScanDinersIdTapped() {
        deliveryIds?.forEach { tracker.logScanDinerId(it) }
        val navData = AlcoholIntroState.NavData(navAction = AlcoholIntroState.NavAction.SCAN_ID)
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        // Only navData is passed, so the remaining state fields keep their constructor defaults.
        val state = AlcoholIntroState(navData = navDataEvent)
        dispatchStates(state)
    }

    private fun onTheresAProblemTapped() {
        deliveryIds?.forEach { tracker.logTheresAProblemTapped(it) }
        val navData = AlcoholIntroState.NavData(
            navAction = AlcoholIntroState.NavAction.THERES_A_PROBLEM,
            tapDialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title),
            tapIssues = linkedMapOf(
                context.getString(R.string.alcohol_delivery_diner_intoxicated_option) to AlcoholIssue.DINER_INTOXICATED,
                context.getString(R.string.alcohol_delivery_photo_mismatch_option) to AlcoholIssue.DINER_DOESNT_MATCH_PHOTO,
                context.getString(R.string.alcohol_delivery_passport_military_id_option) to AlcoholIssue.DINER_HAS_MILITARY_ID_OR_PASSPORT,
                context.getString(R.string.alcohol_delivery_no_id_option) to AlcoholIssue.DINER_HAS_NO_ID,
                context.getString(R.string.alcohol_delivery_diner_not_arrived_option_2) to AlcoholIssue.DINER_HASNT_ARRIVED,
                context.getString(R.string.alcohol_delivery_something_else_option) to AlcoholIssue.ITS_SOMETHING_ELSE
            )
        )
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        val state = AlcoholIntroState(navData = navDataEvent)
        dispatchStates(state)
    }

    private fun onProblemSelected(issue: AlcoholIssue) {
        // Four of the six issues end in showValidationFailure with a matching reason;
        // DINER_HAS_NO_ID maps to DINER_MISSING_ID. The other two either look up a masked number
        // or call care.
        when (issue) {
            AlcoholIssue.DINER_INTOXICATED -> {
                deliveryIds?.forEach { tracker.logDinerIntoxicated(it) }
                showValidationFailure(TaskStatusUpdateReason.DINER_INTOXICATED)
            }
            AlcoholIssue.DINER_DOESNT_MATCH_PHOTO -> {
                deliveryIds?.forEach { tracker.logDinerDoesntMatchPhoto(it) }
                showValidationFailure(TaskStatusUpdateReason.DINER_DOESNT_MATCH_PHOTO)
            }
            AlcoholIssue.DINER_HAS_MILITARY_ID_OR_PASSPORT -> {
                deliveryIds?.forEach { tracker.logDinerHasMilitaryIdOrPassport(it) }
                showValidationFailure(TaskStatusUpdateReason.DINER_HAS_MILITARY_ID_OR_PASSPORT)
            }
            AlcoholIssue.DINER_HAS_NO_ID -> {
                deliveryIds?.forEach { tracker.logNoDinerID(it) }
                showValidationFailure(TaskStatusUpdateReason.DINER_MISSING_ID)
            }
            AlcoholIssue.DINER_HASNT_ARRIVED -> {
                deliveryIds?.forEach { tracker.logDinerHasntArrived(it) }
                requestMaskedNumber()
            }
            AlcoholIssue.ITS_SOMETHING_ELSE -> {
                deliveryIds?.forEach { tracker.logOtherProblem(it) }
                callCare()
            }
        }
    }

    private fun requestMaskedNumber() {
        // Dispatches the UI flag as true before the lookup starts. sendSms and onPhoneBridgeFailed
        // later dispatch it as false along with their payload.
        dispatchStates(
            AlcoholIntroState(
                AlcoholIntroState.AlcoholIntroUIState(
                    true
                )
            )
        )
        // Only the first id is looked up. For example, ids [a, b] request a number for a only, and
        // a null or empty list requests nothing.
        deliveryIds?.firstOrNull()?.let { it ->
            launch {
                val maskedNumber = maskedPhoneNumberManager.requestMaskedPhoneNumber(it)
                // A DINER result sends the SMS to the returned number. A CARE result is treated as
                // a bridge failure, and its number is not used.
                when (maskedNumber.type) {
                    MaskedPhoneNumber.PhoneBridgeType.DINER -> sendSms(maskedNumber.phoneNumber)
                    MaskedPhoneNumber.PhoneBridgeType.CARE -> onPhoneBridgeFailed()
                }
            }
        }
    }

    private fun callCare() {
        val navData = AlcoholIntroState.NavData(
            navAction = AlcoholIntroState.NavAction.CALL_CARE
        )
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        val state = AlcoholIntroState(navData = navDataEvent)
        dispatchStates(state)
    }

    private fun sendSms(phoneNumber: String) {
        val navData = AlcoholIntroState.NavData(
            navAction = AlcoholIntroState.NavAction.SEND_SMS,
            phoneNumber = phoneNumber,
            smsMessage = context.getString(R.string.alcohol_visual_check_text_diner, brandName, driverName)
        )
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        val state = AlcoholIntroState(AlcoholIntroState.AlcoholIntroUIState(false), navDataEvent)
        dispatchStates(state)
    }

    private fun onPhoneBridgeFailed() {
        val navData = AlcoholIntroState.NavData(navAction = AlcoholIntroState.NavAction.PHONE_BRIDGE_FAILED)
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        val state = AlcoholIntroState(AlcoholIntroState.AlcoholIntroUIState(false), navDataEvent)
        dispatchStates(state)
    }

    private fun showValidationFailure(taskStatusUpdateReason: TaskStatusUpdateReason) {
        // The reason is stored through a static call before the navigation state is dispatched, so
        // it is already set when the view acts on VALIDATION_FAILURE.
        AlcoholDeliveryActivity.updateTaskStatusUpdateReason(taskStatusUpdateReason)
        val navData = AlcoholIntroState.NavData(navAction = AlcoholIntroState.NavAction.VALIDATION_FAILURE)
        val navDataEvent = MviMessage.packageOneTimePayload(navData)
        val state = AlcoholIntroState(navData = navDataEvent)
        dispatchStates(state)
    }
}
