/*
 * Runs a countdown and then completes the given dropoff tasks automatically, publishing each phase
 * through a StateFlow of AutomatedDeliveryState. scheduleAutomatedDelivery launches one countdown
 * coroutine, which emits Pending once per second, then calls completeDelivery and emits Loading
 * and then Success or Error. At most one countdown is tracked in automatedDeliveryJob.
 * cancelAutomatedDelivery stops it and resets the state to None. Whether any collector is
 * observing the state decides between posting a notification and flagging the error for the
 * foreground.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails

import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.entities.Backlog
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState.Error
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState.Loading
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState.None
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState.Pending
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState.Success
import com.garvotia.driver.tasks.network.TasksFetchManager

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AutomatedDeliveryScheduler(
    private val deliveryCompletionCoordinator: DeliveryCompletionCoordinator,
    private val dropoffTaskDetailsAnalyticsHelper: DropoffTaskDetailsAnalyticsHelper,
    private val tasksFetchManager: TasksFetchManager,
    private val notificationPoster: GHNotificationPoster,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CoroutineScope {

    private val job = Job()
    @Volatile
    private var automatedDeliveryJob: Job? = null

    private val automatedDeliveryMutableState = MutableStateFlow<AutomatedDeliveryState>(None)

    /**
     * Every coroutine launched here is a child of job and runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = job + ioDispatcher

    val state: StateFlow<AutomatedDeliveryState>
        get() = automatedDeliveryMutableState

    fun initialize() {
        // The state is reset only when no countdown is running, so a live countdown keeps its
        // Pending state.
        if (automatedDeliveryJob != null) return
        automatedDeliveryMutableState.value = None
    }

    fun scheduleAutomatedDelivery(
        dropoffTasks: List<Backlog>,
        durationMillis: Long,
    ) {
        // A second call while a countdown is tracked is ignored rather than restarting the timer.
        if (automatedDeliveryJob != null) return

        automatedDeliveryJob = launch {
            var currentTime = durationMillis
            var pending = Pending(
                currentTime,
                durationMillis,
                System.currentTimeMillis() + durationMillis,
            )

            automatedDeliveryMutableState.value = pending

            // Example: durationMillis 2500 emits Pending with 2500, then 1500, 500 and 0 (clamped
            // by max). After one more tick, completion starts about four seconds after the call.
            while (isActive && currentTime > 0) {
                delay(Duration)
                currentTime = max(0L, currentTime - Duration)
                // The copy replaces only the first property, so the total duration and the end
                // timestamp stay as computed at launch.
                pending = pending.copy(currentTime)

                automatedDeliveryMutableState.value = pending
            }

            // wait one more tick before completing the delivery
            delay(Duration)

            // Completion is skipped if the coroutine was cancelled during the final tick.
            if (!isActive) return@launch

            completeDelivery(dropoffTasks)

            synchronized(this@AutomatedDeliveryScheduler) {
                // The reference is cleared only if it still points to this coroutine's job, so a
                // job scheduled later is left untouched.
                if (automatedDeliveryJob === this@launch.coroutineContext[Job]) {
                    automatedDeliveryJob?.cancel()
                    automatedDeliveryJob = null
                }
            }
        }
    }

    internal suspend fun completeDelivery(dropoffTasks: List<Backlog>) {
        automatedDeliveryMutableState.value = Loading
        // The order id is taken from the first task's delivery. With an empty list or no delivery,
        // both analytics calls are skipped.
        val orderId = dropoffTasks.firstOrNull()?.delivery?.id

        try {
            orderId?.let(dropoffTaskDetailsAnalyticsHelper::logTaskDropoffCountdownTimerExpired)

            deliveryCompletionCoordinator.completeDeliveries(dropoffTasks)
            automatedDeliveryMutableState.value = Success

            orderId?.let { dropoffTaskDetailsAnalyticsHelper.logTaskDropoffAutoSuccessTriggered(it, false) }

            // A subscription count of zero means no collector is observing the state, which is
            // treated as the app being in the background. In that case the notification is posted
            // and active tasks are polled.
            val backgrounded = automatedDeliveryMutableState.subscriptionCount.value == 0

            if (backgrounded) {
                notificationPoster.postAutomatedDeliverySuccessfulNotification(orderId)
                tasksFetchManager.pollForActiveTasks()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Error records whether a collector was present when the failure happened.
            val inForeground = automatedDeliveryMutableState.subscriptionCount.value > 0
            automatedDeliveryMutableState.value = Error(throwable, inForeground)
        }
    }

    fun cancelAutomatedDelivery() {
        synchronized(this) {
            automatedDeliveryJob?.cancel()
            automatedDeliveryJob = null
        }
        // None is emitted even when no countdown was running.
        automatedDeliveryMutableState.value = None
    }

    companion object {
        /**
         * Tick length in milliseconds, used both for each countdown step and for the trailing wait
         * before completion.
         */
        private const val Duration = 1000L // 1 second
    }
}
