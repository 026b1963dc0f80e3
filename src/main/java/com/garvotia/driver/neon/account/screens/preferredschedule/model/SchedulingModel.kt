/*
 * Drives the preferred-schedule screen as an MVI model: intents arrive through publish, work runs
 * on this class's coroutine scope, and results go back as SchedulingState values through
 * dispatchStates, which bindData applies to the bound view. On first view registration it observes
 * the slot repository and starts a sync. Each repository emission is grouped by processEntities
 * into BusinessDay columns, so a successful sync shows up through the repository rather than
 * through sync itself. Changed slots are stored with an expiry when all views unregister, and are
 * merged back into the slots the next time entities are processed.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import androidx.annotation.VisibleForTesting
import com.garvotia.data.dao.IAvailableSlotRepository
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPreferredSchedulingBinding
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.SchedulingIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduling.timeslotpicker.model.BusinessDay
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage.CREATOR.packageOneTimePayload
import com.garvotia.services.domain.scheduling.ISchedulingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import kotlin.coroutines.CoroutineContext

class SchedulingModel(
    private val service:            ISchedulingService,
    private val analytics:          SchedulingAnalyticsHelper,
    private val appDataStore:       AppDataStore,
    private val driverProperties:   DriverProperties,
    private val repo:               IAvailableSlotRepository
) : BaseModel<SchedulingIntents, SchedulingState>(), CoroutineScope {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000. savePendingData adds it to the
     * current time to set when stored changes expire.
     */
    private val pendingDataExpirationThresholdMS = 24 * 60 * 60 * 1000
    /**
     * isLateEnoughForInitialScrollPosition compares each slot against this hour of the day.
     */
    private val initialEarliestShownHourOfDay = 5
    /**
     * Set only by BindingIntent. While it is null, bindData, save and updateSaveButton have no
     * picker to read or write.
     */
    private var binding: FragmentPreferredSchedulingBinding? = null
    @VisibleForTesting
    var overrideContext: CoroutineContext? = null
    /**
     * Every launch in this class runs on overrideContext when it is set, otherwise on
     * Dispatchers.IO. Code that dispatches after background work switches to Dispatchers.Main
     * explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = overrideContext?: Dispatchers.IO

    // Last cached state, or an empty initial state when nothing is cached yet
    private val lastState: SchedulingState
        get() = getFromCache(SchedulingState::class)
            ?: SchedulingState(
                    targetWeekLabel = "",
                    businessDays = packageOneTimePayload(emptyList()),
                    initialYScroll = 0,
                    startOfTargetWeek = 0,
                    saveButtonEnabled = false,
                    scrollMsg = null,
                    isSaving = false
            )

    override fun bindData(state: SchedulingState) {
        binding?.let {
            it.state = state
            state.businessDays
                ?.deliver()
                ?.let { days ->
                    if (days.isNotEmpty()) {
                        // initialYScroll is the index, within its own day, of the first slot found
                        // at or after the early-hour cutoff, or -1 when no slot qualified.
                        it.timeSlotPicker.setData(days, state.initialYScroll, driverProperties.timeZone)
                    }
                }
            state.scrollMsg
                ?.deliver()
                ?.let { column ->
                    it.timeSlotPicker.scrollToColumn(column)
                }
        }
    }

    /**
     * MultiSelectEnded and CancelBackNavWarning only log analytics and leave the state unchanged.
     */
    override fun publish(intent: SchedulingIntents) {
        when (intent) {
            is SchedulingIntents.BindingIntent -> bind(intent)
            is SchedulingIntents.ViewTodayIntent -> viewToday()
            is SchedulingIntents.ViewTargetWeekIntent -> viewTargetWeek()
            is SchedulingIntents.SaveIntent -> save()
            is SchedulingIntents.SelectionChangedIntent -> updateSaveButton()
            is SchedulingIntents.MultiSelectEnded -> analytics.logAvailabilityMultiSelect(intent.selecting, intent.count)
            is SchedulingIntents.BackPress -> handleBackPress()
            is SchedulingIntents.ResetAndExit -> resetAndExit()
            is SchedulingIntents.CancelBackNavWarning -> analytics.logAvailabilityBackNavWarningCancel()
            is SchedulingIntents.RetryLoading -> retryLoad()
            is SchedulingIntents.BackToSchedule -> goBack()
        }
    }

    private fun bind(intent: SchedulingIntents.BindingIntent) {
        binding = intent.binding
    }

    private fun goBack() {
        activity.onBackPressed()
    }

    /**
     * An enabled save button stands for unsaved changes. In that case the user gets a warning
     * dialog instead of an immediate dismiss.
     */
    private fun handleBackPress() {
        val action =
            if (lastState.saveButtonEnabled) {
                analytics.logAvailabilityBackNavWarning()
                NavAction.SHOW_BACK_BLOCK_DIALOG
            } else {
                NavAction.DISMISS
            }

        dispatchStates(lastState.copy(navAction = packageOneTimePayload(action)))
    }

    @VisibleForTesting
    internal fun processEntities(entities: List<ScheduleTimeSlot>) {
        if (entities.isEmpty()) return
        launch {
            val models = ArrayList<BusinessDay>()
            var currentDate = LocalDate(entities.first().startTime, driverProperties.timeZone)
            var newSlotList = ArrayList<ScheduleTimeSlot>()
            var firstDisplayedTimeslotPosition = -1
            // Set only when the loop crosses into a new date. If the first entity already falls on
            // the target week's first day, this stays -1.
            var targetWeekStartingIndex = -1
            val targetWeek = service.calculateTargetWeekRange()
            var pending = appDataStore.pendingChangesFlow.firstOrNull()

            // A missing record counts as expires 0, so it is always cleared. A saved record
            // expires 86,400,000 ms after it was stored and is dropped once the current time
            // passes that point.
            if ((pending?.expires ?: 0) < System.currentTimeMillis()) {
                appDataStore.clearPendingChanges()
                pending = null
            }

            for (slot in entities) {
                val newDate = LocalDate(slot.startTime, driverProperties.timeZone)
                if (currentDate.compareTo(newDate) != 0) {
                    models.add(BusinessDay(newSlotList))
                    newSlotList = ArrayList()
                    currentDate = newDate
                    // LocalDate.toDate() gives the start of that day in the JVM default zone, and
                    // that instant is compared with targetWeek.first. models.size at this point is
                    // the index of the day about to be built: after three finished days it is 3.
                    if (newDate.toDate().time == targetWeek.first) {
                        targetWeekStartingIndex = models.size
                    }
                }

                // Pending changes are matched to slots by startTime. The copy leaves the
                // repository's slot object untouched and only overrides isSessionSelected.
                val pendingChange = pending?.data?.firstOrNull { it.startTime == slot.startTime }

                if (pendingChange != null) {
                    newSlotList.add(slot.copy().apply { isSessionSelected = pendingChange.isSessionSelected })
                } else {
                    newSlotList.add(slot)
                }

                // Only the first match across all days counts. The position is the slot's index
                // within its own day, not a global index. Example: a day with hourly slots from
                // 03:00 places 05:00 at index 2.
                if (firstDisplayedTimeslotPosition < 0 && newDate.toString("yyyy-MM-dd") == slot.businessDay && isLateEnoughForInitialScrollPosition(slot.startTime, driverProperties.timeZone)) {
                    firstDisplayedTimeslotPosition = (newSlotList.size - 1)
                }
            }

            // Only a date change closes a day inside the loop, so the last day's slots are added
            // here.
            if (newSlotList.isNotEmpty()) {
                models.add(BusinessDay(newSlotList))
            }

            val startDate = LocalDate(targetWeek.first, driverProperties.timeZone)
            val endDate = LocalDate(targetWeek.second, driverProperties.timeZone)
            // A week that crosses a month boundary repeats the month name on the end date. Within
            // a single month, only the end day number follows the dash.
            val endDateStr = if (startDate.monthOfYear != endDate.monthOfYear) {
                endDate.toString("MMM d")
            } else {
                endDate.toString("d")
            }
            val weekLabel = "${startDate.toString("MMM d")}-$endDateStr"

            // Restored pending changes can mark slots as changed, which enables saving straight
            // away.
            val saveIsEnabled = models.flatMap { it.slots }.any { slot -> slot.isChanged }

            // A fresh SchedulingState replaces the cached one here, so any field not passed takes
            // SchedulingState's own default.
            withContext(Dispatchers.Main) {
                dispatchStates(
                        SchedulingState(
                                targetWeekLabel = weekLabel,
                                businessDays = packageOneTimePayload(models),
                                initialYScroll = firstDisplayedTimeslotPosition,
                                startOfTargetWeek = targetWeekStartingIndex,
                                saveButtonEnabled = saveIsEnabled,
                                isLoading = false
                        )
                )
            }
        }
    }

    private fun resetAndExit() {
        analytics.logAvailabilityBackNavWarningConfirm()
        // The picker's selections are cleared before the dismiss nav action goes out.
        binding?.timeSlotPicker?.reset()
        dispatchStates(lastState.copy(navAction = packageOneTimePayload(NavAction.DISMISS)))
    }

    private fun retryLoad() {
        launch {
            sync()
        }
    }

    private fun save() {
        // Saves exactly what the picker currently holds. With no binding or no data, nothing is
        // dispatched.
        val covedData = binding?.timeSlotPicker?.data ?: return
        val flattenedList = covedData.flatMap { it.slots }

        // The button is disabled and isSaving is set on the calling thread, before the request
        // starts.
        dispatchStates(lastState.copy(saveButtonEnabled = false, isSaving = true))
        launch {
            // lastState is read after the request returns, so it includes any states dispatched in
            // the meantime. Every outcome clears isSaving and re-enables the button, and only
            // Success emits the SAVED nav action.
            val newState =
                when (service.saveSchedule(flattenedList)) {
                    ISchedulingService.SchedulingResult.Success -> {
                        analytics.logPreferredSchedulingSaveSuccess()
                        lastState.copy(isSaving = false, saveButtonEnabled = true, navAction = packageOneTimePayload(NavAction.SAVED))
                    }
                    ISchedulingService.SchedulingResult.FailedDueToNetwork -> {
                        analytics.logAvailabilitySaveConnectionError()
                        lastState.copy(
                            isSaving = false,
                            saveButtonEnabled = true,
                            showSavingError = packageOneTimePayload(ErrorState.NETWORK)
                        )
                    }
                    ISchedulingService.SchedulingResult.FailedOnPlatform -> {
                        analytics.logAvailabilitySavePlatformError()
                        lastState.copy(
                            isSaving = false,
                            saveButtonEnabled = true,
                            showSavingError = packageOneTimePayload(ErrorState.PLATFORM)
                        )
                    }
                }

            withContext(Dispatchers.Main) {
                dispatchStates(newState)
            }
        }
    }

    /**
     * True when the device's default zone differs from the driver's zone.
     */
    private fun showTimeZoneWarning() = DateTimeZone.getDefault() != driverProperties.timeZone

    private suspend fun sync() {
        withContext(Dispatchers.Main) {
            // Marks loading and clears any earlier loading error before the service call.
            dispatchStates(lastState.copy(isLoading = true, loadingError = null))
        }
        // Only failures dispatch here; on success isLoading is cleared when processEntities
        // dispatches the state built from the repository's data.
        when (service.syncPreferredScheduling()) {
            ISchedulingService.SchedulingResult.FailedOnPlatform -> {
                analytics.logServerFailureShown()
                withContext(Dispatchers.Main) {
                    dispatchStates(lastState.copy(isLoading = false, loadingError = ErrorState.PLATFORM))
                }
            }
            ISchedulingService.SchedulingResult.FailedDueToNetwork -> {
                analytics.logNoConnectivityShown()
                withContext(Dispatchers.Main) {
                    dispatchStates(lastState.copy(isLoading = false, loadingError = ErrorState.NETWORK))
                }
            }
            ISchedulingService.SchedulingResult.Success -> Unit
        }
    }

    private fun updateSaveButton() {
        // Recomputed from the picker's data. With no binding the result is false, which disables
        // saving.
        val hasChanges = binding?.timeSlotPicker?.data?.flatMap { it.slots }?.any { slot -> slot.isChanged } ?: false
        dispatchStates(lastState.copy(saveButtonEnabled = hasChanges))
    }

    private fun viewTargetWeek() {
        analytics.logQuickScrollTargetWeekClicked()
        // When no state is cached, neither a scroll nor a state change happens. startOfTargetWeek
        // can be -1 if processEntities never found the week's start.
        getFromCache(SchedulingState::class)?.let {
            dispatchStates(
                    it.copy(
                            scrollMsg = packageOneTimePayload(it.startOfTargetWeek)
                    )
            )
        }
    }

    private fun viewToday() {
        analytics.logQuickScrollTodayClicked()
        getFromCache(SchedulingState::class)?.let {
            // Column 0 is the first BusinessDay, the date of the earliest entity.
            dispatchStates(it.copy(scrollMsg = packageOneTimePayload(0)))
        }
    }

    fun isLateEnoughForInitialScrollPosition(inputTimeLong: Long, timeZone: DateTimeZone): Boolean {
        val inputTime = DateTime(inputTimeLong).withZone(timeZone)
        // withHourOfDay keeps the slot's minutes, so the check amounts to the local hour being at
        // least the cutoff. For example, 04:30 is checked against 05:30 and fails, 05:00 equals
        // its check time and passes, and 14:15 passes.
        val checkTime = inputTime.withHourOfDay(initialEarliestShownHourOfDay)

        return inputTime.isAfter(checkTime) || inputTime == checkTime
    }

    override fun onAllViewsUnregistered() {
        // The picker's data is read inside the background coroutine, then persisted through
        // savePendingData.
        launch {
            val dataCopy = binding?.timeSlotPicker?.data

            dataCopy?.let {
                savePendingData(it)
            }
        }
    }

    /**
     * Runs in this order: optional timezone warning, then the repository observation, then a sync.
     */
    override fun onFirstViewRegistered() {
        analytics.logPreferredSchedulingViewed()

        if (showTimeZoneWarning()) {
            analytics.logAvailabilityInDifferentTimezone()
            dispatchStates(
                    lastState.copy(showTimezoneWarning = packageOneTimePayload(TimeHelper.timeZoneIdToName(driverProperties.timeZoneId)))
            )
        }

        usingLifecycleScope {
            // map is used only for its side effect. Each emission calls processEntities, which
            // starts its own coroutine, and the collection itself runs in the scope handed to this
            // block.
            repo.observe()
                    .map { processEntities(it) }
                    .launchIn(it)
        }

        launch {
            sync()
        }
    }

    /**
     * Stores only slots marked isChanged. With none, the stored record is cleared so that
     * processEntities does not restore stale selections later.
     */
    suspend fun savePendingData(data: List<BusinessDay>) {
        val pending = data.flatMap { it.slots }.filter { slot -> slot.isChanged }

        if (pending.isEmpty()) {
            appDataStore.clearPendingChanges()
        } else {
            val payload =
                    PendingChanges(
                            expires = System.currentTimeMillis() + pendingDataExpirationThresholdMS,
                            data = pending
                    )

            appDataStore.setPendingChanges(payload)
        }
    }
}
