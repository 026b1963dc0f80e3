/*
 * Turns the alcohol intro screen's intents into navigation and loading states. init stores the
 * delivery, brand and driver values, which later steps read. Tapping scan navigates straight to
 * SCAN_ID. Tapping "there's a problem" sends a dialog that maps localized labels to AlcoholIssue
 * values. The chosen issue then leads to one of three paths: a validation failure with a stored
 * reason, a masked-number lookup on a background coroutine that ends in SMS or
 * PHONE_BRIDGE_FAILED, or a call to care. Each dispatch builds a new AlcoholIntroState instead of
 * copying the previous one, so unset fields fall back to their defaults.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.driver.helpers.AlcoholIssue.DINER_DOESNT_MATCH_PHOTO
import com.garvotia.driver.helpers.AlcoholIssue.DINER_HASNT_ARRIVED
import com.garvotia.driver.helpers.AlcoholIssue.DINER_HAS_MILITARY_ID_OR_PASSPORT
import com.garvotia.driver.helpers.AlcoholIssue.DINER_HAS_NO_ID
import com.garvotia.driver.helpers.AlcoholIssue.DINER_INTOXICATED
import com.garvotia.driver.helpers.AlcoholIssue.ITS_SOMETHING_ELSE
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntroIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.AlcoholIntroUIState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.CALL_CARE
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.PHONE_BRIDGE_FAILED
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.SCAN_ID
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.SEND_SMS
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.THERES_A_PROBLEM
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction.VALIDATION_FAILURE
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlcoholIntroModel(
    private val tracker: AlcoholAnalyticsHelper,
    private val maskedPhoneNumberManager: MaskedPhoneNumberManager
) : BaseModel<AlcoholIntroIntents, AlcoholIntroState>(), CoroutineScope {

    /**
     * Every launch in this model runs on the IO dispatcher as a child of this job.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * These stay null until init runs. In that case the tracker receives null ids, the SMS text is
     * formatted with null names, and requestMaskedNumber skips its lookup.
     */
    private var deliveryId: String? = null
    private var brandName: String? = null
    private var driverName: String? = null

    override fun publish(intent: AlcoholIntroIntents) {
        when (intent) {
            is AlcoholIntroIntents.InitIntent -> init(intent.deliveryId, intent.brandName, intent.driverName)
            is AlcoholIntroIntents.OnScanDinersIdTappedIntent -> onScanDinersIdTapped()
            is AlcoholIntroIntents.OnTheresAProblemTappedIntent -> onTheresAProblemTapped()
            is AlcoholIntroIntents.OnProblemSelectedIntent -> onProblemSelected(intent.issue)
        }
    }

    /**
     * Only navData is set, so the UI state takes its default.
     */
    private fun callCare() {
        dispatchStates(
            AlcoholIntroState(
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = CALL_CARE
                    )
                )
            )
        )
    }

    private fun init(deliveryId: String, brandName: String, driverName: String) {
        this.deliveryId = deliveryId
        this.brandName = brandName
        this.driverName = driverName
    }

    /**
     * This turns off the loading flag set in requestMaskedNumber, in the same dispatch as the
     * failure navigation.
     */
    private fun onPhoneBridgeFailed() {
        dispatchStates(
            AlcoholIntroState(
                uiState = AlcoholIntroUIState(isLoading = false),
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = PHONE_BRIDGE_FAILED
                    )
                )
            )
        )
    }

    /**
     * Each branch logs its own analytics event first. Four issues end in showValidationFailure,
     * DINER_HASNT_ARRIVED starts a diner contact attempt, and ITS_SOMETHING_ELSE goes to care.
     */
    private fun onProblemSelected(issue: AlcoholIssue) {
        when(issue) {
            DINER_INTOXICATED -> {
                tracker.logDinerIntoxicated(deliveryId)
                showValidationFailure(TaskStatusUpdateReason.DINER_INTOXICATED)
            }
            DINER_DOESNT_MATCH_PHOTO -> {
                tracker.logDinerDoesntMatchPhoto(deliveryId)
                showValidationFailure(TaskStatusUpdateReason.DINER_DOESNT_MATCH_PHOTO)
            }
            DINER_HAS_MILITARY_ID_OR_PASSPORT -> {
                tracker.logDinerHasMilitaryIdOrPassport(deliveryId)
                showValidationFailure(TaskStatusUpdateReason.DINER_HAS_MILITARY_ID_OR_PASSPORT)
            }
            DINER_HAS_NO_ID -> {
                tracker.logNoDinerID(deliveryId)
                // The issue is named DINER_HAS_NO_ID, but the reason recorded is DINER_MISSING_ID.
                showValidationFailure(TaskStatusUpdateReason.DINER_MISSING_ID)
            }
            DINER_HASNT_ARRIVED -> {
                tracker.logDinerHasntArrived(deliveryId)
                // This is the only path that records no TaskStatusUpdateReason. It tries to reach
                // the diner instead.
                requestMaskedNumber()
            }
            ITS_SOMETHING_ELSE -> {
                tracker.logOtherProblem(deliveryId)
                callCare()
            }
        }
    }

    private fun onScanDinersIdTapped() {
        tracker.logScanDinerId(deliveryId)
        dispatchStates(
            AlcoholIntroState(
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = SCAN_ID
                    )
                )
            )
        )
    }

    private fun onTheresAProblemTapped() {
        tracker.logTheresAProblemTapped(deliveryId)
        val title = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title)
        // The labels are the keys. mapOf keeps insertion order, so the dialog lists the options in
        // this order. If two resources resolved to the same text, the later entry would replace
        // the earlier one.
        val options = mapOf(
            context.getString(R.string.alcohol_delivery_diner_intoxicated_option) to DINER_INTOXICATED,
            context.getString(R.string.alcohol_delivery_photo_mismatch_option) to DINER_DOESNT_MATCH_PHOTO,
            context.getString(R.string.alcohol_delivery_passport_military_id_option) to DINER_HAS_MILITARY_ID_OR_PASSPORT,
            context.getString(R.string.alcohol_delivery_no_id_option) to DINER_HAS_NO_ID,
            context.getString(R.string.alcohol_delivery_diner_not_arrived_option_2) to DINER_HASNT_ARRIVED,
            context.getString(R.string.alcohol_delivery_something_else_option) to ITS_SOMETHING_ELSE
        )
        dispatchStates(
            AlcoholIntroState(
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = THERES_A_PROBLEM,
                        tapDialogTitle = title,
                        tapIssues = options
                    )
                )
            )
        )
    }

    private fun requestMaskedNumber() {
        // The loading state is dispatched before the null check. If deliveryId is null, no
        // coroutine starts and nothing in this method clears the loading flag.
        dispatchStates(AlcoholIntroState(uiState = AlcoholIntroUIState(isLoading = true)))
        deliveryId?.let { deliveryId ->
            launch {
                // This runs on Dispatchers.IO, so the states from sendSms and onPhoneBridgeFailed
                // are dispatched from a background thread. An exception from the request is not
                // caught here.
                val response = maskedPhoneNumberManager.requestMaskedPhoneNumber(deliveryId)
                // A DINER bridge type gives a number to text. A CARE type is treated as a failed
                // bridge.
                when (response.type) {
                    MaskedPhoneNumber.PhoneBridgeType.DINER -> sendSms(response.phoneNumber)
                    MaskedPhoneNumber.PhoneBridgeType.CARE -> onPhoneBridgeFailed()
                }
            }
        }
    }

    private fun sendSms(phoneNumber: String) {
        dispatchStates(
            AlcoholIntroState(
                uiState = AlcoholIntroUIState(isLoading = false),
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = SEND_SMS,
                        phoneNumber = phoneNumber,
                        smsMessage = context.getString(R.string.alcohol_visual_check_text_diner, brandName, driverName)
                    )
                )
            )
        )
    }

    private fun showValidationFailure(taskStatusUpdateReason: TaskStatusUpdateReason) {
        // The reason is stored through AlcoholDeliveryActivity before the VALIDATION_FAILURE
        // navigation is dispatched.
        AlcoholDeliveryActivity.updateTaskStatusUpdateReason(taskStatusUpdateReason)
        dispatchStates(
            AlcoholIntroState(
                navData = MviMessage.packageOneTimePayload(
                    AlcoholIntroState.NavData(
                        navAction = VALIDATION_FAILURE
                    )
                )
            )
        )
    }
}
