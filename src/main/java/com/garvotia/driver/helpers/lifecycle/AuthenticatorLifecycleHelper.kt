/*
 * Watches two request streams, authentication and step-up, from app start until app stop, and
 * passes each accepted request to its handler on the main thread. onAppStart launches one
 * collecting coroutine per stream, and onAppStop cancels them through the stored job references.
 * Each collector drops any emission that arrives within FLOW_COLLECT_DELAY of the last one it
 * handled. The coroutine context holds only the dispatcher and no Job, so both launched jobs are
 * root jobs with no parent.
 */
package com.garvotia.driver.helpers.lifecycle

import android.os.SystemClock
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatedSessionInformation
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.GrubAuthenticatorException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.analytics.StepUpAnalyticsHelper
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.di.module.grub_api.StepUpHandleState
import com.garvotia.driver.helpers.grubApi.RequestAuthenticationEventHandler
import com.garvotia.driver.helpers.grubApi.RequestStepUpEventHandler
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthenticatorLifecycleHelper(
    private val requestStepUpEventHandler: RequestStepUpEventHandler,
    private val requestAuthenticationEventHandler: RequestAuthenticationEventHandler,
    private val stepUpHandleState: StepUpHandleState,
    private val authenticatorHandleState: AuthenticatorHandleState,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val stepUpAnalyticsHelper: StepUpAnalyticsHelper
) : IServiceLifecycleHelper, CoroutineScope {

    @ExposeForTestSpy
    private var observeAuthenticationJob: Job? = null

    @ExposeForTestSpy
    private var observeStepUpJob: Job? = null

    /**
     * Read each time coroutineContext is accessed, so a test dispatcher takes effect only for
     * launches made after setTestDispatcher.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = dispatcher

    override fun onAppStart() {
        observeAuthenticationJob =
                launch(coroutineContext) {
                    handleAuthenticationFlow(this)
                }

        observeStepUpJob =
                launch(coroutineContext) {
                    handleStepUpFlow(this)
                }
    }

    override fun onAppStop() {
        try {
            // The null-safe checks make stopping harmless when onAppStart never ran.
            if (observeAuthenticationJob?.isActive == true) {
                observeAuthenticationJob?.cancel()
            }
            if (observeStepUpJob?.isActive == true) {
                observeStepUpJob?.cancel()
            }
        } catch (e: Exception) {
            degradedPerformanceUtil.recordException(GrubAuthenticatorException(e))
        }
    }

    private suspend fun handleAuthenticationFlow(scope: CoroutineScope) {
        if (scope.isActive) {
            try {
                // A value of 0 marks that nothing has been handled yet, which isNotHandled depends
                // on.
                var lastHandledTime = 0L

                authenticatorHandleState.requestAuthenticationFlow().collect {
                    val timeNow = SystemClock.uptimeMillis()
                    // With the last request handled at 10000 ms, an emission at 12000 is dropped
                    // because 10000 + 5000 > 12000, while one at 15000 is handled. Dropped
                    // emissions are not queued or retried.
                    if (isNotHandled(lastHandledTime) ||
                                    isHandledButWaitForDelay(lastHandledTime, timeNow)
                    ) {
                        lastHandledTime = SystemClock.uptimeMillis()

                        // Collection suspends until handle() returns on the main thread, so later
                        // emissions wait behind it.
                        withContext(Dispatchers.Main) {
                            requestAuthenticationEventHandler.handle()
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancelling the job surfaces here as a CancellationException, and by then the
                // scope is inactive, so a normal stop is not recorded as a failure.
                if (scope.isActive) {
                    degradedPerformanceUtil.recordException(GrubAuthenticatorException(e))
                }
            }
        }
    }

    private suspend fun handleStepUpFlow(scope: CoroutineScope) {
        if (scope.isActive) {
            try {
                var lastHandledTime = 0L
                stepUpHandleState.requestStepUpFlow().collect { info ->
                    val timeNow = SystemClock.uptimeMillis()
                    // Looked up again for each emission. When it is null, the emission is skipped
                    // without updating lastHandledTime, so the next emission is not throttled.
                    val handler = stepUpHandleState.stepUpHandler()

                    if (handler != null &&
                                    (isNotHandled(lastHandledTime) ||
                                            isHandledButWaitForDelay(lastHandledTime, timeNow))
                    ) {
                        lastHandledTime = SystemClock.uptimeMillis()

                        withContext(Dispatchers.Main) {
                            // If the emission is not an AuthenticatedSessionInformation, the cast
                            // throws, which ends collection and falls into the catch.
                            requestStepUpEventHandler.launchStepUp(info as AuthenticatedSessionInformation, handler)
                        }
                        // Logged only after launchStepUp has returned, back on the collector's
                        // dispatcher.
                        stepUpAnalyticsHelper.logStepUpVerificationRequestSent()
                    }
                }
            } catch (e: Exception) {
                // The flow never completes, so this is the only way out of the collection
                deliveryTelemetryHelper.sendTelemetryEvent("step_up_request_proceed", 0.0, null)
                // Unlike the telemetry event above, which is sent on every exit including
                // cancellation, the exception is recorded only for failures that happen while the
                // scope is still active.
                if (scope.isActive) {
                    degradedPerformanceUtil.recordException(GrubAuthenticatorException(e))
                }
            }
        }
    }

    /**
     * Only a true first request passes this check. Every later one must clear
     * isHandledButWaitForDelay.
     */
    @ExposeForTestSpy
    private fun isNotHandled(lastHandledTime: Long) = (lastHandledTime == 0L)

    // Handled before, and at least FLOW_COLLECT_DELAY has passed since then
    @ExposeForTestSpy
    private fun isHandledButWaitForDelay(lastHandledTime: Long, timeNow: Long) =
            (lastHandledTime > 0L && lastHandledTime + FLOW_COLLECT_DELAY <= timeNow)

    @ExposeForTestSpy
    private fun setTestDispatcher(coroutineDispatcher: CoroutineDispatcher) {
        dispatcher = coroutineDispatcher
    }

    override fun onGHActivityForegrounded(toggleFetchListener: () -> Unit) {}

    override fun onGHActivityBackgrounded() {}

    override fun onAuthenticationCompleted() {}

    override fun onAuthenticatedSessionEnded() {}

    companion object {
        /**
         * Equals 5000 ms, compared against SystemClock.uptimeMillis values.
         */
        val FLOW_COLLECT_DELAY = TimeUnit.SECONDS.toMillis(5)
    }
}
