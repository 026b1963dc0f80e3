package com.garvotia.services.domain.contentful

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Interceptors for Data Push Notifications related to Contentful Content Sync
 */
object DataPushInterceptor {
    private const val BRAZE_EXTRA = "extra"

    @JvmStatic
    fun isHandled(context: Context, intent: Intent?): Boolean {
        return brazeResyncHandled(context, intent)
    }

    /**
     * Braze Data Push Notification.
     * The intent data should present itself as Intent(extra: {"trigger_content_sync": "true"})
     */
    private fun brazeResyncHandled(context: Context, intent: Intent?): Boolean {
        val extras = intent?.extras ?: return false
        val dataPayload = extras.getString(BRAZE_EXTRA) ?: return false
        // Parses only the "extra" string. An intent without extras or without that key is not
        // handled.
        val resync = Gson().fromJson<BrazeResync>(dataPayload, BrazeResync::class.java)
        if (resync.isSync()) {
            // The sync starts before the intent is reported as handled.
            ContentfulContentSyncService.sync(context)
            return true
        }
        return false
    }

    data class BrazeResync(@SerializedName("trigger_content_sync") val contentSync: String) {
        fun isSync(): Boolean {
            // Compares case-insensitively with a fixed locale, so "TRUE" matches regardless of
            // device language.
            return contentSync.lowercase(Locale.US) == "true"
        }
    }
}
