package com.garvotia.services.intent

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import com.garvotia.data.provider.ProviderContract.InstantDeliveries
import dagger.android.DaggerIntentService

/**
 * Detects instant deliveries: a drop-off marked delivered less than the configured interval after
 * the courier left the pickup. Leaving a pickup records the leaving time (and clears the last
 * delivery time); marking a drop-off delivered records its delivery time beside it when the delivery
 * was instant. Each request runs on the worker thread.
 */
class InstantDeliveryDetectionService : DaggerIntentService("InstantDeliveryDetectionService") {

    companion object {
        private const val ACTION_TRACK_LEAVING_TIME = "com.garvotia.services.intent.action.track_leaving_time"
        private const val ACTION_TRACK_DELIVERY_TIME = "com.garvotia.services.intent.action.track_delivery_time"
        private const val EXTRA_INTERVAL_IN_MILLIS = "com.garvotia.services.intent.extra.interval_in_millis"

        @JvmStatic
        fun trackLeavingTime(context: Context) {
            val intent = Intent(context, InstantDeliveryDetectionService::class.java)
            intent.action = ACTION_TRACK_LEAVING_TIME
            context.startService(intent)
        }

        @JvmStatic
        fun trackDeliveryTime(context: Context, intervalInMillis: Long) {
            val intent = Intent(context, InstantDeliveryDetectionService::class.java)
            intent.action = ACTION_TRACK_DELIVERY_TIME
            intent.putExtra(EXTRA_INTERVAL_IN_MILLIS, intervalInMillis)
            context.startService(intent)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        val now = System.currentTimeMillis()
        val preferences = getSharedPreferences(InstantDeliveries.TABLE_NAME, Context.MODE_PRIVATE)
        when (intent?.action) {
            ACTION_TRACK_LEAVING_TIME -> preferences.edit {
                putLong(InstantDeliveries.Columns.LEAVING_AT, now)
                remove(InstantDeliveries.Columns.DELIVERED_AT)
            }
            ACTION_TRACK_DELIVERY_TIME -> {
                // Measured from the last time the courier left a pickup; none recorded, no measure.
                val leavingAt = preferences.getLong(InstantDeliveries.Columns.LEAVING_AT, -1L)
                val interval = intent.getLongExtra(EXTRA_INTERVAL_IN_MILLIS, 0L)
                if (leavingAt >= 0 && now - leavingAt < interval) {
                    preferences.edit { putLong(InstantDeliveries.Columns.DELIVERED_AT, now) }
                }
            }
        }
    }
}
