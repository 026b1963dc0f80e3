/*
 * Manages a driver's weekly preferred schedule. It fetches available and preferred half-hour slots
 * from SchedulingApi, merges them into a full grid for the target week and stores that grid
 * through the slot repository, and it sends the driver's selection back. Retrofit callbacks are
 * bridged into suspend functions; each GET sends the last stored ETag and turns a 304 into
 * NotModifiedException, which coalesce swallows. syncPreferredScheduling and saveSchedule both
 * read the driver first, take the range from calculateTargetWeekMondayToMonday and map
 * IOExceptions onto SchedulingResult. A separate group of methods keeps the Monday/Tuesday
 * availability reminder state in SharedPreferences.
 */
package com.garvotia.services.domain

import android.content.Context
import android.content.SharedPreferences
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.scheduling.SchedulingApi
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay
import com.garvotia.api.scheduling.model.domain.TimeSlot
import com.garvotia.api.scheduling.model.request.RequestedSchedule
import com.garvotia.data.entities.Etag
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.etags.IEtagRepository
import com.garvotia.data.repos.schedule.IAvailableSlotRepository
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
 * Implements CoroutineScope itself so getDriverTierAsync can launch without a caller-supplied
 * scope; every repository call passes the context held by BaseWorkerService.
 */
class SchedulingService(
        context: Context,
        private val api: SchedulingApi,
        private val driverRepo: IDriverRepository,
        private val etagRepo: IEtagRepository,
        private val slotRepo: IAvailableSlotRepository
) : BaseWorkerService(context), CoroutineScope {

    /**
     * Holds only the IO dispatcher, so every launch from this scope runs its block on the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Signals an HTTP 304 from a conditional GET; as a RuntimeException it passes the IOException
     * handlers in sync and save, and only coalesce catches it.
     */
    class NotModifiedException : RuntimeException()

    /**
     * FailedOnPlatform is chosen for a NetworkCallException built from a non-success response,
     * FailedDueToNetwork for any other IOException.
     */
    enum class SchedulingResult {
        Success,
        FailedDueToNetwork,
        FailedOnPlatform
    }

    /**
     * Reminder state keys: the don't-remind flag, the epoch millis when that flag expires, and the
     * epoch millis when the reminder was last shown.
     */
    companion object {
        const val SHARED_PREF_FILE_KEY = "scheduling_service_preferences"
        const val KEY_AVAILABILITY_DONT_REMIND = "availability_dont_remind"
        const val KEY_AVAILABILITY_RESET_DONT_REMIND_TIMESTAMP = "availability_reset_dont_remind_timestamp"
        const val KEY_AVAILABILITY_REMINDER_LAST_SEEN_DATE = "availability_reminder_last_seen_date"
    }

    /**
     * Called on the main thread with the tier id; an empty string means no driver was stored or
     * its tierId was null.
     */
    fun interface DriverTierCallback {
        fun driverTierId(tierId: String)
    }

    /**
     * Looked up again on every access rather than cached, so code that reads several keys holds it
     * in a local.
     */
    private val sharedPreferences get() = context.getSharedPreferences(SHARED_PREF_FILE_KEY, Context.MODE_PRIVATE)

    /**
     * Prints the day keys that buildPreferredScheduleDayList creates; slot businessDay values must
     * use this same form to be matched there.
     */
    val calendarDateFormatter: DateTimeFormatter =
            DateTimeFormat.forPattern("YYYY-MM-dd").withLocale(Locale.US)

    /**
     * Reads the tier on the IO dispatcher and switches to Main only to call the callback, so the
     * callback may touch UI.
     */
    fun getDriverTierAsync(context: Context, tierCallback: DriverTierCallback) {
        launch {
            val driverTierId = getDriverTier(context)

            withContext(Dispatchers.Main) {
                tierCallback.driverTierId(driverTierId)
            }
        }
    }

    suspend fun getDriverTier(context: Context): String {
        val driver = driverRepo.fetch(context)
        return driver?.tierId.orEmpty()
    }

    /**
     * Reads the stored reminder state, where an absent long key reads as 0, the epoch, and passes
     * it to the pure overload below, which holds all of the decision logic.
     */
    fun shouldShowAvailabilityReminder() : Boolean {
        val prefs = sharedPreferences
        val resetDateSavedTime = prefs.getLong(KEY_AVAILABILITY_RESET_DONT_REMIND_TIMESTAMP, 0)
        val resetDateTime = DateTime(resetDateSavedTime)
        val dontRemindMe = prefs.getBoolean(KEY_AVAILABILITY_DONT_REMIND, false)
        val lastReminderTime = prefs.getLong(KEY_AVAILABILITY_REMINDER_LAST_SEEN_DATE, 0)
        val lastSeenTime = DateTime(lastReminderTime)
        val currentDateTimeUtc = DateTime.now(DateTimeZone.UTC)
        val shouldRemind = shouldShowAvailabilityReminder(currentDateTimeUtc, lastSeenTime, resetDateTime, dontRemindMe)
        if (shouldRemind) {
            // Once the reminder is due again, clear the don't remind flag and its reset date
            prefs.edit()
                    .remove(KEY_AVAILABILITY_DONT_REMIND)
                    .remove(KEY_AVAILABILITY_RESET_DONT_REMIND_TIMESTAMP).apply()
        }
        return shouldRemind
    }

    /**
     * Checks in fixed order: already shown on this calendar date, then not Monday or Tuesday, then
     * an expired pause, then the flag. Example: a pause set on a Monday gets a Thursday reset; on
     * that Tuesday the reset is still ahead and dontRemindMe true gives false; on the next Monday
     * the reset is before now, so it returns true. With no stored reset the epoch is always before
     * now, so only the first two checks matter.
     */
    fun shouldShowAvailabilityReminder(now: DateTime,
                                       lastSeen: DateTime,
                                       resetDateTime: DateTime,
                                       dontRemindMe: Boolean): Boolean {

        // Never Display more than once per weekday
        if (lastSeen.toLocalDate() == now.toLocalDate()) return false

        // Joda numbers Monday as 1 and Sunday as 7; every other weekday is outside the reminder
        // window.
        val inValidReminderTime = now.dayOfWeek != DateTimeConstants.MONDAY &&
                now.dayOfWeek != DateTimeConstants.TUESDAY
        if(inValidReminderTime) return false

        // Always display if dont remind me reset date has passed
        if (resetDateTime.isBefore(now)) return true
        return !dontRemindMe
    }

    /**
     * Pauses the reminder for three days from now; shouldShowAvailabilityReminder clears both keys
     * once the pause has expired and the reminder is due.
     */
    fun setAvailabilityDontRemindMe() {
        val futureDate = DateTime.now().plusDays(3)
        sharedPreferences
                .edit()
                .putBoolean(KEY_AVAILABILITY_DONT_REMIND, true)
                .putLong(KEY_AVAILABILITY_RESET_DONT_REMIND_TIMESTAMP, futureDate.millis).apply()
    }

    /**
     * Stores the current instant so the reminder is not shown a second time on the same calendar
     * date.
     */
    fun setAvailabilityReminderSeen() {
        val currentDateTimeUtc = DateTime.now()
        sharedPreferences
                .edit()
                .putLong(KEY_AVAILABILITY_REMINDER_LAST_SEEN_DATE, currentDateTimeUtc.millis).apply()
    }

    // Returns Pair(MondayStart, MondayEnd)
    fun calculateTargetWeekMondayToMonday(
            dateTimeLocalTs: Long = System.currentTimeMillis()
    ): Pair<Long, Long> {
        // Both ends are local midnight in the device default zone. daysTill works out to 15 minus
        // the weekday, or 22 minus it from Wednesday on. Example: on a Tuesday (2) nextMonday is
        // 13 days ahead, so the range runs from next Monday to the Monday after; on a Thursday (4)
        // it is 18 days ahead, so the target skips to the week after next.
        val currentDayTimeLocal = LocalDateTime(dateTimeLocalTs).withTime(0, 0, 0, 0)
        var daysTill = DateTimeConstants.SUNDAY - currentDayTimeLocal.dayOfWeek + 1
        daysTill += 7
        val nextMonday = currentDayTimeLocal.plusDays(
                if (currentDayTimeLocal.dayOfWeek >= DateTimeConstants.WEDNESDAY) {
                    daysTill + 7
                } else {
                    daysTill
                })
        return Pair(nextMonday.minusDays(7).toDate().time, nextMonday.toDate().time)
    }

    /**
     * Same target week as the Monday-to-Monday version but ending at the midnight that starts
     * Sunday: daysTill is 14 minus the weekday, plus 7 from Wednesday on. Example: on a Monday
     * nextSunday is 13 days ahead and the start, six days earlier, is next Monday.
     */
    fun calculateTargetWeekRange(dateTimeLocalTs: Long = System.currentTimeMillis()): Pair<Long, Long> {
        val currentDayTimeLocal = LocalDateTime(dateTimeLocalTs).withTime(0, 0, 0, 0)
        var daysTill = DateTimeConstants.SUNDAY - currentDayTimeLocal.dayOfWeek
        daysTill += 7
        val nextSunday = currentDayTimeLocal.plusDays(
                if (currentDayTimeLocal.dayOfWeek >= DateTimeConstants.WEDNESDAY) {
                    daysTill + 7
                } else {
                    daysTill
                }
        )

        return Pair(nextSunday.minusDays(6).toDate().time, nextSunday.toDate().time)
    }

    /**
     * Starts at today's local midnight and ends at the same Sunday midnight as
     * calculateTargetWeekRange, so it covers the rest of this week plus the target week.
     */
    fun calculateDateRange(dateTimeLocalTs: Long = System.currentTimeMillis()): Pair<Long, Long> {
        val currentDayTimeLocal = LocalDateTime(dateTimeLocalTs).withTime(0, 0, 0, 0)
        var daysTill = DateTimeConstants.SUNDAY - currentDayTimeLocal.dayOfWeek
        daysTill += 7
        val nextSunday = currentDayTimeLocal.plusDays(
                if (currentDayTimeLocal.dayOfWeek >= DateTimeConstants.WEDNESDAY) {
                    daysTill + 7
                } else {
                    daysTill
                }
        )
        return Pair(currentDayTimeLocal.toDate().time, nextSunday.toDate().time)
    }

    // Return the end of the change window ( Wednesday at 12am )
    fun calculateEndOfChangeWindowDate(dateTimeLocalTs: Long = System.currentTimeMillis()): Long {
        val currentDayTimeLocal = LocalDateTime(dateTimeLocalTs).withTime(0, 0, 0, 0)
        // (10 minus the weekday) mod 7 counts the days to the next Wednesday, with 0 on a
        // Wednesday. Example: Monday gives 9 % 7 = 2, Thursday gives 6, and Wednesday gives 0, so
        // on a Wednesday the result is that day's midnight, which has already passed.
        var daysTill = (DateTimeConstants.SUNDAY - currentDayTimeLocal.dayOfWeek + DateTimeConstants.WEDNESDAY) % 7
        daysTill %= 7
        val nextWed = currentDayTimeLocal.plusDays(daysTill)
        return nextWed.toDate().time
    }

    /**
     * Bridges the Retrofit callback into a suspend call: it resumes with the body on 2xx, throws
     * NotModifiedException on 304, and throws the transport error or a NetworkCallException
     * otherwise.
     */
    suspend fun pollAvailableTimeSlots(regionId: String, startDate: String, endDate: String):
            List<PreferredScheduleDay>? {
        return suspendCoroutine{ cont ->
            val etag = etagRepo.fetchById(context, ProviderContract.Etags.ETAG_KEY.AVAILABLE_SCHEDULING.name)?.tag
            api.getAvailableSlots(regionId, etag, startDate, endDate)
                    .enqueue(object : Callback<List<PreferredScheduleDay>> {
                        override fun onFailure(
                                call: Call<List<PreferredScheduleDay>>,
                                throwable: Throwable
                        ) {
                            cont.resumeWithException(throwable)
                        }

                        override fun onResponse(call: Call<List<PreferredScheduleDay>>,
                                                response: Response<List<PreferredScheduleDay>>)
                        {
                            // Any response carrying an etag header, error statuses included,
                            // replaces the stored tag that the next poll sends.
                            if (response.headers().names().contains("etag")) {
                                val newEtag = response.headers()["etag"]
                                etagRepo.insert(
                                        context,
                                        Etag(ProviderContract.Etags.ETAG_KEY.AVAILABLE_SCHEDULING.name, newEtag!!)
                                )
                            }

                            when {
                                // A 2xx with an empty body resumes with null, which coalesce
                                // treats as no available slots.
                                response.isSuccessful -> cont.resume(response.body())
                                response.code() == 304 -> cont.resumeWithException(NotModifiedException())
                                else -> onFailure(call, NetworkCallException(response))
                            }
                        }
                    })
        }
    }


    /**
     * Unlike pollAvailableTimeSlots, a 2xx with no body yields an empty list rather than null, and
     * the ETag is stored only for 2xx or 304 responses.
     */
    suspend fun fetchPreferredSchedule(
            startDay: String,
            endDay: String,
            regionId: String
    ): List<PreferredScheduleDay> =
        suspendCoroutine{ cont ->
            val etag = etagRepo.fetchById(context,
                    ProviderContract.Etags.ETAG_KEY.PREFERRED_SCHEDULING.name)?.tag
            api.getPreferredSchedule(etag, startDay, endDay, regionId)
                    .enqueue(object : Callback<List<PreferredScheduleDay>> {
                        override fun onFailure(
                                call: Call<List<PreferredScheduleDay>>,
                                throwable: Throwable) {
                            cont.resumeWithException(throwable)
                        }

                        override fun onResponse(call: Call<List<PreferredScheduleDay>>,
                                                response: Response<List<PreferredScheduleDay>>)
                        {
                            if(response.isSuccessful || response.code() == 304){
                                val newEtag: String? = response.headers()["etag"]
                                if(newEtag != null){
                                    etagRepo.insert(
                                            context,
                                            Etag(ProviderContract.Etags.ETAG_KEY.PREFERRED_SCHEDULING.name,
                                                    newEtag)
                                    )
                                }
                                when {
                                    // A 304 has a null body, so without this case first it would
                                    // fall through to emptyList and look like an empty schedule.
                                    response.code() == 304 -> cont
                                            .resumeWithException(NotModifiedException())
                                    response.body() != null -> cont.resume(response.body()!!)
                                    else -> cont.resume(emptyList())
                                }
                            }else {
                                // Calling onFailure sends error statuses down the same
                                // resumeWithException path as transport errors.
                                onFailure(call, NetworkCallException(response))
                            }
                        }
                    })
        }



    /**
     * The two fetches run one after the other; a 304 leaves that list empty instead of failing,
     * and any other exception propagates to the caller.
     */
    suspend fun coalesce(
            regionId: String,
            timeZone: DateTimeZone,
            targetRangeStart: Long,
            targetRangeEnd: Long
    ): List<ScheduleTimeSlot> {
        // The dates come from the device default zone and are sent as yyyy-MM-dd strings.
        val startDate = LocalDate(targetRangeStart)
        val endDate = LocalDate(targetRangeEnd)
        val startDateStr = startDate.toString("yyyy-MM-dd")
        val endDateStr = endDate.toString("yyyy-MM-dd")

        val available = ArrayList<ScheduleTimeSlot>()
        val preferred = ArrayList<ScheduleTimeSlot>()

        try {
            pollAvailableTimeSlots(regionId, startDateStr, endDateStr)?.apply{
                available.addAll(toEntities(this))
            }
        } catch (ex: NotModifiedException) {
            // Nothing to do
        }

        try {
            fetchPreferredSchedule(startDateStr, endDateStr, regionId).also {
                preferred.addAll(toEntities(it, true))
            }
        } catch (ex: NotModifiedException) {
            // Nothing to do
        }

        // One half-hour slot for every day of the range, marked by the available and preferred slots
        val all = ArrayList<ScheduleTimeSlot>()
        // Builds days + 1 days of 48 half-hour slots each. Example: a Monday-to-Monday range gives
        // daysBetween 7, so 8 days and 384 slots.
        val days = Days.daysBetween(startDate, endDate).days
        // Every slot boundary comes from stepping 30 minutes from midnight in the driver's zone,
        // not in the device zone used for the dates above.
        var startBusinessTs = DateTime(targetRangeStart).withZone(timeZone).withTimeAtStartOfDay()
        for (d in 0..days) {
            for (kh in 0 until 48) {
                val slotStart = startBusinessTs.millis
                startBusinessTs = startBusinessTs.plusMinutes(30)
                val slotEnd = startBusinessTs.millis

                // A fetched slot marks the grid only when both its start and end millis match
                // exactly; unmarked flags stay null, not false.
                val availableSlot = available.firstOrNull {
                    it.startTime == slotStart && it.endTime == slotEnd
                }
                val preferredSlot = preferred.firstOrNull {
                    it.startTime == slotStart && it.endTime == slotEnd
                }
                // businessDay comes only from the available list, so a slot that is preferred but
                // not available has none, and buildPreferredScheduleDayList later skips it.
                all.add(ScheduleTimeSlot(
                        startTime = slotStart,
                        endTime = slotEnd,
                        businessDay = availableSlot?.businessDay,
                        isSessionSelected = if (preferredSlot != null) true else null,
                        isAvailable = if (availableSlot != null) true else null
                ))
            }
        }

        return all
    }

    /**
     * Requires a stored driver with a time zone id; both !! throw outside the try if either is
     * missing.
     */
    suspend fun syncPreferredScheduling(): SchedulingResult {
        val driver = driverRepo.fetch(context)!!
        val regionId = driver.regionId
        val timeZoneId = DateTimeZone.forID(driver.timeZoneId!!)
        val targetRange = calculateTargetWeekMondayToMonday()

        return try {
            val coalesced  = coalesce(regionId, timeZoneId, targetRange.first, targetRange.second)
            slotRepo.sync(context, *coalesced.toTypedArray())
            SchedulingResult.Success
        } catch (e: IOException) {
            // Fail only if nothing is stored locally
            if (slotRepo.fetchAll(context).none()) {
                // When slots are cached, any IOException is reported as Success and the stored
                // slots stay as they were.
                if (e is NetworkCallException)
                    SchedulingResult.FailedOnPlatform
                else
                    SchedulingResult.FailedDueToNetwork
            } else {
                SchedulingResult.Success
            }
        }
    }

    /**
     * Parses each ISO time string into epoch millis, using UTC when the string has no offset.
     * Every result is marked available; isSessionSelected is null for the available list and true
     * for the preferred list.
     */
    private fun toEntities(
            bDays: List<PreferredScheduleDay>,
            isSessionSelected: Boolean? = null
    ): List<ScheduleTimeSlot> {
        val result = ArrayList<ScheduleTimeSlot>()
        bDays.forEach {
            val parser = ISODateTimeFormat.dateTimeParser().withZoneUTC()
            val temp = it.timeSlots.map { ts ->
                ScheduleTimeSlot(startTime = parser.parseDateTime(ts.startTime).millis,
                        endTime = parser.parseDateTime(ts.endTime).millis,
                        businessDay = it.businessDay,
                        isSessionSelected = isSessionSelected,
                        isAvailable = true)
            }
            result.addAll(temp)
        }
        return result.toList()
    }


    /**
     * Turns the local grid into the request body: one day entry for each day from startMillis to
     * endMillis inclusive, filled with the selected slots.
     */
    fun buildPreferredScheduleDayList(data: List<ScheduleTimeSlot>,
                                      startMillis: Long,
                                      endMillis: Long): List<PreferredScheduleDay>
    {
        // The filter accepts slots ending up to the midnight after the day of endMillis, so the
        // whole last day counts. Example: for a Monday-to-Monday range the cutoff is Tuesday
        // 00:00.
        val endOfDay = DateTime(endMillis).plusDays(1).withTimeAtStartOfDay().millis

        val selected = ArrayList<ScheduleTimeSlot>()
        data.forEach {
            if (it.businessDay != null &&
                    it.isSessionSelected == true &&
                    it.startTime >= startMillis &&
                    it.endTime <= endOfDay) {
                selected.add(it)
            }
        }

        val result = ArrayList<PreferredScheduleDay>()
        // One entry for every day of the range, even without selected slots.
        var dayStart: Long = startMillis
        // The loop includes endMillis, so a Monday-to-Monday range yields eight entries, the last
        // one for the end Monday.
        while(dayStart <= endMillis) {
            val day = calendarDateFormatter.print(DateTime(dayStart))
            result.add(PreferredScheduleDay(day, ArrayList()))
            dayStart = DateTime(dayStart).plusDays(1).millis
        }
        if (selected.isEmpty()) return result
        // first throws NoSuchElementException if a slot's businessDay matches no printed day key,
        // so businessDay strings must equal calendarDateFormatter output for a day in the range.
        // The added times are ISO strings in UTC.
        selected.forEach { slot ->
            result.first {
                it.businessDay == slot.businessDay
            }.timeSlots.add(
                    TimeSlot(startTime = DateTime(slot.startTime, DateTimeZone.UTC).toString(),
                            endTime = DateTime(slot.endTime, DateTimeZone.UTC).toString())
            )
        }
        return result
    }

    /**
     * Treats any 2xx as accepted and ignores the Boolean body; error statuses become a
     * NetworkCallException through onFailure.
     */
    suspend fun submitPreferredSchedule(schedule: RequestedSchedule): Boolean =
        suspendCoroutine { cont ->
            api.setPreferredSchedule(schedule).enqueue(object: Callback<Boolean>{
                override fun onFailure(call: Call<Boolean>, throwable: Throwable) {
                    cont.resumeWithException(throwable)
                }

                override fun onResponse(call: Call<Boolean>,
                                        response: Response<Boolean>)
                {
                    if(response.isSuccessful){
                        cont.resume(true)
                    } else {
                        onFailure(call,
                                NetworkCallException(response))
                    }
                }
            })
        }
    
    /**
     * Submits first and writes locally only after the server accepts, so a failed submit leaves
     * the stored slots unchanged.
     */
    suspend fun saveSchedule(data: List<ScheduleTimeSlot>) : SchedulingResult {
        val driver = driverRepo.fetch(context)!!
        val regionId = driver.regionId
        val targetRange = calculateTargetWeekMondayToMonday()

        val saveData = buildPreferredScheduleDayList(data,
                targetRange.first,
                targetRange.second)

        val schedule = RequestedSchedule(regionId, saveData)

        return try {
            submitPreferredSchedule(schedule)
            
            try {
                // Null selection flags become false before storage, so every stored slot from data
                // records an explicit choice.
                val entities = data.map { schedule ->
                    schedule.copy(isSessionSelected = schedule.isSessionSelected == true)
                }
                slotRepo.sync(context, *entities.toTypedArray())
                SchedulingResult.Success
            } catch (ex: IOException) {
                // This inner handler covers IOExceptions from the local sync; the outer handler
                // covers the submit.
                if (ex is NetworkCallException)
                    SchedulingResult.FailedOnPlatform
                else
                    SchedulingResult.FailedDueToNetwork
            }
        } catch (ex: IOException) {
            if (ex is NetworkCallException)
                SchedulingResult.FailedOnPlatform
            else
                SchedulingResult.FailedDueToNetwork
        }
    }
}
