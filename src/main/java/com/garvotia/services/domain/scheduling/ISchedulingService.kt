/*
 * Declares the scheduling contract: coalescing a region's time slots over a start-to-end window,
 * saving them, turning slots into preferred-day lists, syncing and submitting preferred schedules,
 * computing date ranges from a millisecond clock, looking up the driver tier, and deciding whether
 * to show an availability reminder.
 */
package com.garvotia.services.domain.scheduling

import android.content.Context
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay
import com.garvotia.api.scheduling.model.request.RequestedSchedule
import com.garvotia.data.entities.ScheduleTimeSlot
import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface ISchedulingService {

    companion object {

        /**
         * Preferences file name; the three keys below name the reminder's last-seen date, its
         * don't-remind flag and its reset timestamp.
         */
        const val SHARED_PREF_FILE_KEY = "scheduling_service_preferences"
        const val KEY_AVAILABILITY_REMINDER_LAST_SEEN_DATE = "availability_reminder_last_seen_date"
        const val KEY_AVAILABILITY_DONT_REMIND = "availability_dont_remind"
        const val KEY_AVAILABILITY_RESET_DONT_REMIND_TIMESTAMP = "availability_reset_dont_remind_timestamp"
    }

    /**
     * Lets getDriverTierAsync hand the tier id back to callers that cannot suspend.
     */
    interface DriverTierCallback {
        fun driverTierId(driverTierId: String)
    }

    enum class SchedulingResult {
        Success, FailedDueToNetwork, FailedOnPlatform,
    }

    @Throws(IOException::class)
    suspend fun coalesce(regionId: String, timeZone: DateTimeZone, start: Long, end: Long): List<ScheduleTimeSlot>

    suspend fun saveSchedule(dataSet: List<ScheduleTimeSlot>): SchedulingResult

    fun buildPreferredScheduleDayList(data: List<ScheduleTimeSlot>, startDate: Long, endDate: Long): List<PreferredScheduleDay>

    suspend fun syncPreferredScheduling(): SchedulingResult

    suspend fun submitPreferredSchedule(requestedSchedule: RequestedSchedule): Boolean

    /**
     * Defaulting todayMs to the current clock lets tests pass a fixed instant; overriding
     * implementations inherit this default and cannot redeclare it.
     */
    fun calculateDateRange(todayMs: Long = System.currentTimeMillis()): Pair<Long, Long>

    fun calculateTargetWeekRange(todayMs: Long = System.currentTimeMillis()): Pair<Long, Long>

    fun calculateTargetWeekMondayToMonday(todayMs: Long = System.currentTimeMillis()): Pair<Long, Long>

    fun calculateEndOfChangeWindowDate(todayMs: Long = System.currentTimeMillis()): Long

    suspend fun getDriverTier(context: Context): String

    fun getDriverTierAsync(context: Context, tierCallback: DriverTierCallback)

    fun shouldShowAvailabilityReminder(): Boolean

    fun setAvailabilityDontRemindMe(): Long

    fun setAvailabilityReminderSeen()

    /**
     * Takes every input explicitly, unlike the no-argument overload, so the decision can be
     * checked against chosen times and flag values.
     */
    fun shouldShowAvailabilityReminder(now: DateTime, lastSeen: DateTime, resetDateTime: DateTime, dontRemindMe: Boolean): Boolean
}
