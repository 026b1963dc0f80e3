/*
 * Loads earnings for one selected day. Days after the driver's region's current time are ignored.
 * Otherwise the day is mapped to the start of its pay period, and pay data for that period is
 * refreshed in day mode.
 */
package com.garvotia.driver.pay.version3.model

import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.services.domain.earnings.EarningsService
import java.util.Calendar

suspend fun PayModel.loadEarnings(intent: PaymentIntents.LoadEarningsIntent) {
        val dayTimestamp = intent.dayTimestamp
        val today = earningsService.getTodayForDriverRegion()
        // Days in the future have no earnings yet
        if (dayTimestamp > today.timeInMillis) return

        val day = Calendar.getInstance()
        day.timeInMillis = intent.dayTimestamp
        // The period start sets the range to refresh, while the original timestamp is passed
        // through as the selected day.
        val periodStart =
            EarningsService.getPayPeriodForDay(day).timeInMillis
        refreshPayDataForPeriod(
            EarningMode.DAY, periodStart,
            intent.dayTimestamp)
}
