package com.garvotia.driver.help.reason.model

import com.garvotia.common.extensions.addAll
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.reason.intent.ProblemReasonsIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.LabelAndTapIssue
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.toggles.Toggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProblemReasonsModel(
    private val complianceController: ComplianceController,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val deliveryRepository: IDeliveryRepository
) : BaseModel<ProblemReasonsIntent, ProblemReasonsState>() {

    /**
     * Set only by getInitState. Until InitIntent has been handled, or when it carried null, issue
     * clicks and showReassignConfirmation do nothing.
     */
    private var reassign: Reassign? = null

    override fun publish(intent: ProblemReasonsIntent) {
        when (intent) {
            is ProblemReasonsIntent.InitIntent -> launch {
                // Launched because getInitState suspends while it fetches the delivery.
                dispatchStates(
                    getInitState(intent.reassign)
                )
            }
            is ProblemReasonsIntent.TheresAProblemActionClicked -> handleTheresAProblemActionClicked(intent.issue)
            is ProblemReasonsIntent.CancelClicked -> dispatchStates(getNavState(ProblemReasonNavAction.CANCEL))
        }
    }

    private fun getCancellationConfirmState(
        reassign: Reassign,
        cantDeliverIssue: CantDeliverIssue,
        displayOrderNumber: String?,
        isPostPickup: Boolean
    ): ProblemReasonsState {
        return getLastState().copy(
            message = MviMessage.packageOneTimePayload(
                data = ProblemReasonNavData(
                    navAction = ProblemReasonNavAction.SHOW_CANCEL_CONFIRMATION,
                    reassign = reassign,
                    cantDeliverIssue = cantDeliverIssue,
                    displayOrderNumber = displayOrderNumber,
                    isPostPickup = isPostPickup
                )
            )
        )
    }

    /**
     * Falls back to a default state when nothing is cached yet, so navigation messages can be
     * built before any state is dispatched.
     */
    private fun getLastState() = getFromCache(ProblemReasonsState::class) ?: ProblemReasonsState()

    private fun getNavState(navData: ProblemReasonNavAction) = getLastState().copy(
        message = MviMessage.packageOneTimePayload(
            data = ProblemReasonNavData(
                navAction = navData,
            )
        )
    )

    private fun getProblemConfirmationState(reassign: Reassign) = getLastState().copy(
        message = MviMessage.packageOneTimePayload(
            data = ProblemReasonNavData(ProblemReasonNavAction.SHOW_CONFIRMATION, reassign = reassign)
        )
    )

    private fun handleTheresAProblemActionClicked(issue: CantDeliverIssue) {
        // A click that arrives while reassign is null is ignored.
        reassign?.let { reassign ->
            when (issue) {
                CantDeliverIssue.DISTANCE_IS_TOO_FAR -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverTooFar(reassign)
                    showReassignConfirmation()
                }
                CantDeliverIssue.EQUIPMENT -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverEquipment(reassign)
                    showReassignConfirmation()
                }
                CantDeliverIssue.TOO_MANY -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverTooMany(reassign)
                    showReassignConfirmation()
                }
                CantDeliverIssue.TOO_LOW -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverLowDollarOffer(
                        reassign
                    )
                    showReassignConfirmation()
                }
                CantDeliverIssue.VEHICILE_ISSUES -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverVehicle(reassign)
                    showReassignConfirmation()
                }
                CantDeliverIssue.TAKING_TOO_LONG -> {
                    theresAProblemAnalyticsHelper.logProblemCantOrderTakingTooLong(
                        reassign
                    )
                    showReassignConfirmation()
                }
                // These issues log no analytics here. The delivery is fetched first. An empty or
                // null orderId gives a null delivery, so the confirmation gets a null order number
                // and isPostPickup false.
                CantDeliverIssue.UNFORESEEN_OBSTACLE,
                CantDeliverIssue.INACCESSIBLE,
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION,
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES,
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE,
                CantDeliverIssue.TOO_LARGE,
                CantDeliverIssue.UNSEALED_HAZARD -> {
                    // The cancel confirmation needs the delivery's order number and status
                    launch {
                        val delivery = fetchDelivery(reassign.orderId.orEmpty())

                        // showReassignConfirmation runs on the main dispatcher, after the
                        // repository fetch above has finished.
                        withContext(Dispatchers.Main) {
                            showReassignConfirmation(issue, delivery)
                        }
                    }
                }
                // Unsafe navigates straight to its own screen and skips any confirmation.
                CantDeliverIssue.UNSAFE -> {
                    theresAProblemAnalyticsHelper.logUnsafeAssignment(reassign)
                    dispatchStates(getNavState(ProblemReasonNavAction.SHOW_UNSAFE_ASSIGNMENT))
                }
                CantDeliverIssue.SOMETHING_ELSE -> {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverSomethingElse(reassign)
                    showReassignConfirmation()
                }
            }
        }
    }

    internal fun showReassignConfirmation(
        cantDeliverIssue: CantDeliverIssue? = null,
        delivery: Delivery? = null
    ) {
        reassign?.let { reassign ->
            withActivity {
                // The confirmation may arrive after an asynchronous fetch. If the activity is no
                // longer running by then, it is dropped, not queued.
                if (isRunning()) {
                    // With no issue, the plain reassign confirmation is shown. With an issue, the
                    // cancel confirmation is shown and carries the order data.
                    if (cantDeliverIssue == null) {
                        dispatchStates(getProblemConfirmationState(reassign))
                    } else {
                        // isPostPickup is true only for status "IN_TRANSIT". A null delivery or
                        // any other status gives false.
                        dispatchStates(
                            getCancellationConfirmState(
                                reassign = reassign,
                                cantDeliverIssue = cantDeliverIssue,
                                displayOrderNumber = delivery?.displayOrderNumber,
                                isPostPickup = delivery?.status == "IN_TRANSIT"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty id returns null without calling the repository.
     */
    suspend fun fetchDelivery(orderId: String): Delivery? = orderId.takeIf { it.isNotEmpty() }?.let { deliveryRepository.fetchDeliveryById(it) }

    suspend fun getInitState(reassign: Reassign?): ProblemReasonsState {

        // Stored before the list is built, so later clicks use the same reassign. A null reassign
        // is accepted: it yields no proximity reasons, and launchedFromDropoff counts as false.
        this.reassign = reassign

        // Stays empty unless cancel-with-cause is on and the delivery status is one of those
        // matched below.
        val orderProximityIssueArray: ArrayList<LabelAndTapIssue<CantDeliverIssue>> = arrayListOf()

        if (complianceController.complianceConfig.cancelWithCauseFeatureIsOn) {

            reassign?.orderId?.let { orderId ->
                val delivery = fetchDelivery(orderId)

                // TOO_LARGE and UNSEALED_HAZARD are offered only after arriving at pickup.
                // UNFORESEEN_OBSTACLE is offered only before arrival or in transit. A null
                // delivery or any other status adds nothing.
                when (delivery?.status) {
                    "PICKUP_ARRIVED" -> orderProximityIssueArray.addAll(
                        LabelAndTapIssue(R.string.problem_reason_inaccessible, CantDeliverIssue.INACCESSIBLE),
                        LabelAndTapIssue(R.string.problem_reason_too_large, CantDeliverIssue.TOO_LARGE),
                        LabelAndTapIssue(R.string.problem_reason_sexual_harassment_or_discrimination, CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION),
                        LabelAndTapIssue(R.string.problem_reason_substantially_incorrect_info, CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES),
                        LabelAndTapIssue(R.string.problem_reason_unsealed_hazard, CantDeliverIssue.UNSEALED_HAZARD)
                    )
                    "PICKUP_NOT_ARRIVED",
                    "IN_TRANSIT" -> orderProximityIssueArray.addAll(
                        LabelAndTapIssue(R.string.problem_reason_inaccessible, CantDeliverIssue.INACCESSIBLE),
                        LabelAndTapIssue(R.string.problem_reason_unforeseen_obstacle, CantDeliverIssue.UNFORESEEN_OBSTACLE),
                        LabelAndTapIssue(R.string.problem_reason_sexual_harassment_or_discrimination, CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION),
                        LabelAndTapIssue(R.string.problem_reason_substantially_incorrect_info, CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES)
                    )
                    else -> {}
                }
            }
        }

        // With cancel-with-cause on, the vehicle reason goes to the cancel confirmation path
        // instead of the logged reassign path.
        val vehicleIssue = if (complianceController.complianceConfig.cancelWithCauseFeatureIsOn) {
            CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE
        } else {
            CantDeliverIssue.VEHICILE_ISSUES
        }

        val reasonsArray: ArrayList<LabelAndTapIssue<CantDeliverIssue>> =
            if (complianceController.complianceConfig.cancelWithCauseFeatureIsOn) {
                // From dropoff, only the proximity reasons plus vehicle are listed, with no unsafe
                // or "something else". For example, PICKUP_ARRIVED gives 5 + 1 = 6 entries, and an
                // unmatched status gives only the vehicle entry.
                if (reassign?.launchedFromDropoff == true) {
                    ArrayList<LabelAndTapIssue<CantDeliverIssue>>().also {
                        it.addAll(orderProximityIssueArray)
                        it.add(LabelAndTapIssue(R.string.problem_reason_vehicle, vehicleIssue))
                    }
                } else {
                    // Order is the six base reasons, then optional unsafe, then proximity reasons,
                    // with "something else" always last.
                    arrayListOf(
                        LabelAndTapIssue(R.string.problem_reason_too_far, CantDeliverIssue.DISTANCE_IS_TOO_FAR),
                        LabelAndTapIssue(R.string.problem_reason_equipment, CantDeliverIssue.EQUIPMENT),
                        LabelAndTapIssue(R.string.problem_reason_too_many, CantDeliverIssue.TOO_MANY),
                        LabelAndTapIssue(R.string.problem_reason_too_low, CantDeliverIssue.TOO_LOW),
                        LabelAndTapIssue(R.string.problem_reason_vehicle, vehicleIssue),
                        LabelAndTapIssue(R.string.problem_reason_taking_too_long, CantDeliverIssue.TAKING_TOO_LONG)
                    ).also { reasonsArray ->
                        if (Toggles.DriverSafetyUnassignmentToggle.isFeatureOn()) {
                            reasonsArray.add(LabelAndTapIssue(R.string.problem_reason_unsafe, CantDeliverIssue.UNSAFE))
                        }

                        reasonsArray.addAll(orderProximityIssueArray)

                        reasonsArray.add(LabelAndTapIssue(R.string.problem_reason_something_else, CantDeliverIssue.SOMETHING_ELSE))
                    }
                }
            } else {
                // With the feature off, orderProximityIssueArray is always empty, so only the base
                // reasons, the optional unsafe reason and "something else" appear.
                arrayListOf(
                    LabelAndTapIssue(R.string.problem_reason_too_far, CantDeliverIssue.DISTANCE_IS_TOO_FAR),
                    LabelAndTapIssue(R.string.problem_reason_equipment, CantDeliverIssue.EQUIPMENT),
                    LabelAndTapIssue(R.string.problem_reason_too_many, CantDeliverIssue.TOO_MANY),
                    LabelAndTapIssue(R.string.problem_reason_too_low, CantDeliverIssue.TOO_LOW),
                    LabelAndTapIssue(R.string.problem_reason_vehicle, vehicleIssue),
                    LabelAndTapIssue(R.string.problem_reason_taking_too_long, CantDeliverIssue.TAKING_TOO_LONG)
                ).also {
                    if (Toggles.DriverSafetyUnassignmentToggle.isFeatureOn()) {
                        it.add(LabelAndTapIssue(R.string.problem_reason_unsafe, CantDeliverIssue.UNSAFE))
                    }

                    it.addAll(orderProximityIssueArray)

                    it.add(LabelAndTapIssue(R.string.problem_reason_something_else, CantDeliverIssue.SOMETHING_ELSE))
                }
            }

        val problemReasonUiState = ProblemReasonUiState(
            title = context.getString(R.string.problem_title_cant_deliver_reasons),
            nevermindText = context.getString(R.string.nevermind),
            problemReasonsList = reasonsArray,
        )
        return ProblemReasonsState(problemReasonUiState)
    }
}
