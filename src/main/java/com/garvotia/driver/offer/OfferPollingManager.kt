/*
 * Decides when the next trip-offer poll is due, schedules an exact wake-up alarm for it, and logs
 * heartbeat analytics for poll outcomes. Callers record each attempt through
 * setLastPollingAttemptTimestamp. That stored time drives both shouldPollForOffers and the alarm
 * time, which is the attempt time plus the configured interval. The two heartbeat fields are a
 * separate clock, advanced only by the analytics methods. Those fields measure the gaps in seconds
 * between successive reported attempts and between successive successes.
 */
package com.garvotia.driver.offer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper
import com.garvotia.driver.toggle.config.TripPollingIntervalConfig
import com.garvotia.driver.toggle.feature.EnableHeartbeatAlarms
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class OfferPollingManager(
    private var tripPollingIntervalConfig: TripPollingIntervalConfig,
    private val enableHeartbeatAlarms: EnableHeartbeatAlarms,
    private var heartbeatTracker: HeartbeatAnalyticsHelper
) {

    val NOT_AVAILABLE: Long = -1

    /**
     * Starts 30 seconds in the past, so the first check passes for any interval up to 30 s. For
     * example, with a 10000 ms interval, the due time is now minus 20 s, which is not after now.
     */
    private var lastPollingAttemptTimestamp: DateTime? = DateTime.now(DateTimeZone.UTC).minusSeconds(30)
    /**
     * Holds NOT_AVAILABLE until the first success is reported.
     */
    private var lastSuccessfulOfferPollTimestampInMillis: Long = NOT_AVAILABLE
    private var lastOfferPollAttemptTimestampInMillis: Long = NOT_AVAILABLE

    /**
     * Returns the seconds since the previously reported attempt, then stores this call's time as
     * the new previous attempt. The first call returns NOT_AVAILABLE. Example: previous 1000000
     * and now 1045500 gives 45, because integer division drops the remainder.
     */
    private fun getLastOfferPollAttemptTimestamp(lastOfferPollTimestampInMillis: Long): Long {
        val lastOfferPollAttemptTimestamp = if (lastOfferPollAttemptTimestampInMillis != NOT_AVAILABLE) {
            (lastOfferPollTimestampInMillis - lastOfferPollAttemptTimestampInMillis) / 1000
        } else NOT_AVAILABLE

        lastOfferPollAttemptTimestampInMillis = lastOfferPollTimestampInMillis
        return lastOfferPollAttemptTimestamp
    }

    /**
     * Works like the attempt gap but is advanced only on the success path, so failures in between
     * lengthen the next success gap.
     */
    private fun getLastSuccessfulOfferPollTimestamp(lastOfferPollTimestampInMillis: Long): Long {
        val lastSuccessfulOfferPollTimestampInMillis = if (this.lastSuccessfulOfferPollTimestampInMillis != NOT_AVAILABLE) {
            (lastOfferPollTimestampInMillis - this.lastSuccessfulOfferPollTimestampInMillis) / 1000
        } else NOT_AVAILABLE

        this.lastSuccessfulOfferPollTimestampInMillis = lastOfferPollTimestampInMillis
        return lastSuccessfulOfferPollTimestampInMillis
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so each
     * new alarm replaces the pending one instead of adding another.
     */
    private fun setOfferPollingAlarm(context: Context) {
        val pollOffersIntent = Intent(context, GHDOfferPollingReceiver::class.java)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze; older versions
        // fall back to setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                getRetryTimestampInMillis(),
                PendingIntent.getBroadcast(context, 0, pollOffersIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                getRetryTimestampInMillis(),
                PendingIntent.getBroadcast(context, 0, pollOffersIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

    fun getRetryInterval() = tripPollingIntervalConfig.tripPollingInterval.toInt()

    /**
     * The !! needs a stored attempt time. In the code shown, the field is only ever assigned
     * non-null values.
     */
    fun getRetryTimestampInMillis() = lastPollingAttemptTimestamp!!.plusMillis(getRetryInterval()).millis


    /**
     * Always advances the attempt clock, but logs nothing for the very first reported attempt.
     */
    fun sendOfferPollingHeartbeatFailureAnalytics(errorType: String) {
        val lastOfferPollAttemptTimestamp = getLastOfferPollAttemptTimestamp(DateTime.now(DateTimeZone.UTC).millis)
        if(lastOfferPollAttemptTimestamp != NOT_AVAILABLE) {
            heartbeatTracker.logOfferPollFailure(lastOfferPollAttemptTimestamp, errorType)
        }
    }

    fun sendOfferPollingHeartbeatSuccessAnalytics() {
        val currentTimstamp = DateTime.now(DateTimeZone.UTC).millis
        val lastOfferPollAttemptTimestamp = getLastOfferPollAttemptTimestamp(currentTimstamp)
        // Both gaps use one timestamp. After a failure followed by a first success, the attempt
        // gap is known but the success gap is still NOT_AVAILABLE, and that value is logged as is.
        val lastSuccessfulOfferPollTimestamp = getLastSuccessfulOfferPollTimestamp(currentTimstamp)
        if (lastOfferPollAttemptTimestamp != NOT_AVAILABLE) {
            heartbeatTracker.logOfferPollSuccess(lastOfferPollAttemptTimestamp, lastSuccessfulOfferPollTimestamp)
        }
    }

    fun setLastPollingAttemptTimestamp(applicationContext: Context, lastPollingAtteptTimestamp: DateTime) {
        this.lastPollingAttemptTimestamp = lastPollingAtteptTimestamp

        // When the feature is off, only the timestamp is stored and no alarm is scheduled.
        if(enableHeartbeatAlarms.featureIsOn()) {
            setOfferPollingAlarm(applicationContext)
        }
    }

    /**
     * A null timestamp counts as due; otherwise polling is due once the last attempt plus the
     * interval is at or before now.
     */
    fun shouldPollForOffers() =
        lastPollingAttemptTimestamp
            ?.let { lastAttempt ->
                val interval: Int = tripPollingIntervalConfig.tripPollingInterval.toInt()
                lastAttempt
                    .plusMillis(interval)
                    .millis <= DateTime.now(DateTimeZone.UTC).millis
            } ?: true

    fun startOfferPolling(applicationContext: Context) {
        // Triggers the receiver immediately, bypassing the alarm and the due-time check.
        applicationContext.sendBroadcast(Intent(applicationContext, GHDOfferPollingReceiver::class.java))
    }
}
