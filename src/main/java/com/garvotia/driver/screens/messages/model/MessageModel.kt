/*
 * Turns the repository's inbox stream into MessageState updates and opens a chosen message through
 * navigation. Collection starts when the first view registers, runs on Dispatchers.IO, and maps
 * each emitted list to MessageRow items with a relative date label. InitIntent must supply the
 * NavController before ViewMessageIntent can navigate. The controller and the job are both dropped
 * when the last view unregisters.
 */
package com.garvotia.driver.screens.messages.model

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment
import com.garvotia.driver.screens.messages.intent.MessageIntents
import com.garvotia.driver.screens.messages.intent.MessageIntents.InitIntent
import com.garvotia.driver.screens.messages.intent.MessageIntents.ViewMessageIntent
import com.garvotia.mvi.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import kotlin.coroutines.CoroutineContext

class MessageModel(private val messageRepo: IFullscreenMessagesRepository) : BaseModel<MessageIntents, MessageState>(),
    CoroutineScope {

    /**
     * While this is null, ViewMessageIntent does nothing.
     */
    private var navController: NavController? = null

    private var messageJob: Job? = null

    /**
     * This is called directly for each flow emission. Each list replaces the whole state, so an
     * empty list gives an empty MessageState.
     */
    private val messageCallback = Observer<List<FullscreenMessage>> { messages ->
        val messageData = messages.map { message ->
            MessageRow(
                message.id,
                message.hasBeenSeen,
                message.title,
                message.message,
                getDateForTimestamp(message.savedAt)
            )
        }

        dispatchStates(
            MessageState(
                messageData
            )
        )
    }

    /**
     * launchIn(this) uses this context, so the mapping and dispatchStates run off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun publish(intent: MessageIntents) {
        when (intent) {
            is InitIntent -> navController = intent.navController
            is ViewMessageIntent -> viewMessage(intent)
        }
    }

    private fun viewMessage(intent: ViewMessageIntent) {
        val args = GeneralTemplateFragment.getArguments(intent.id)
        navController?.safelyNavigateTo(R.id.action_view_message, args)
    }

    // Formats a message timestamp relative to the start of today.
    fun getDateForTimestamp(timestamp:Long):String {
        // This is midnight today in the default time zone, and every cutoff below steps back from
        // it.
        val today = DateTime()
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
        val beginningOfYesterday = today.minusDays(1)
        val beginningOfWeek = today.minusDays(7)
        val beginningOfYear = today.minusYears(1)

        val messageDateTime = DateTime(timestamp)
        // Checks run newest first with a strict isAfter. At 09:00 today a message shows a time, at
        // 20:00 yesterday the yesterday string, four days ago a weekday, three months ago a month
        // and day, and two years ago the year. A timestamp exactly on a cutoff takes the older
        // label.
        return when {
            messageDateTime.isAfter(today) -> TimeConverter.mapTimestampToTime(timestamp)
            messageDateTime.isAfter(beginningOfYesterday) -> context.getString(R.string.yesterday)
            messageDateTime.isAfter(beginningOfWeek) -> TimeConverter.mapTimestampToDayOfWeek(timestamp)
            messageDateTime.isAfter(beginningOfYear) -> TimeConverter.mapTimestampToMonthDay(timestamp)
            else -> messageDateTime.year.toString()
        }
    }

    override fun onAllViewsUnregistered() {
        navController = null
        messageJob?.cancel()
        messageJob = null
    }

    override fun onFirstViewRegistered() {
        // Without an activity, no job starts and no state is dispatched.
        getOptionalActivity()?.let {
            messageJob = messageRepo.inboxMessageObservable
                .onEach { messageCallback.onChanged(it) }
                .launchIn(this)
        }
    }
}
