/*
 * Picks and shows a fullscreen message dialog for a named lifecycle event. handleLifecycleEvent
 * loads that event's messages into the shared messages field while holding a mutex. It then tries
 * a high-priority message first, and otherwise applies a per-event rule for the rest. Every dialog
 * goes through showMessages on the main dispatcher, which skips the show when the fragment manager
 * is destroyed or a FullscreenMessageDialog is already present.
 */
package com.garvotia.driver.helpers.lifecycle

import androidx.fragment.app.FragmentActivity
import com.garvotia.common.exceptions.ContentfulGatewayFragmentManagerDestroyedException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.showSafe
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentfulGateway(
    private val repository: IFullscreenMessagesRepository,
    private val driverRepository: IDriverRepository,
    private val appDataStore: AppDataStore,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : LifecycleGateway {

    /**
     * Replaced on every handleLifecycleEvent call and read by all helpers, so they are only valid
     * after that assignment.
     */
    private lateinit var messages: List<FullscreenMessage>

    /**
     * Serialises events so one call cannot overwrite messages while another call is still choosing
     * from them.
     */
    private val mutex = Mutex()

    companion object {
        const val EVENT_READY_TO_DRIVE = "ready_to_drive"
        const val EVENT_CLOCK_IN = "clock_in"
        const val EVENT_CLOCK_OUT = "clock_out"
        const val EVENT_DAILY_LAUNCH = "daily_launch"
        const val EVENT_IMMEDIATE = "immediate"
        const val EVENT_DELIVERY_COMPLETE = "delivery_complete"
    }

    /**
     * Returns true when the event counts as handled; a null activity or an empty message list
     * yields false.
     */
    override suspend fun handleLifecycleEvent(activity: FragmentActivity?, event: String): Boolean {
        // process for supporting messages based on event type

        if (activity == null) return false

        return mutex.withLock {
            messages = repository.fetchMessagesForEvent(event)

            // This returns from the enclosing function out of the inline withLock, which still
            // releases the lock.
            if (messages.isEmpty()) return false

            // A HIGH message wins for any event and reports true, even when showMessages skips it
            // because a dialog is already showing.
            if (withContext(Dispatchers.Main) { handleHighPriorityMessages(activity) }) return true

            handleLowerPriorityMessages(activity, event)
        }
    }

    private suspend fun handleDailyLaunch(activity: FragmentActivity): Boolean {
        // Once the flag is set this returns false; the flag is set after the show attempt, even if
        // no top-level message existed.
        if (appDataStore.hasDailyLaunchBeenSeen()) return false

        withContext(Dispatchers.Main) {
            showFirstInMessages(activity)
        }
        appDataStore.setDailyLaunchSeen()
        return true
    }

    private fun handleHighPriorityMessages(activity: FragmentActivity): Boolean {
        messages.firstOrNull { it.priority == FullscreenMessage.Priority.HIGH }?.let {
            showMessages(activity, it)
            return true
        }
        return false
    }

    private suspend fun handleLowerPriorityMessages(
        activity: FragmentActivity,
        event: String
    ): Boolean {
        // For example, "clock_out" goes to handleUnrestrictedEvents, while an unrecognised event
        // string returns false.
        return when (event) {
            EVENT_READY_TO_DRIVE -> handleReadyToDrive(activity)
            EVENT_CLOCK_IN -> withContext(Dispatchers.Main) { handleUnrestrictedEvents(activity) }
            EVENT_CLOCK_OUT -> withContext(Dispatchers.Main) { handleUnrestrictedEvents(activity) }
            EVENT_DAILY_LAUNCH -> runBlocking { handleDailyLaunch(activity) }
            EVENT_IMMEDIATE -> withContext(Dispatchers.Main) { handleUnrestrictedEvents(activity) }
            EVENT_DELIVERY_COMPLETE -> withContext(Dispatchers.Main) { handleUnrestrictedEvents(activity) }
            else -> false
        }
    }

    private suspend fun handleReadyToDrive(activity: FragmentActivity): Boolean {
        // Reports not handled if no driver is stored.
        val driver = driverRepository.fetch() ?: return false
        // Only new drivers see a message, and the result follows isNewDriver whether or not a
        // dialog was actually shown.
        if (driver.isNewDriver) {
            withContext(Dispatchers.Main) { showFirstInMessages(activity) }
        }
        return driver.isNewDriver
    }

    private fun handleUnrestrictedEvents(activity: FragmentActivity): Boolean {
        // Only messages without a parentSlide can open a dialog, so a list of child slides alone
        // reports false.
        if (isShowing(activity) || messages.none { it.parentSlide == null }) return false
        showFirstInMessages(activity)
        return true
    }

    /**
     * Checks if `FullscreenMessageDialog` is currently displayed in the FragmentManager
     */
    private fun isShowing(activity: FragmentActivity): Boolean {
        val existingDialog = activity.supportFragmentManager.fragments.firstOrNull {
            it is FullscreenMessageDialog
        }
        return existingDialog != null
    }

    private fun showFirstInMessages(activity: FragmentActivity) {
        messages.firstOrNull { it.parentSlide == null }?.let { showMessages(activity, it) }
    }

    private fun showMessages(activity: FragmentActivity, content: FullscreenMessage) {
        // Showing on a destroyed manager is not attempted; the condition is recorded instead.
        if (activity.supportFragmentManager.isDestroyed) {
            degradedPerformanceUtil.recordException(ContentfulGatewayFragmentManagerDestroyedException())
            return
        }
        if (isShowing(activity)) return
        FullscreenMessageDialog.getInstance(content).showSafe(activity.supportFragmentManager, null)
    }
}
