/*
 * Builds the cashout home-screen widget's RemoteViews, which open a deep-link view intent when
 * tapped and show an amount that the caller passes in or that is fetched from the pay service on
 * an IO coroutine. The finished views are then pushed to AppWidgetManager on the main dispatcher,
 * together with a last-updated timestamp taken when the method was called.
 */
package com.garvotia.driver.widgets.model

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.garvotia.driver.R
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.services.PayInformationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * payService is called only when the caller passes no amount and no cashout is pending.
 */
class CashoutWidgetModel(private val payService: PayInformationService) {
    internal fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        cashoutPending: Boolean,
        amount: Long?
    ) {
        var dl = Intent(Intent.ACTION_VIEW)
        dl.setData(Uri.parse("https://driver.garvotia.com/launch/cashout"))
        // A widget launches activities from outside any activity task, so the new-task flag is
        // required here.
        dl.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val views = RemoteViews(context.packageName, R.layout.cashout_widget)

        // The time is taken before the coroutine starts, so it shows when the update was
        // requested, not when the fetch finished.
        val lastUpdatedTimestampText = context.getString(
            R.string.cashout_last_updated_at,
            DateTime.now().toString(DateTimeFormat.shortDateTime())
        )

        // Request code 0 with FLAG_UPDATE_CURRENT means all widget ids share one PendingIntent,
        // and FLAG_IMMUTABLE stops the launcher from filling in the intent.
        views.setOnClickPendingIntent(
            R.id.appwidget,
            PendingIntent.getActivity(
                context,
                0,
                dl,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        CoroutineScope(Dispatchers.IO).launch {
            // A passed amount wins even when pending. Pending with no amount gives null, and
            // otherwise the amount is fetched, with a missing disbursableAmount shown as 0.
            val payableAmount = if (amount != null) {
                amount
            } else if (cashoutPending) {
                null
            } else {
                // The widget is left as it is when the amount cannot be fetched
                try {
                    payService.getDisbursementStateV2().disbursableAmount ?: 0
                } catch (ex: Exception) {
                    // Returning here skips the update, so the widget keeps both its previous
                    // amount and its previous timestamp.
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                val amountText =
                    if (cashoutPending) {
                        context.getString(R.string.cashout_widget_pending)
                    } else {
                        payableAmount?.let { it.formatPenniesAsCurrency() }
                    }
                views.setTextViewText(R.id.cashoutAmount, amountText)
                views.setTextViewText(R.id.lastUpdatedTimestamp, lastUpdatedTimestampText)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
