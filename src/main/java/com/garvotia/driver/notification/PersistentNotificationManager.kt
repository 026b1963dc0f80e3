/*
 * Builds the ongoing notification shown while the driver is taking offers, posted on the channel
 * that NotificationChannelManager supplies. Tapping it reopens HomeActivity.
 * getPersistentNotification reads pendingIntentForClick, which builds a new PendingIntent each
 * time it is read.
 */
package com.garvotia.driver.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity

class PersistentNotificationManager(
    private val context: Context,
    private val notificationChannelManager: NotificationChannelManager
) {
    fun getPersistentNotification(): Notification {
        // The channel is requested again from provideForegroundNotificationChannel on every build.
        val mBuilder = NotificationCompat.Builder(context, notificationChannelManager.provideForegroundNotificationChannel()).apply {
            setStyle(NotificationCompat.BigTextStyle())
            setContentTitle(context.getString(R.string.persistent_notification_manager_taking_offers))
            setContentText(context.getString(R.string.persistent_notification_manager_stay_within_region_boundaries))
            setSmallIcon(R.drawable.ic_notify)
            setContentIntent(pendingIntentForClick)
        }
        val notification = mBuilder.build()
        // Keep the notification in place while offers are being taken
        notification.flags = notification.flags or (Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR)
        return notification
    }

    /**
     * This is a computed getter, so each read builds a new intent. Request code 0 with
     * FLAG_UPDATE_CURRENT points every read at the same PendingIntent slot and refreshes it.
     */
    private val pendingIntentForClick: PendingIntent
        get() {
            // Creates an explicit intent for an Activity in your app
            val resultIntent = Intent(context, HomeActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If HomeActivity is already in the task, the activities above it are closed instead
            // of stacking another copy on top.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The action marks this launch, so the receiving activity can tell a tap on the
            // notification from other launches.
            resultIntent.action = "started_from_notification"

            // Apps targeting Android 12 or later must state mutability, so FLAG_IMMUTABLE is
            // required here.
            return PendingIntent.getActivity(
                    context, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
}
