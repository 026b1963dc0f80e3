/*
 * Drives the dispose action on an alcohol-return screen. Initialize stores the delivery id and
 * navigation controller. DisposeAlcohol then shows a loading button, logs analytics and sends a
 * batch status update on an IO coroutine. Results are handled on the main thread: success resets
 * state and navigates to the thank-you screen, a 406 network error yields a blocked-fast-tap
 * error, and any other failure yields a generic error message. Initialize must be published first,
 * because the dispose path reads the lateinit deliveryId.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import androidx.annotation.VisibleForTesting
import androidx.navigation.NavController
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.alcohol.returns.intent.DisposeAlcoholIntents
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisposeAlcoholModel(
    private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper,
    private val tasksService: ITasksService,
) : BaseModel<DisposeAlcoholIntents, DisposeAlcoholState>(),
    CoroutineScope {

    /**
     * Combined with Dispatchers.IO as the scope context, so every launch in this model starts on
     * IO until it switches context.
     */
    private val job = Job()

    /**
     * Set only by Initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String
    /**
     * Nullable so it can be released when views unregister; the safe call below then skips
     * navigation.
     */
    private var navController: NavController? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: DisposeAlcoholIntents) {
        when (intent) {
            is DisposeAlcoholIntents.Initialize -> init(intent)
            is DisposeAlcoholIntents.DisposeAlcohol -> {
                // Marks the request as in progress before any network work starts. Every outcome
                // below dispatches a state with buttonLoading back to false.
                dispatchStates(getLastState().copy(buttonLoading = true))
                alcoholAnalyticsHelper.logAlcoholWillBeDisposedSelected(deliveryId)
                launch {
                    try {
                        // The update API takes a list, so the single delivery id is wrapped in a
                        // one-element list.
                        val model = BatchUpdateTaskModel.getReturnedModel(listOf(deliveryId))
                        // A false result is handled the same way as an unexpected exception: with
                        // the generic error state.
                        val isSuccessful = tasksService.batchUpdateTaskStatus(model)
                        // State dispatches and navigation move to Main because the coroutine runs
                        // on IO.
                        withContext(Dispatchers.Main) {
                            if (isSuccessful) {
                                // Builds a fresh state instead of copying, so any earlier error
                                // payload is dropped.
                                dispatchStates(DisposeAlcoholState(buttonLoading = false))
                                val args = ReturnAlcoholThankYouFragment.getArguments(
                                    isAttempt = true,
                                    deliveryId = deliveryId
                                )
                                navController?.safelyNavigateTo(R.id.action_return_alcohol_thanks, args)
                            } else {
                                handleUpdateError()
                            }
                        }
                    } catch (ex: NetworkCallException) {
                        // This catch comes before the general Exception catch; in the reverse
                        // order, network errors would never reach the 406 check.
                        if (ex.responseCode() == 406) {
                            withContext(Dispatchers.Main) {
                                // 406 is treated as a blocked fast tap.
                                handleFastTapError()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                handleUpdateError()
                            }
                        }
                    } catch (ex: Exception) {
                        withContext(Dispatchers.Main) {
                            handleUpdateError()
                        }
                    }
                }
            }
        }
    }

    private fun getLastState(): DisposeAlcoholState {
        // Falls back to a default state when nothing is cached yet, for example before the first
        // dispatch.
        return getFromCache(DisposeAlcoholState::class) ?: DisposeAlcoholState()
    }

    @VisibleForTesting
    internal fun handleFastTapError() {
        // Replaces the whole state, so a stale errorMessage from an earlier failure is not kept
        // alongside this error.
        dispatchStates(
            DisposeAlcoholState(
                buttonLoading = false,
                errorResponse = MviMessage.packageOneTimePayload(DisposeAlcoholState.ErrorResponse.BLOCKED_FAST_TAP)
            )
        )
    }

    @VisibleForTesting
    internal fun handleUpdateError() {
        // Can be null, in which case the state carries no errorMessage but still clears loading.
        val errorText = usingAppContext { context -> context.getString(R.string.something_went_wrong) }
        // Unlike the fast-tap path, this update runs in a new IO coroutine, so it lands after the
        // caller returns.
        launch {
            updateState(DisposeAlcoholState::class) {
                DisposeAlcoholState(
                    buttonLoading = false,
                    errorMessage = errorText?.let { MviMessage.packageOneTimePayload(it) }
                )
            }
        }
    }

    private fun init(intent: DisposeAlcoholIntents.Initialize) {
        deliveryId = intent.deliveryId
        navController = intent.navController
    }

    /**
     * A request already in flight still updates state, but with the controller cleared it no
     * longer navigates.
     */
    override fun onAllViewsUnregistered() {
        navController = null
    }

}
