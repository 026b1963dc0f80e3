/*
 * Provides the cashout widget, refreshed through the companion's updateWidget, which broadcasts
 * ACTION_APPWIDGET_UPDATE with a pending flag, an optional amount and every id of this provider.
 * onReceive injects dependencies and copies those extras into fields before the superclass
 * dispatches to onUpdate, which passes them to CashoutWidgetModel for each id. onEnabled logs an
 * install through the analytics helper.
 */
package com.garvotia.driver.widgets.view

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.garvotia.driver.analytics.WidgetAnalyticsHelper
import com.garvotia.driver.widgets.model.CashoutWidgetModel
import com.garvotia.services.worker.CashoutWidgetWorker
import dagger.android.AndroidInjection
import java.util.Objects
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class CashoutWidget : AppWidgetProvider() {

    lateinit var cashoutWidgetModel: CashoutWidgetModel
    lateinit var widgetAnalyticsHelper: WidgetAnalyticsHelper

    /**
     * These fields carry the extras from onReceive to onUpdate. amount is only overwritten when
     * its extra is present, so an earlier value on this instance otherwise stays.
     */
    private var pending = false
    private var amount: Long? = null

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        widgetAnalyticsHelper.logCashoutWidgetInstall()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Objects.toString(intent)
        // Injection must happen before super.onReceive, because onEnabled and onUpdate read the
        // lateinit fields it sets.
        AndroidInjection.inject(this, context)
        // getBoolean returns false when the key is missing, so extras without the flag mean not
        // pending.
        pending = if (intent?.extras != null) intent.extras?.getBoolean(EXTRA_PENDING_FLAG)!! else false
        if (intent?.extras != null && intent.extras!!.containsKey(EXTRA_CASHOUT_AMOUNT)) {
            amount = intent.extras?.getLong(EXTRA_CASHOUT_AMOUNT)
        }
        // The superclass routes the intent by action to onEnabled or onUpdate.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            cashoutWidgetModel.updateAppWidget(context, appWidgetManager, it, pending, amount)
        }
    }

    /**
     * Implementing the worker's interface lets the worker refresh the widget through update.
     */
    companion object : CashoutWidgetWorker.ICashoutWidget {
        private const val EXTRA_PENDING_FLAG = "cashout_pending"
        private const val EXTRA_CASHOUT_AMOUNT = "cashout_amount"

        @JvmOverloads
        @JvmStatic
        fun updateWidget(context: Context, cashoutPending: Boolean = false, cashoutAmount: Long? = null) {
            val intent = Intent(context, CashoutWidget::class.java)
            intent.putExtra(EXTRA_PENDING_FLAG, cashoutPending)
            // The extra is added only when the amount is non-null, so the receiver's amount stays
            // null and the model fetches the value itself.
            cashoutAmount?.let { intent.putExtra(EXTRA_CASHOUT_AMOUNT, it) }
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // This lists every placed instance of this provider and is empty when none exist.
            val ids = AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(
                ComponentName(
                    context.applicationContext,
                    CashoutWidget::class.java
                )
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)

            context.sendBroadcast(intent)
        }

        @JvmStatic
        override fun update(context: Context) {
            // With the default arguments (not pending, no amount), the model fetches the amount
            // from the pay service.
            updateWidget(context)
        }
    }
}
