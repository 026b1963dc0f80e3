/*
 * Builds the list of reasons a driver can pick when they can't complete a delivery, and turns a
 * picked reason into a navigation message for the screen. An InitIntent runs getInitState in a
 * coroutine, which stores the Reassign, reads the compliance config and, when needed, the
 * delivery's status to choose which reasons appear. A reason click then either fetches the
 * delivery and asks for a cancellation confirmation, or logs an analytics event and asks for a
 * plain problem confirmation. The stored Reassign is shared by these steps, so clicks have no
 * effect until an InitIntent has set it to a non-null value.
 */
package com.garvotia.driver.help.model

import androidx.annotation.MainThread
import com.garvotia.common.extensions.addAll
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.ProblemReasonsIntent
import com.garvotia.driver.help.intent.ProblemReasonsIntent.CancelClicked
import com.garvotia.driver.help.intent.ProblemReasonsIntent.InitIntent
import com.garvotia.driver.help.intent.ProblemReasonsIntent.TheresAProblemActionClicked
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.CantDeliverIssue.*
import com.garvotia.driver.helpers.LabelAndTapIssue
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProblemReasonsModel(
        private val complianceController: ComplianceController,
        private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
        private val deliveryRepository: IDeliveryRepository
) : BaseModel<ProblemReasonsIntent, ProblemReasonsState>() {

    /**
     * Assigned only in getInitState; while it is null, reason clicks and showReassignConfirmation
     * do nothing.
     */
    private var reassign: Reassign? = null

    /**
     * InitIntent work is launched because getInitState suspends on the repository fetch; cancel is
     * dispatched at once as a navigation state built from the last cached state.
     */
    override fun publish(intent: ProblemReasonsIntent) {
        when (intent) {
            is InitIntent -> launch { dispatchStates(getInitState(intent.reassign)) }
            is TheresAProblemActionClicked -> handleTheresAProblemActionClicked(intent.issue)
            is CancelClicked -> dispatchStates(getNavState(ProblemReasonNavAction.CANCEL))
        }
    }

    private fun handleTheresAProblemActionClicked(issue: CantDeliverIssue) {
        reassign?.apply {
            when (issue) {
                INACCESSIBLE,
                UNFORESEEN_OBSTACLE,
                SEXUAL_HARASSMENT_OR_DISCRIMINATION,
                SUBSTANTIALLY_INCORRECT_ESTIMATES,
                TOO_LARGE,
                VEHICLE_ISSUES_COMPLIANCE,
                UNSEALED_HAZARD -> launch {
                    // A null orderId becomes an empty string, which fetchDelivery turns into null
                    // without a repository call; the confirmation then gets a null order number
                    // and isPostPickup false.
                    val delivery = fetchDelivery(orderId ?: "")

                    withContext(Dispatchers.Main) {
                        showReassignConfirmation(issue, delivery)
                    }
                }
                DISTANCE_IS_TOO_FAR -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverTooFar(this)
                    showReassignConfirmation()
                }
                EQUIPMENT -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverEquipment(this)
                    showReassignConfirmation()
                }
                TOO_LOW -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverLowDollarOffer(this)
                    showReassignConfirmation()
                }
                TOO_MANY -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverTooMany(this)
                    showReassignConfirmation()
                }
                // VEHICILE_ISSUES is listed only when the compliance flag is off, and leads to the
                // plain problem confirmation rather than the cancellation path used by
                // VEHICLE_ISSUES_COMPLIANCE.
                VEHICILE_ISSUES -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverVehicle(this)
                    showReassignConfirmation()
                }
                TAKING_TOO_LONG -> {
                    theresAProblemAnalyticsHelper.logProblemCantOrderTakingTooLong(this)
                    showReassignConfirmation()
                }
                SOMETHING_ELSE -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverSomethingElse(this)
                    showReassignConfirmation()
                }
            }
        }
    }

    /**
     * Worked cases: flag off gives the six fixed reasons plus SOMETHING_ELSE, seven rows in all.
     * Flag on, not launched from dropoff, status IN_TRANSIT gives the six fixed reasons, then four
     * status reasons, then SOMETHING_ELSE, eleven rows in all. Flag on, launched from dropoff,
     * status PICKUP_ARRIVED gives five status reasons plus the vehicle row.
     */
    suspend fun getInitState(reassign: Reassign?): ProblemReasonsState {
        this.reassign = reassign
        val pickupLabelAndTapIssues = arrayListOf<LabelAndTapIssue<CantDeliverIssue>>()

        // The delivery is fetched only when the flag is on and an orderId exists. A null delivery,
        // or a status other than the three matched below, leaves this list empty.
        if (complianceController.getComplianceConfig().cancelWithCauseFeatureIsOn
                && reassign != null && reassign.orderId != null) {
            val delivery = fetchDelivery(reassign.orderId)

            when(delivery?.status) {
                "PICKUP_ARRIVED" -> pickupLabelAndTapIssues.addAll(
                        LabelAndTapIssue(R.string.problem_reason_inaccessible, INACCESSIBLE),
                        LabelAndTapIssue(R.string.problem_reason_too_large, TOO_LARGE),
                        LabelAndTapIssue(R.string.problem_reason_sexual_harassment_or_discrimination, SEXUAL_HARASSMENT_OR_DISCRIMINATION),
                        LabelAndTapIssue(R.string.problem_reason_substantially_incorrect_info, SUBSTANTIALLY_INCORRECT_ESTIMATES),
                        LabelAndTapIssue(R.string.problem_reason_unsealed_hazard, UNSEALED_HAZARD)
                )
                "PICKUP_NOT_ARRIVED", "IN_TRANSIT" -> pickupLabelAndTapIssues.addAll(
                        LabelAndTapIssue(R.string.problem_reason_inaccessible, INACCESSIBLE),
                        LabelAndTapIssue(R.string.problem_reason_unforeseen_obstacle, UNFORESEEN_OBSTACLE),
                        LabelAndTapIssue(R.string.problem_reason_sexual_harassment_or_discrimination, SEXUAL_HARASSMENT_OR_DISCRIMINATION),
                        LabelAndTapIssue(R.string.problem_reason_substantially_incorrect_info, SUBSTANTIALLY_INCORRECT_ESTIMATES)
                )
            }
        }

        // The compliance flag picks which vehicle reason is shown, and that choice decides which
        // confirmation a vehicle click leads to.
        val vehicleIssues : CantDeliverIssue =
                if (complianceController.getComplianceConfig().cancelWithCauseFeatureIsOn)
                    VEHICLE_ISSUES_COMPLIANCE
                else
                    VEHICILE_ISSUES
        // From dropoff with the flag on, only the status-based reasons and the vehicle row are
        // offered. If the status matched nothing, the vehicle row is the only choice.
        val labelAndTapIssues = if (complianceController.getComplianceConfig().cancelWithCauseFeatureIsOn
                && reassign != null && reassign.launchedFromDropoff) {
            arrayListOf<LabelAndTapIssue<CantDeliverIssue>>().apply {
                addAll(pickupLabelAndTapIssues)
                add(LabelAndTapIssue(R.string.problem_reason_vehicle, vehicleIssues))
            }
        } else {
             arrayListOf(
                     LabelAndTapIssue(R.string.problem_reason_too_far, DISTANCE_IS_TOO_FAR),
                     LabelAndTapIssue(R.string.problem_reason_equipment, EQUIPMENT),
                     LabelAndTapIssue(R.string.problem_reason_too_many, TOO_MANY),
                     LabelAndTapIssue(R.string.problem_reason_too_low, TOO_LOW),
                     LabelAndTapIssue(R.string.problem_reason_vehicle, vehicleIssues),
                     LabelAndTapIssue(R.string.problem_reason_taking_too_long, TAKING_TOO_LONG)
             ).apply {
                 addAll(pickupLabelAndTapIssues)
                 add(LabelAndTapIssue(R.string.problem_reason_something_else, SOMETHING_ELSE))
             }
        }

        // Labels are resolved from string resources each time the initial state is built.
        val title = context.getString(R.string.problem_title_cant_deliver_reasons)
        val nevermindButtonLabel = context.getString(R.string.nevermind)

        return ProblemReasonsState(
                ProblemReasonUiState(title, nevermindButtonLabel, labelAndTapIssues)
        )
    }

    /**
     * Dispatches only when the current activity is running. A null issue yields SHOW_CONFIRMATION,
     * and a non-null issue yields SHOW_CANCEL_CONFIRMATION. isPostPickup is true only when the
     * status is exactly IN_TRANSIT, so a null delivery counts as not post-pickup.
     */
    @MainThread
    fun showReassignConfirmation(cantDeliverIssue: CantDeliverIssue? = null, delivery: Delivery? = null) {
        reassign?.apply {
            withActivity {
                if (isRunning()) {
                    if (cantDeliverIssue == null) {
                        dispatchStates(
                                getProblemConfirmationState(this@apply)
                        )
                    } else {
                        dispatchStates(
                                getCancellationConfirmState(
                                        this@apply,
                                        cantDeliverIssue,
                                        delivery?.displayOrderNumber,
                                        delivery?.status == "IN_TRANSIT"
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty id returns null without querying the repository.
     */
    suspend fun fetchDelivery(orderId: String): Delivery? {
        return if (orderId.isEmpty()) null else deliveryRepository.fetchDeliveryById(orderId)
    }

    /**
     * Falls back to a default state when nothing is cached, so the navigation states below can
     * always copy a state and keep its UI content while replacing only navData.
     */
    private fun getLastState() = getFromCache(ProblemReasonsState::class) ?: ProblemReasonsState()

    private fun getNavState(navAction: ProblemReasonNavAction) : ProblemReasonsState {
        // CANCEL carries no Reassign or issue, only the action.
        return getLastState().copy(navData = MviMessage.packageOneTimePayload(ProblemReasonNavData(navAction)))
    }

    private fun getProblemConfirmationState(reassign: Reassign?): ProblemReasonsState {
        return getLastState().copy(navData = MviMessage.packageOneTimePayload(ProblemReasonNavData(
                navAction = ProblemReasonNavAction.SHOW_CONFIRMATION,
                reassign = reassign
        )))
    }

    /**
     * displayOrderNumber may be null when the delivery was not found. The Reassign is passed
     * through unchanged so the confirmation screen can act on it.
     */
    private fun getCancellationConfirmState(
            reassign: Reassign?,
            cantDeliverIssue: CantDeliverIssue,
            displayOrderNumber: String?,
            isPostPickup: Boolean
    ): ProblemReasonsState {
        return getLastState().copy(navData = MviMessage.packageOneTimePayload(ProblemReasonNavData(
                navAction = ProblemReasonNavAction.SHOW_CANCEL_CONFIRMATION,
                reassign = reassign,
                cantDeliverIssue = cantDeliverIssue,
                displayOrderNumber = displayOrderNumber,
                isPostPickup = isPostPickup
        )))
    }
}
