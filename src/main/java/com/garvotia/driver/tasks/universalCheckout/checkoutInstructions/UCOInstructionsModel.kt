/*
 * Drives the checkout-instructions screen as an MVI model: each intent published by the view goes
 * to a handler that may log analytics and then dispatches a new state. Init and try-again both
 * dispatch a loading state and then fetch the checkout session for the stored delivery id on a
 * coroutine, switching back to the main context to dispatch an instructions, update-app,
 * network-error or server-error state. Call-care and got-it keep the instructions screen and
 * attach a navigation payload. The delivery id saved by InitIntent is shared by every later
 * handler, so that intent is expected first.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager.Companion.UnknownCheckoutStepException
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsIntents.InitIntent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsIntents.OnCallCareTappedIntent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsIntents.OnGotItTappedIntent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsIntents.OnTryAgainTappedIntent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.NavData
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.ScreenState.LOADING
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.ScreenState.SHOW_NETWORK_ERROR
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.ScreenState.SHOW_SERVER_ERROR
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.UCOInstructionsState
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.UCOInstructionsUiState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

class UCOInstructionsModel(@ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
                           @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager) :
        BaseModel<UCOInstructionsIntents, UCOInstructionsState>() {
    /**
     * Stays null until InitIntent; before that, analytics calls receive null and
     * requestCheckoutSteps returns without dispatching, so the loading state would remain.
     */
    private var deliveryId: String? = null // deliveryId of task

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOInstructionsIntents) {
        // The when covers all four subclasses of the sealed intent type, so adding an intent
        // without a branch here fails to compile.
        when(intent) {
            is InitIntent -> initUCOInstructions(intent.deliveryId)
            is OnGotItTappedIntent -> onGotItTapped()
            is OnTryAgainTappedIntent -> onTryAgainTapped()
            is OnCallCareTappedIntent -> onCallCareTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOInstructions(deliveryId: String) {
        this.deliveryId = deliveryId

        // Loading is dispatched before the request starts, so the view shows progress while the
        // coroutine runs.
        dispatchStates(requestInProgressState)
        requestCheckoutSteps()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        // Logging happens before the state is dispatched, using whatever id InitIntent stored.
        ucoAnalyticsHelper.logCheckoutInstructionsCallCare(deliveryId)
        dispatchStates(showCallCareState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotItTapped() {
        ucoAnalyticsHelper.logCheckoutInstructionsGotIt(deliveryId)
        // The screen state stays SHOW_INSTRUCTIONS; only the attached navigation action moves the
        // flow on.
        dispatchStates(showNextCheckoutStepState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        ucoAnalyticsHelper.logCheckoutInstructionsTryAgain(deliveryId)
        // Retry repeats the init sequence without changing the stored delivery id.
        dispatchStates(requestInProgressState)
        requestCheckoutSteps()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun requestCheckoutSteps() {
        launch {
            // The id is read once into a local, so every log and branch in this request uses the
            // same value.
            val id = deliveryId?: return@launch

            // Catch clauses are tried top to bottom, so UnknownCheckoutStepException and
            // IOException must stay above the catch-all Exception, which otherwise takes them as
            // server errors.
            try {
                // The returned session is not kept here; only whether this call throws decides
                // which state follows.
                universalCheckoutManager.getCheckoutSession(id)
                // The request runs off the main context, so each dispatch is wrapped to switch
                // back before updating state.
                mainContext {
                    dispatchStates(showInstructionsState)
                }
            } catch (e: UnknownCheckoutStepException) {
                // unsupported checkout session, notify user to update app
                mainContext {
                    dispatchStates(showUpdateAppDialogState)
                }
            } catch (ioException: IOException) {
                // Network failures are logged with the captured id before the error state is
                // dispatched.
                ucoAnalyticsHelper.logCheckoutInstructionsNetworkTimeout(id)
                mainContext {
                    dispatchStates(showNetworkErrorState)
                }
            } catch (exception: Exception) {
                ucoAnalyticsHelper.logCheckoutInstructionsServerError(id)
                mainContext {
                    dispatchStates(showServerErrorState)
                }
            }
        }
    }

    /**
     * Each getter builds a fresh state object on every access rather than reusing a cached one.
     */
    val requestInProgressState
        get() = UCOInstructionsState(uiState = UCOInstructionsUiState(screenState = LOADING))

    /**
     * Navigation states pair the unchanged instructions screen with a NavData action wrapped by
     * MviMessage.packageOneTimePayload.
     */
    val showCallCareState
        get() = UCOInstructionsState(
                uiState = UCOInstructionsUiState(screenState = SHOW_INSTRUCTIONS),
                navData = MviMessage.packageOneTimePayload(NavData(navAction = NavAction.CALL_CARE)))

    val showInstructionsState
        get() = UCOInstructionsState(uiState = UCOInstructionsUiState(screenState = SHOW_INSTRUCTIONS))

    /**
     * Shown for IOException; the view can offer try-again, which reruns the request.
     */
    val showNetworkErrorState
        get() = UCOInstructionsState(uiState = UCOInstructionsUiState(screenState = SHOW_NETWORK_ERROR))

    val showNextCheckoutStepState
        get() =  UCOInstructionsState(
                uiState = UCOInstructionsUiState(screenState = SHOW_INSTRUCTIONS),
                navData = MviMessage.packageOneTimePayload(NavData(navAction = NavAction.SHOW_NEXT_CHECKOUT_STEP)))

    /**
     * Shown for any other exception, after the server-error analytics event.
     */
    val showServerErrorState
        get() = UCOInstructionsState(uiState = UCOInstructionsUiState(screenState = SHOW_SERVER_ERROR))

    /**
     * Dispatched when the session has a checkout step this app cannot handle.
     */
    val showUpdateAppDialogState
        get() = UCOInstructionsState(
                uiState = UCOInstructionsUiState(screenState = SHOW_INSTRUCTIONS),
                navData = MviMessage.packageOneTimePayload(NavData(navAction = NavAction.SHOW_UPDATE_APP_DIALOG)))
}
