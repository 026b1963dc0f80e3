/*
 * A debug screen with three buttons that exercise the scheduling service. One reads the preferred
 * schedule for the next seven UTC days, one submits a fixed three-day schedule, and one runs a
 * sync and shows its status. Each action launches a coroutine in the fragment's own scope: service
 * calls run on Dispatchers.IO, and the code switches to Dispatchers.Main only to show a Toast. The
 * Job behind that scope is created in onViewCreated and cancelled in onDestroyView, so work is
 * tied to the view's lifetime.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay
import com.garvotia.api.scheduling.model.domain.TimeSlot
import com.garvotia.api.scheduling.model.request.RequestedSchedule
import com.garvotia.driver.databinding.FragmentPreferredSchedulingTestBinding
import com.garvotia.services.domain.scheduling.SchedulingService
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The fragment is its own CoroutineScope, so a bare launch inside it uses coroutineContext and is
 * cancelled together with job.
 */
class PreferredScheduleTestFragment : DaggerFragment(), CoroutineScope {
    /**
     * Dagger fills this field, so it is only set once injection has run when the fragment
     * attaches.
     */
    @Inject
    lateinit var service: SchedulingService

    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPreferredSchedulingTestBinding
    /**
     * Each call to onViewCreated replaces this Job, because the one cancelled in onDestroyView
     * would make any later launch start already cancelled.
     */
    var job: CompletableJob = Job()
    /**
     * The context is Dispatchers.IO tied to [job], so each launch here starts on
     * Dispatchers.IO and any UI work must switch to Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * The fetch and submit paths share this formatter to print a UTC DateTime as a date-only
     * string, with no time of day.
     */
    val calendarDateFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("YYYY-MM-dd").withLocale(Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentPreferredSchedulingTestBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous Job may have been cancelled when an earlier view was destroyed, so a fresh
        // one is needed before any click can launch work.
        job = Job()

        binding.getButton.setOnClickListener {
            fetchPreferredSchedule()
        }

        binding.setButton.setOnClickListener {
            setPreferredSchedule()
        }

        binding.availableSlotsButton.setOnClickListener {
            // The sync runs on Dispatchers.IO from coroutineContext, and only the Toast that
            // reports its returned status is moved to the main thread.
            launch {
                val statusForRetrieveAvailableSlotsForShift =
                    service.syncPreferredScheduling()

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        requireActivity(),
                        "Operation completed with status: $statusForRetrieveAvailableSlotsForShift.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The query window runs from today to seven days later, both printed in UTC.
     */
    fun fetchPreferredSchedule() {
        launch {
            try {
                val startDate = calendarDateFormatter.print(DateTime.now().withZone(DateTimeZone.UTC))
                val endDate = calendarDateFormatter.print(DateTime.now().withZone(DateTimeZone.UTC).plusDays(7))
                // The status from a successful call is not shown. Only the failure path below
                // produces a Toast.
                val status = service.fetchPreferredSchedule(startDate, endDate)
                status.toString()
            } catch (exception: IOException) {
                withContext(Dispatchers.Main) {
                    // NetworkCallException is handled as a kind of IOException that carries an
                    // HTTP-style response code. Any other IOException is shown through its
                    // toString().
                    val networkException = exception as? NetworkCallException
                    val messageForStatus: String = if (networkException != null) {
                        "Network error: ${networkException.responseCode()}"
                    } else {
                        "Unknown IO error: $exception"
                    }

                    Toast.makeText(requireContext(), messageForStatus, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The schedule is built on the calling thread, and only the submission moves to
     * Dispatchers.IO.
     */
    fun setPreferredSchedule() {
        // All days are UTC. Each slot start is midnight plus N hours, and each end is 30 minutes
        // after its start. For example, the first slot here starts at 04:00 and ends at 04:30 on
        // the same day.
        val today = DateTime.now().withZone(DateTimeZone.UTC)
        val dayOne =
            PreferredScheduleDay(
                calendarDateFormatter.print(today),
                listOf(
                    TimeSlot(
                        today.withTimeAtStartOfDay().plusHours(4).toString(),
                        today.withTimeAtStartOfDay().plusHours(4).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        today.withTimeAtStartOfDay().plusHours(5).toString(),
                        today.withTimeAtStartOfDay().plusHours(5).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        today.withTimeAtStartOfDay().plusHours(6).toString(),
                        today.withTimeAtStartOfDay().plusHours(6).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        today.withTimeAtStartOfDay().plusHours(7).toString(),
                        today.withTimeAtStartOfDay().plusHours(7).plusMinutes(30).toString()
                    )
                )
            )
        // Each of the three days reads DateTime.now() separately. Their dates are today, today
        // plus two days and today plus three days.
        val today1 = DateTime.now().withZone(DateTimeZone.UTC)
        // The date is two days after today1. Its slots run 13:00–13:30, 14:00–14:30 and
        // 15:00–15:30 UTC.
        val tommorrow = today1.plusDays(2)
        val dayTwo =
            PreferredScheduleDay(
                calendarDateFormatter.print(tommorrow),
                listOf(
                    TimeSlot(
                        tommorrow.withTimeAtStartOfDay().plusHours(13).toString(),
                        tommorrow.withTimeAtStartOfDay().plusHours(13).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        tommorrow.withTimeAtStartOfDay().plusHours(14).toString(),
                        tommorrow.withTimeAtStartOfDay().plusHours(14).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        tommorrow.withTimeAtStartOfDay().plusHours(15).toString(),
                        tommorrow.withTimeAtStartOfDay().plusHours(15).plusMinutes(30).toString()
                    )
                )
            )
        val today2 = DateTime.now().withZone(DateTimeZone.UTC)
        // This date is three days after today2. Its four slots run from 16:00–16:30 to 19:00–19:30
        // UTC, and DateTime.toString() renders each one as an ISO-8601 timestamp with a UTC
        // offset.
        val theDayAfterTommorrow = today2.plusDays(3)
        val dayThree =
            PreferredScheduleDay(
                calendarDateFormatter.print(theDayAfterTommorrow),
                listOf(
                    TimeSlot(
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(16).toString(),
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(16).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(17).toString(),
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(17).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(18).toString(),
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(18).plusMinutes(30).toString()
                    ),
                    TimeSlot(
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(19).toString(),
                        theDayAfterTommorrow.withTimeAtStartOfDay().plusHours(19).plusMinutes(30).toString()
                    )
                )
            )

        // The request pairs a fixed first argument with the three days in the order dayOne,
        // dayTwo, dayThree.
        val preferredSchedule = RequestedSchedule(
            "04fa19c8-e998-4f9e-ba24-b80d09db1fd1",
            listOf(
                dayOne, dayTwo, dayThree
            )

        )



        launch {
            try {
                // A successful result is converted to a string and then dropped, so only
                // IOException failures reach the user.
                service.submitPreferredSchedule(preferredSchedule).toString()
            } catch (exception: IOException) {
                // The Toast must be shown on the main thread, because this coroutine runs on
                // Dispatchers.IO.
                withContext(Dispatchers.Main) {
                    val networkException = exception as? NetworkCallException
                    val messageForStatus: String = if (networkException != null) {
                        "Network error: ${networkException.responseCode()}"
                    } else {
                        "Unknown IO error: $exception"
                    }

                    Toast.makeText(requireContext(), messageForStatus, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before super stops pending service calls and their Toasts from running
        // against a view that has been torn down.
        job.cancel()
        super.onDestroyView()
    }
}
