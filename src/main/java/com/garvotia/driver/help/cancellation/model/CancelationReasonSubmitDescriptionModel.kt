/*
 * An MVI model for the screen where a driver adds a description to a can't-deliver reason and then
 * either reassigns the offer or backs out. The init intent stores the reassign data and issue in a
 * fresh state, and every later intent reads them back through getLastKnownState. Submit logs
 * analytics, calls tasksService.reassignOffer on an IO coroutine, and dispatches a copy of the
 * last state with one success or error flag set. Nevermind only logs and flags. Init must run
 * first; otherwise reassign stays null, submit does nothing and the logging helpers skip their
 * calls.
 */
package com.garvotia.driver.help.cancellation.model

import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.cancellation.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope so that submit can launch the reassign request without a scope
 * being passed in.
 */
class CancelationReasonSubmitDescriptionModel(
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val tasksService: TasksService
) : BaseModel<CancelationReasonSubmitDescriptionIntent, CancelationReasonSubmitDescriptionState>(),
    CoroutineScope {

    /**
     * This is the parent job for every coroutine launched from submit.
     */
    private var job: CompletableJob = Job()
    /**
     * The getter runs on each access, so launched work always uses the IO dispatcher with the same
     * job. As a result, dispatchStates inside submit is called from an IO thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Submit and SubmitAndCallCare share one path and differ only in the callCare flag. That flag
     * selects the success field and whether call-care analytics are logged.
     */
    override fun publish(intent: CancelationReasonSubmitDescriptionIntent) {
        when (intent) {
            is CancelationReasonSubmitDescriptionIntent.InitIntent -> {
                init(intent)
            }
            is CancelationReasonSubmitDescriptionIntent.Submit -> {
                submit(false, intent.comments)
            }
            is CancelationReasonSubmitDescriptionIntent.SubmitAndCallCare -> {
                submit(true, intent.comments)
            }
            is CancelationReasonSubmitDescriptionIntent.Nevermind -> {
                // The issue comes from the cached state, not from the intent. If init has not set
                // a reassign, the keep analytics are skipped, but the nevermind event and state
                // are still sent.
                logSeattleComplianceCancelFlowsKeep(getLastKnownState().cantDeliverIssue, intent.comments)
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                // The copy keeps the other fields of the last state and changes only nevermind.
                dispatchStates(
                    getLastKnownState().copy(
                        nevermind = MviMessage.packageOneTimePayload(
                            true
                        )
                    )
                )
            }
        }
    }

    /**
     * Turns the issue's displayStringResource into text through the app context. A null issue
     * gives null instead of a lookup.
     */
    private fun getCantDeliverReason(cantDeliverIssue: CantDeliverIssue?) =
        usingAppContext { context ->
            cantDeliverIssue?.let {
                context.getString(it.displayStringResource)
            }
        }

    /**
     * With nothing cached, this falls back to a state with null reassign and issue, which makes
     * submit a no-op.
     */
    private fun getLastKnownState() =
        getFromCache(CancelationReasonSubmitDescriptionState::class)
            ?: CancelationReasonSubmitDescriptionState(reassign = null, cantDeliverIssue = null)

    /**
     * Copies the last state so the UI data survives and only reassignNetworkError is set.
     */
    private fun getNetworkErrorState() =
        getLastKnownState().copy(
            reassignNetworkError = MviMessage.packageOneTimePayload(
                true
            )
        )

    /**
     * For example, SubmitAndCallCare passes true and sets reassignSuccessCallCare, while Submit
     * passes false and sets reassignSuccess.
     */
    private fun getReassignSuccessState(callSupport: Boolean) =
        if (callSupport) {
            getLastKnownState().copy(
                reassignSuccessCallCare = MviMessage.packageOneTimePayload(
                    true
                )
            )
        } else {
            getLastKnownState().copy(
                reassignSuccess = MviMessage.packageOneTimePayload(
                    true
                )
            )
        }

    /**
     * Builds a new state rather than copying the cached one, so any flags from an earlier state
     * are dropped.
     */
    private fun init(intent: CancelationReasonSubmitDescriptionIntent.InitIntent) {
        val reassign = intent.reassign
        val cantDeliverIssue = intent.cantDeliverIssue

        // The arguments are positional: resolved reason text, subtitle, display order id, then the
        // post-pickup flag.
        val cancelationReasonSubmitDescriptionUiState = CancelationReasonSubmitDescriptionUiState(
            getCantDeliverReason(intent.cantDeliverIssue),
            intent.reasonSubtitle,
            intent.displayOrderId,
            intent.isPostPickup
        )

        dispatchStates(
            CancelationReasonSubmitDescriptionState(
                cancelationReasonSubmitDescriptionUiState,
                reassign,
                cantDeliverIssue
            )
        )
    }

    /**
     * Only five issues have a call-care event. Others, such as TOO_LARGE or UNSEALED_HAZARD, fall
     * to else and log nothing. Reassign is read from the cache, and a null reassign skips logging
     * entirely.
     */
    private fun logCancelWithCauseCallCare(
        cantDeliverIssue: CantDeliverIssue?,
        comments: String
    ) {
        val reassign = getLastKnownState().reassign

        if (reassign != null) {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseCallCareInaccessible(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseCallCareUnforseenObstacle(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseCallCareInaccurateInfo(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseCallCareSexualHarassment(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseCallCareVehicleIssues(
                        reassign,
                        comments
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The keep events cover seven issues, adding TOO_LARGE and UNSEALED_HAZARD to the five
     * call-care cases. Any other issue, or a null one, logs nothing.
     */
    private fun logSeattleComplianceCancelFlowsKeep(
        cantDeliverIssue: CantDeliverIssue?,
        comments: String
    ) {
        val reassign = getLastKnownState().reassign

        if (reassign != null) {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.TOO_LARGE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.UNSEALED_HAZARD -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(
                        reassign,
                        comments
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * This has the same seven-issue mapping as the keep variant but with the plain
     * cancel-with-cause events. Submit calls it before the network request.
     */
    private fun logSeattleComplianceCancelFlowsReject(
        cantDeliverIssue: CantDeliverIssue?,
        comments: String
    ) {
        val reassign = getLastKnownState().reassign

        if (reassign != null) {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseInaccessible(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseUnforseenObstacle(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseInaccurateInfo(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseSexualHarassment(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseVehicleIssues(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.TOO_LARGE -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseLargeOrHeavy(
                        reassign,
                        comments
                    )
                }
                CantDeliverIssue.UNSEALED_HAZARD -> {
                    theresAProblemAnalyticsHelper.logCancelWithCauseUnsealedProduct(
                        reassign,
                        comments
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Reads its inputs from the cached state written by init, so the intent supplies only the
     * comments.
     */
    private fun submit(callCare: Boolean, comments: String) {
        val reassign = getLastKnownState().reassign
        val cantDeliverIssue = getLastKnownState().cantDeliverIssue

        // If either value is missing, nothing is logged, no request is made and no state is
        // dispatched.
        if (reassign != null && cantDeliverIssue != null) {
            // Resolved on the calling thread before launch and used as the reason sent with the
            // reassign request.
            val reassignReason = getCantDeliverReason(cantDeliverIssue)
            // The reject analytics and the reassign event are logged before the request, so they
            // fire even when it later fails.
            logSeattleComplianceCancelFlowsReject(cantDeliverIssue, comments)

            theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign)
            launch {
                try {
                    // A null orderId does not stop the request; an empty string is passed in its
                    // place.
                    tasksService.reassignOffer(reassign.orderId ?: "", reassignReason)
                } catch (e: Exception) {
                    // Returning here means a failed request never logs reassign success or
                    // call-care analytics.
                    dispatchStates(getNetworkErrorState())
                    return@launch
                }

                // Runs only after reassignOffer returns normally. Any exception in this block,
                // including from the analytics calls, is also shown as the network error state.
                try {
                    tasksAnalyticsHelper.logReassignSuccess(reassign.tripId, reassign.orderId)
                    // Call-care analytics are logged only after a successful reassign, and only
                    // for SubmitAndCallCare.
                    if (callCare) {
                        logCancelWithCauseCallCare(cantDeliverIssue, comments)
                    }
                    // The state is read from the cache again at this point, so any update since
                    // submit began is kept in the copy.
                    dispatchStates(getReassignSuccessState(callCare))
                } catch (e: Exception) {
                    dispatchStates(getNetworkErrorState())
                }
            }
        }
    }
}
