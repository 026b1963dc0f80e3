/*
 * Drives the availability reminder screen, with publish routing each intent to its handler.
 * initialize records that the reminder was seen, then builds the header from the weekday and the
 * body from dates supplied by the scheduling service. Both button handlers record "don't remind
 * me" when it is checked, then dispatch the last state with a navigation message attached.
 * bindData writes states onto the binding and does nothing until SetBinding has assigned one.
 */
package com.garvotia.driver.scheduling.model

import androidx.annotation.VisibleForTesting

import com.garvotia.driver.R
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentAvailabilityReminderBinding
import com.garvotia.driver.scheduling.intent.AvailabilityReminderIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.scheduling.ISchedulingService

import java.util.Locale

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Model for the Availability Reminder Screen
 */
class AvailabilityReminderModel (
    private val schedulingService: ISchedulingService,
    private val schedulingAnalyticsHelper: SchedulingAnalyticsHelper
) : BaseModel<AvailabilityReminderIntents, AvailabilityReminderState>() {

    /**
     * Prints the month name and day, for example "March 3", using the default locale, unlike the
     * formatter below, which is fixed to Locale.US.
     */
    private val targetWeekDateFormatter = DateTimeFormat.forPattern("MMMM d")
    /**
     * The quoted comma is literal, so the output reads like "Friday, March 7".
     */
    private val endOfChangeWindowFormatter = DateTimeFormat.forPattern("EEEE',' MMMM d").withLocale(Locale.US)

    /**
     * Public and nullable; bindData skips its update while this is null.
     */
    var binding: FragmentAvailabilityReminderBinding? = null

    override fun publish(intent: AvailabilityReminderIntents) {
        when (intent) {
            is AvailabilityReminderIntents.Initialize -> initialize()
            is AvailabilityReminderIntents.SetBinding -> binding = intent.binding
            is AvailabilityReminderIntents.DismissScreen -> dismissScreen(intent.isChecked)
            is AvailabilityReminderIntents.SelectSetAvailability -> setAvailability(intent.isChecked)
        }
    }

    override fun bindData(state: AvailabilityReminderState) {
        binding?.state = state
    }

    private fun getLastState(): AvailabilityReminderState {
        // With nothing cached, falls back to empty texts, false and null, so a button press before
        // initialize still yields a state to copy.
        return (getFromCache(AvailabilityReminderState::class) as AvailabilityReminderState?)
            ?: AvailabilityReminderState("", "", false, null)
    }

    @VisibleForTesting
    fun initialize() {
        // The impression is logged and stored before any text is built.
        schedulingAnalyticsHelper.logAvailabilityReminderSeen()
        schedulingService.setAvailabilityReminderSeen()
        // A single clock reading feeds both the day count and the checkbox decision, so the two
        // always agree.
        val today = LocalDateTime.now()
        val daysRemaining = getDaysRemainingQuantity(today)
        val showCheckbox = showCheckbox(today)
        // The order matters: the body string's format arguments take the week range first, then
        // the change-by date.
        val formattedDates = arrayOf(
            formatWeekRangeText(schedulingService.calculateTargetWeekRange()),
            formatChangeByDateText(schedulingService.calculateEndOfChangeWindowDate())
        )
        val resources = context.resources
        dispatchStates(
            AvailabilityReminderState(
                headerText = resources.getString(R.string.availability_reminder_header, resources.getQuantityString(R.plurals.days, daysRemaining, daysRemaining)),
                bodyText = resources.getString(R.string.availability_reminder_body, *formattedDates),
                showCheckbox = showCheckbox
            )
        )
    }

    private fun dismissScreen(dontRemindMe: Boolean) {
        markDontRemindMe(dontRemindMe)
        // Keeps the header, body and checkbox of the last state and replaces only the navigation
        // message.
        val toSend = getLastState().copy(
            navActionMessage = MviMessage.packageOneTimePayload(NavAction.DISMISS)
        )
        dispatchStates(toSend)
    }

    /**
     * Differs from dismissScreen only in logging the selection and requesting SET_AVAILABILITY
     * instead of DISMISS.
     */
    private fun setAvailability(dontRemindMe: Boolean) {
        schedulingAnalyticsHelper.logAvailabilityReminderSetAvailabilitySelected()
        markDontRemindMe(dontRemindMe)
        val toSend = getLastState().copy(
            navActionMessage = MviMessage.packageOneTimePayload(NavAction.SET_AVAILABILITY)
        )
        dispatchStates(toSend)
    }

    private fun markDontRemindMe(dontRemind: Boolean) {
        // An unchecked box does nothing; this method only sets the preference and never clears it.
        if (dontRemind) {
            schedulingAnalyticsHelper.logAvailabiltyReminderDontShowAgainSelected()
            schedulingService.setAvailabilityDontRemindMe()
        }
    }

    /**
     * Get the day remaining number to show on the dialog.
     *
     * @param today: a DateTime parameter to determine how many days are left to set availability
     * @return 2 when today is Monday, otherwise 1
     */
    @VisibleForTesting
    fun getDaysRemainingQuantity(today: LocalDateTime): Int {
        // For example, a Monday returns 2, and Tuesday through Sunday return 1.
        return if (today.dayOfWeek == DateTimeConstants.MONDAY) 2 else 1
    }

    // The "don't remind me" checkbox is only offered on Monday.
    @VisibleForTesting
    fun showCheckbox(today: LocalDateTime) = today.dayOfWeek == DateTimeConstants.MONDAY

    fun formatWeekRangeText(dates : Pair<Long, Long>) : String {
        // Both ends are epoch milliseconds printed with the same pattern, so a pair for March 3
        // and March 9 yields "March 3 - March 9".
        return "${targetWeekDateFormatter.print(dates.first)} - ${targetWeekDateFormatter.print(dates.second)}"
    }

    fun formatChangeByDateText(date : Long) : String {
        // The Locale.US formatter keeps the weekday and month names in English whatever the device
        // locale is.
        return endOfChangeWindowFormatter.print(date)
    }
}
