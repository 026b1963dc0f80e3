/*
 * Keeps a courier's weekly availability in step with the scheduling API and decides when to show
 * the availability reminder. Available and preferred half-hour slots are fetched through Retrofit
 * callbacks that are turned into suspending calls. Each fetch sends the last ETag it saved and
 * treats a 304 reply as "nothing new". coalesce lays a fixed grid of half-hour slots over the
 * target range and marks each slot that either response contains. The date helpers choose that
 * range from the current weekday. The reminder state lives in a private SharedPreferences file.
 */
package com.garvotia.services.domain.scheduling

import android.content.Context
import android.content.SharedPreferences

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.error.NotModifiedException
import com.garvotia.api.scheduling.SchedulingApi
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay
import com.garvotia.api.scheduling.model.domain.TimeSlot
import com.garvotia.api.scheduling.model.request.RequestedSchedule
import com.garvotia.data.dao.IAvailableSlotRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.preferences.EtagDataStore

import java.io.IOException
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements CoroutineScope on Dispatchers.IO, so every launch here, including the ETag writes
 * made from Retrofit callbacks, runs on the IO pool and is never awaited.
 */
class SchedulingService(
    context: Context,
    private val api: SchedulingApi,
    private val driverRepo: IDriverRepository,
    internal val etagDataStore: EtagDataStore,
    private val slotRepo: IAvailableSlotRepository
) : BaseWorkerService(context), CoroutineScope,
    ISchedulingService {

    /**
     * Prints the businessDay keys that buildPreferredScheduleDayList creates and then matches
     * against each slot's businessDay.
     */
    val calendarDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd").withLocale(
        Locale.US
    )

    /**
     * Uses sharedPreferences to determine if we need to show Availability reminder.
     *
     * @return true if we need to show the reminder, otherwise false
     */
    override fun shouldShowAvailabilityReminder(): Boolean {
        // Missing keys default to epoch 0 and false, so a fresh install counts as never seen and
        // not muted.
        val prefs = sharedPreferences
        val resetDateTime =
            DateTime(prefs.getLong(Constants.AVAILABILITY_REMINDER_RESET_DONT_REMIND_TIMESTAMP, 0))
        val dontRemindMe = prefs.getBoolean(Constants.AVAILABILITY_REMINDER_DONT_REMIND_FIELD, false)
        val lastSeen =
            DateTime(prefs.getLong(Constants.AVAILABILITY_REMINDER_LAST_SEEN_TIMESTAMP, 0))
        val shouldShow = shouldShowAvailabilityReminder(DateTime.now(), lastSeen, resetDateTime, dontRemindMe)
        if (shouldShow) {
            // Showing the reminder clears the mute flag and its expiry, so a later "don't remind
            // me" starts from scratch; the last-seen time is not written here but by
            // setAvailabilityReminderSeen.
            prefs.edit()
                .remove(Constants.AVAILABILITY_REMINDER_DONT_REMIND_FIELD)
                .remove(Constants.AVAILABILITY_REMINDER_RESET_DONT_REMIND_TIMESTAMP)
                .apply()
        }
        return shouldShow
    }

    /**
     * Dates are compared as local dates in the default zone. For example, on a Monday with
     * lastSeen on Sunday, dontRemindMe true and the reset time on Wednesday, the result is false;
     * once the reset time is earlier than now, it becomes true.
     */
    override fun shouldShowAvailabilityReminder(
        now: DateTime,
        lastSeen: DateTime,
        resetDateTime: DateTime,
        dontRemindMe: Boolean
    ): Boolean {
        if (lastSeen.toLocalDate() == now.toLocalDate()) return false
        // The reminder is only offered on Mondays and Tuesdays, whatever the other inputs are.
        if (now.dayOfWeek != DateTimeConstants.MONDAY && now.dayOfWeek != DateTimeConstants.TUESDAY) {
            return false
        }
        return resetDateTime.isBefore(now) || !dontRemindMe
    }

    /**
     * The stored courier's preferred schedule for the given days, fetched without an ETag, so the
     * server answers in full.
     */
    suspend fun fetchPreferredSchedule(startDay: String, endDay: String) =
        fetchPreferredSchedule(startDay, endDay, driverRepo.fetch()!!.regionId, null)

    /**
     * Bridges the Retrofit callback to a suspension. A 2xx or 304 reply saves any returned ETag;
     * 304 then throws NotModifiedException so callers keep what they have, and a null body yields
     * an empty list.
     */
    private suspend fun fetchPreferredSchedule(
        startDay: String,
        endDay: String,
        regionId: String,
        etag: String?
    ) = suspendCoroutine<List<PreferredScheduleDay>> { c ->
        api.getPreferredSchedule(etag, startDay, endDay, regionId).enqueue(object :
            Callback<List<PreferredScheduleDay>> {
            override fun onFailure(call: Call<List<PreferredScheduleDay>>, t: Throwable) {
                c.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<List<PreferredScheduleDay>>,
                response: Response<List<PreferredScheduleDay>>
            ) {
                val rawResponse = response.raw()
                when {
                    rawResponse.isSuccessful || rawResponse.code == 304 -> {
                        val eTag = rawResponse.headers["etag"]
                        eTag?.let { launch { etagDataStore.setPreferredSchedulingEtag(it) } }
                        when (rawResponse.code) {
                            304 -> c.resumeWithException(NotModifiedException())
                            else -> response.body()?.let { b -> c.resume(b) } ?: c.resume(
                                emptyList()
                            )
                        }
                    }
                    else -> onFailure(call, NetworkCallException(response))
                }
            }
        })
    }

    /**
     * Looked up again on every access; all reminder keys share this private file.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(
            "scheduling_service_preferences",
            Context.MODE_PRIVATE
        )

    /**
     * Unlike fetchPreferredSchedule, this saves the ETag from any response that carries one,
     * including an error reply, and a successful reply may resume with a null body.
     */
    private suspend fun pollAvailableTimeSlots(
        regionId: String,
        startDate: String,
        endDate: String,
        etag: String?
    ) = suspendCoroutine<List<PreferredScheduleDay>?> { c ->
        api.getAvailableSlots(regionId, etag, startDate, endDate)
            .enqueue(object : Callback<List<PreferredScheduleDay>> {
                override fun onFailure(call: Call<List<PreferredScheduleDay>>, t: Throwable) {
                    c.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<List<PreferredScheduleDay>>,
                    response: Response<List<PreferredScheduleDay>>
                ) {
                    response.raw().run {
                        if (headers.names().contains("etag")) {
                            headers["etag"]?.let { launch { etagDataStore.setAvailableSchedulingEtag(it) } }
                        }

                        when {
                            isSuccessful -> c.resume(response.body())
                            code == 304 -> c.resumeWithException(NotModifiedException())
                            else -> onFailure(call, NetworkCallException(response))
                        }
                    }
                }
            })
    }

    /**
     * Parses each ISO start and end time as UTC epoch millis and flattens the days into one slot
     * list; the fifth constructor argument is always true here, and isPreferred stays null unless
     * the caller passes it.
     */
    private fun List<PreferredScheduleDay>.toEntities(isPreferred: Boolean? = null): List<ScheduleTimeSlot> {
        val list = this.map { pd ->
            pd.timeSlots.map {
                ScheduleTimeSlot(
                    ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(it.startTime).millis,
                    ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(it.endTime).millis,
                    pd.businessDay,
                    isPreferred,
                    true
                )
            }
        }
        return list.flatten().toList()
    }

    /**
     * Generates a list of [PreferredScheduleDay] items for the preferred schedule request.
     *
     * @param data List of [ScheduleTimeSlot] items to be submitted for preferred scheduling
     * @param startDate timestamp in millis for the start time
     * @param endDate timestamp in millis for the end time
     * @return list of [PreferredScheduleDay] items, one per day of the range
     */
    override fun buildPreferredScheduleDayList(
        data: List<ScheduleTimeSlot>,
        startDate: Long,
        endDate: Long
    ): List<PreferredScheduleDay> {
        // Keeps only slots the user selected in this session that have a business day and fall
        // between startDate and the start of the day after endDate, so slots on the last day are
        // included.
        val filteredList = data
            .filter {
                it.businessDay != null && it.isSessionSelected && it.startTime >= startDate && it.endTime <= DateTime(
                    endDate
                ).plusDays(1).withTimeAtStartOfDay().millis
            }
        val result = mutableListOf<PreferredScheduleDay>()

        // Creates one empty day per calendar day from startDate to endDate inclusive. A
        // Monday-to-Monday range from saveSchedule gives 8 entries. Stepping with
        // DateTime.plusDays keeps the loop on day boundaries across DST changes in the default
        // zone.
        var i = startDate
        while (i <= endDate) {
            result += PreferredScheduleDay(
                calendarDateFormatter.print(DateTime(i)),
                mutableListOf()
            )
            i = DateTime(i).plusDays(1).millis
        }

        if (filteredList.isNotEmpty()) {
            // first throws if a kept slot's businessDay matches none of the generated days. The
            // cast succeeds because every entry was built with mutableListOf, and the times are
            // sent as ISO strings in UTC.
            filteredList.forEach { item ->
                (result.first { it.businessDay == item.businessDay }.timeSlots as MutableList<TimeSlot>) += TimeSlot(
                    DateTime(item.startTime, DateTimeZone.UTC).toString(),
                    DateTime(item.endTime, DateTimeZone.UTC).toString()
                )
            }
        }
        return result
    }

    /**
     * Calculates the date range from the given day up to the Sunday one week ahead,
     * or two weeks ahead from Wednesday on.
     *
     * @param todayMs timestamp that represents the current time in epoch millis
     * @return Pair<Long, Long> with first being lower bound millis and second being upper bound millis
     */
    override fun calculateDateRange(todayMs: Long): Pair<Long, Long> {
        // Despite its name, this is today at local midnight, not necessarily a Monday.
        val monday = LocalDateTime(todayMs)
            .withTime(0, 0, 0, 0)
        val mondayMillis = monday.toDate().time
        val sunday = monday.plusDays(
            when {
                // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday. On a Tuesday (2) the
                // offset is -2+7+7=12, which lands on next week's Sunday. On a Wednesday (3) it is
                // -3+7+14=18, which lands on the Sunday two weeks after this week's Sunday.
                monday.dayOfWeek >= 3 -> -(monday.dayOfWeek) + 7 + 14 // this is the upper bound, that is 2 weeks away
                else -> -(monday.dayOfWeek) + 7 + 7 // this is the upper bound, that is 1 week away
            }
        )
        val sundayMillis = sunday.toDate().time
        return Pair(mondayMillis, sundayMillis)
    }

    /**
     * Calculates the end date of the window in which a driver can change GA: the next Wednesday,
     * or the given day itself if it is a Wednesday.
     *
     * @param todayMs timestamp that represents the current time in epoch millis
     * @return Long of the millis of that Wednesday at the start of the day
     */
    override fun calculateEndOfChangeWindowDate(todayMs: Long): Long {
        val monday = LocalDateTime(todayMs).withTime(0, 0, 0, 0)
        // The offset (3 - dayOfWeek + 7) % 7 is 0 on a Wednesday; on a Friday (5) it is
        // (3-5+7)%7=5, which lands on the next Wednesday.
        val wednesday =
            monday.plusDays(((DateTimeConstants.WEDNESDAY - monday.dayOfWeek) + 7) % 7)
        return wednesday.toDate().time
    }

    /**
     * Gets the target week Monday to the following Monday at the start of the day.
     *
     * @param todayMs timestamp that represents the current time in epoch millis
     * @return Pair<Long, Long> with first being lower bound millis and second being upper bound millis
     */
    override fun calculateTargetWeekMondayToMonday(todayMs: Long): Pair<Long, Long> {
        val monday = LocalDateTime(todayMs)
            .withTime(0, 0, 0, 0)
        // On a Tuesday the offset is -2+8+7=13, giving the Monday after next, so the target week
        // is next week. On a Thursday (4) it is -4+8+14=18, so the target week moves one week
        // further out.
        val nextMonday = monday.plusDays(
            when {
                monday.dayOfWeek >= 3 -> -(monday.dayOfWeek) + 8 + 14
                else -> -(monday.dayOfWeek) + 8 + 7
            }
        )
        val nextMondayMillis = nextMonday.toDate().time
        // The lower bound is one week before the upper Monday, so the pair spans exactly the
        // target week plus its closing midnight.
        val prevMonday = nextMonday.minusDays(7)
        val prevMondayMillis = prevMonday.toDate().time
        return Pair(prevMondayMillis, nextMondayMillis)
    }

    /**
     * Gets the target week Monday to Sunday at the start of the day.
     *
     * @param todayMs timestamp that represents the current time in epoch millis
     * @return Pair<Long, Long> with first being lower bound millis and second being upper bound millis
     */
    override fun calculateTargetWeekRange(todayMs: Long): Pair<Long, Long> {
        val monday = LocalDateTime(todayMs).withTime(0, 0, 0, 0)
        val sunday = monday.plusDays(
            when {
                monday.dayOfWeek >= 3 -> -(monday.dayOfWeek) + 7 + 14
                else -> -(monday.dayOfWeek) + 7 + 7
            }
        )
        val sundayMillis = sunday.toDate().time
        // Uses the same Sunday as calculateDateRange and counts back six days to that week's
        // Monday.
        val mondayMillis = sunday.minusDays(6).toDate().time
        return Pair(mondayMillis, sundayMillis)
    }

    override suspend fun coalesce(regionId: String, timeZone: DateTimeZone, start: Long, end: Long): List<ScheduleTimeSlot> {
        // Request dates are formed in the default zone, while the slot grid below is aligned to
        // the driver's timeZone.
        val startJodaDate = LocalDate(start)
        val endJodaDate = LocalDate(end)
        val startDate = startJodaDate.toString("yyyy-MM-dd")
        val endDate = endJodaDate.toString("yyyy-MM-dd")

        // Get Available Slots
        val availableSlots = mutableListOf<ScheduleTimeSlot>()
        try {
            // On a 304 reply, NotModifiedException is swallowed and this list stays empty; any
            // other exception propagates to the caller.
            val availableEtag = etagDataStore.availableSchedulingEtagFlow.firstOrNull()
            val availableResult = pollAvailableTimeSlots(regionId, startDate, endDate, availableEtag)
            availableResult?.let { availableSlots += it.toEntities() }
        } catch (e: NotModifiedException) {
            // Do nothing
        }

        // Get Preferred Slots
        val preferredSlots = mutableListOf<ScheduleTimeSlot>()
        try {
            val etag = etagDataStore.preferredSchedulingEtagFlow.firstOrNull()
            val result = fetchPreferredSchedule(startDate, endDate, regionId, etag)
            preferredSlots += result.toEntities(isPreferred = true)
        } catch (e: NotModifiedException) {
            // Do nothing
        }

        val output = mutableListOf<ScheduleTimeSlot>()

        // The loop includes the end day, so a Monday-to-Monday range of 7 days yields 8 × 48 = 384
        // slots.
        val days = Days.daysBetween(startJodaDate, endJodaDate)
        // The grid starts at midnight in the driver's zone and simply advances 30 minutes per
        // slot, so slots carry on past midnight without re-aligning.
        val startLocalDateTime = DateTime(start).withZone(timeZone).withTimeAtStartOfDay()
        // Half-hour slots run on across all days of the range
        var currentLocalDateTime = startLocalDateTime
        for (day in 0..days.days) {
            for (timeSlot in 0 until Constants.TIME_SLOTS_PER_DAY) {
                val startTime = currentLocalDateTime.millis
                val slotEnd = currentLocalDateTime.plusMinutes(30)
                currentLocalDateTime = slotEnd
                val endTime = slotEnd.millis
                // A response slot is matched only if its start and end millis both equal the grid
                // slot exactly.
                val availableSlot = availableSlots.firstOrNull { it.startTime == startTime && it.endTime == endTime }
                val preferredSlot = preferredSlots.firstOrNull { it.startTime == startTime && it.endTime == endTime }
                // Each flag is either true or null, never false. businessDay comes only from the
                // available response, so a slot that is only preferred has no business day.
                output += ScheduleTimeSlot(
                    startTime,
                    endTime,
                    availableSlot?.businessDay,
                    preferredSlot?.let { true },
                    availableSlot?.let { true }
                )
            }
        }
        return output
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    /**
     * Returns an empty string when no driver is stored or the driver has no tier.
     */
    override suspend fun getDriverTier(context: Context): String = driverRepo.fetch()?.tierId ?: ""


    /**
     * Reads the tier on the IO pool and calls back on the main thread.
     */
    override fun getDriverTierAsync(context: Context, tierCallback: ISchedulingService.DriverTierCallback) {
        launch {
            val tierId = getDriverTier(context)
            withContext(Dispatchers.Main) {
                tierCallback.driverTierId(tierId)
            }
        }
    }

    /**
     * driverRepo.fetch() must return a driver, or the !! throws before any request is made.
     */
    override suspend fun saveSchedule(dataSet: List<ScheduleTimeSlot>): ISchedulingService.SchedulingResult {
        val driver = driverRepo.fetch()!!
        val regionId = driver.regionId
        // Called without an argument, so it uses the default todayMs declared on
        // ISchedulingService.
        val (start, end) = calculateTargetWeekMondayToMonday()
        val preferredScheduleDay = buildPreferredScheduleDayList(dataSet, start, end)
        val requestedSchedule = RequestedSchedule(regionId, preferredScheduleDay)

        // The local store is synced only after the server accepts the submission. A non-2xx reply
        // maps to FailedOnPlatform, other I/O errors map to FailedDueToNetwork, and exceptions
        // that are not IOExceptions propagate.
        try {
            submitPreferredSchedule(requestedSchedule)
            // isSelected is set from isSessionSelected so the local copy reflects what was
            // submitted.
            val slots = dataSet
                .map { it.copy(isSelected = it.isSessionSelected) }
                .toTypedArray()
                .copyOf()
            slotRepo.sync(slots)
        } catch (e: IOException) {
            return when (e) {
                is NetworkCallException -> ISchedulingService.SchedulingResult.FailedOnPlatform
                else -> ISchedulingService.SchedulingResult.FailedDueToNetwork
            }
        }
        return ISchedulingService.SchedulingResult.Success
    }

    override fun setAvailabilityDontRemindMe(): Long {
        // The mute lasts three days from now, and the expiry is also returned to the caller.
        val endDateTimestamp = DateTime.now().plusDays(3).millis
        sharedPreferences.edit()
            .putBoolean(Constants.AVAILABILITY_REMINDER_DONT_REMIND_FIELD, true)
            .putLong(Constants.AVAILABILITY_REMINDER_RESET_DONT_REMIND_TIMESTAMP, endDateTimestamp)
            .apply()
        return endDateTimestamp
    }

    override fun setAvailabilityReminderSeen() {
        // Also pushes the mute expiry three days out, but it only takes effect if the dont-remind
        // flag is set.
        val dontRemindMeTimestamp = DateTime.now().plusDays(3)
        sharedPreferences.edit()
            .putLong(Constants.AVAILABILITY_REMINDER_LAST_SEEN_TIMESTAMP, DateTime.now().millis)
            .putLong(Constants.AVAILABILITY_REMINDER_RESET_DONT_REMIND_TIMESTAMP, dontRemindMeTimestamp.millis)
            .apply()
    }

    /**
     * Resumes true on any 2xx reply and ignores the response body.
     */
    override suspend fun submitPreferredSchedule(requestedSchedule: RequestedSchedule) = suspendCoroutine<Boolean> { c ->
        api.setPreferredSchedule(requestedSchedule).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                c.resumeWithException(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                when {
                    response.raw().isSuccessful -> c.resume(true)
                    else -> onFailure(call, NetworkCallException(response))
                }
            }
        })
    }

    override suspend fun syncPreferredScheduling(): ISchedulingService.SchedulingResult {
        val driver = driverRepo.fetch()!!
        val regionId = driver.regionId
        // Requires a stored driver with a zone ID, since both !! operators throw when the value is
        // missing.
        val timeZone = DateTimeZone.forID(driver.timeZoneId!!)
        val (start, end) = calculateTargetWeekMondayToMonday()
        try {
            val slots = coalesce(regionId, timeZone!!, start, end)
                .toTypedArray()
                .copyOf()
            slotRepo.sync(slots)
        } catch (e: IOException) {
            // If the sync fails but the local store already holds any slot, the cached data stands
            // and Success is returned; a failure is reported only when there is nothing to show.
            val anyAvailable = slotRepo.fetchAll().iterator().hasNext()
            return when {
                !anyAvailable -> {
                    return when (e) {
                        is NetworkCallException -> ISchedulingService.SchedulingResult.FailedOnPlatform
                        else -> ISchedulingService.SchedulingResult.FailedDueToNetwork
                    }
                }
                else -> ISchedulingService.SchedulingResult.Success
            }
        }
        return ISchedulingService.SchedulingResult.Success
    }

    private companion object Constants {
        const val AVAILABILITY_REMINDER_LAST_SEEN_TIMESTAMP = "availability_reminder_last_seen_date"
        const val AVAILABILITY_REMINDER_RESET_DONT_REMIND_TIMESTAMP =
            "availability_reset_dont_remind_timestamp"
        const val AVAILABILITY_REMINDER_DONT_REMIND_FIELD = "availability_dont_remind"
        /**
         * 48 half-hour slots make up 24 hours.
         */
        const val TIME_SLOTS_PER_DAY = 48
    }
}
