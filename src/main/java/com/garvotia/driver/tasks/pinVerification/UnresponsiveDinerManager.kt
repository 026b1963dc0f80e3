/*
 * Runs a per-delivery countdown while a diner is unresponsive during PIN verification. When a
 * countdown ends, it sends a local broadcast if the app is in the foreground and otherwise posts a
 * notification. End times are saved in a data store keyed by delivery id. Each scheduled Timer is
 * kept in a concurrent map so it can be cancelled or replaced. Public calls launch coroutines on
 * Dispatchers.IO and return before the store or timers are updated.
 */
package com.garvotia.driver.tasks.pinVerification

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garvotia.driver.GHDriver
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore
import com.garvotia.driver.toggle.config.UnresponsiveDinerConfig

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UnresponsiveDinerManager(val context: Context,
                               val unresponsiveDinerDataStore: UnresponsiveDinerDataStore,
                               val unresponsiveDinerConfig: UnresponsiveDinerConfig,
                               val notificationPoster: GHNotificationPoster): CoroutineScope {

    /**
     * Holds at most one Timer per delivery id. It is read and written from IO coroutines and from
     * Timer threads.
     */
    private var timerMap =  ConcurrentHashMap<String, Timer>()

    /**
     * No Job is in this context, so launched coroutines are never cancelled as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun removeUnresponsivePinTimer(deliveryId: String) {
        // Cancels synchronously so a pending timer cannot fire. The stored end time is then
        // removed in the background.
        timerMap.remove(deliveryId)?.cancel()
        launch {
            unresponsiveDinerDataStore.removeDeliveryCodeUnresponsiveEndTime(deliveryId)
        }
    }

    fun restartAllUnresponsivePinTimers() {
        launch {
            // Reads the stored map once. A null or empty result means nothing is rescheduled.
            val endTimeMap = unresponsiveDinerDataStore.getDeliveryCodeUnresponsiveEndTimeFlow.firstOrNull()
            if (endTimeMap?.isNotEmpty() == true) {
                // Passes each stored end time, so the original deadline is kept rather than a
                // fresh duration.
                endTimeMap.onEach { deliveryCodeToTime ->
                    startUnresponsivePinTimer(deliveryCodeToTime.key, deliveryCodeToTime.value)
                }
            }
        }
    }

    fun startUnresponsivePinTimer(deliveryId: String, endTime: Long? = null) {
        launch {
            val endTimeMap = unresponsiveDinerDataStore.getDeliveryCodeUnresponsiveEndTimeFlow.firstOrNull()
            val existingEndTime = endTimeMap?.get(deliveryId)
            // A stored end time still in the future with a scheduled timer means a timer already
            // exists, so the call stops here; otherwise the end time is stored and scheduled.
            val alreadyTimerRunning = existingEndTime != null && existingEndTime > System.currentTimeMillis() && timerMap.containsKey(deliveryId)
            if (alreadyTimerRunning) return@launch

            // Configured duration is in seconds
            val unresponsiveEndTime = endTime ?: (System.currentTimeMillis() + unresponsiveDinerConfig.getDuration() * 1000)
            unresponsiveDinerDataStore.setDeliveryCodeUnresponsiveEndTime(deliveryId, unresponsiveEndTime)
            scheduleUnresponsivePinExpiredNotification(unresponsiveEndTime, deliveryId)
        }
    }

    private fun scheduleUnresponsivePinExpiredNotification(endTime: Long, deliveryId: String) {
        val intent = Intent("com.garvotia.driver.pin_unresponsive_expired").apply {
            putExtras(
                bundleOf(
                    DELIVERY_ID_EXTRA to deliveryId
                )
            )
        }

        // End time already passed: broadcast right away
        if (endTime < System.currentTimeMillis()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            return
        }

        val timer = Timer()
        // put returns any earlier timer for this delivery, which is cancelled so only the new one
        // fires.
        timerMap.put(deliveryId, timer)?.cancel()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    if (GHDriver.isInForeground) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    } else {
                        notificationPoster.postPinUnresponsiveExpiredNotification(deliveryId)
                    }
                    // The two-argument remove clears the entry only if it still maps to this
                    // timer, so a replacement is kept. Cancelling ends this Timer's thread.
                    timerMap.remove(deliveryId, timer)
                    timer.cancel()
                }
            }, endTime - System.currentTimeMillis()
        )
    }


    companion object {
        /**
         * Key used to carry the delivery id in the broadcast intent extras.
         */
        const val DELIVERY_ID_EXTRA = "deliveryId"
    }
}
