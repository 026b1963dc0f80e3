/*
 * ReapModel turns a streak count kept in TrackedOfferStore into screen state. Once the first view
 * registers, each emitted streak rebuilds the state. Below the warning threshold the screen is
 * told to finish; otherwise the header, icon, body and button resources are chosen, with a
 * clocked-out variant at or past the trigger threshold. Every user intent clears the stored
 * streak, and the secondary action also calls clockOut and then either finishes or shows an error
 * toast.
 */
package com.garvotia.driver.tasks.reapStreak

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage.CREATOR.packageOneTimePayload
import com.garvotia.testing_common.ExposeForTestSpy
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReapModel internal constructor(
    private val store: TrackedOfferStore,
    private val reapStreakManager: ReapStreakManager
) : BaseModel<ReapIntents, ReapState>() {

    override fun getInitialStates(): List<ReapState> = listOf(
        ReapState()
    )

    @ExcludeFromJacocoGeneratedReport(reason = "Passthrough logic only")
    override fun onFirstViewRegistered() {
        usingLifecycleScope {
            // Collected in the scope that usingLifecycleScope supplies, so every new streak value
            // re-runs buildScreenForStreak.
            store.observeReapStreak()
                .onEach { streak -> buildScreenForStreak(streak) }
                .launchIn(it)
        }
    }

    @ExposeForTestSpy
    override fun onViewResumed(viewClass: KClass<*>) {
        reapStreakManager.clearNotificaiton()
        // The store update suspends, so it runs in a launched coroutine rather than inline.
        launch { store.setNeedsDisplay(false) }
    }

    @ExposeForTestSpy
    suspend fun buildScreenForStreak(streak: Int) {
        // Short streaks build no content and only emit a one-time finish payload.
        if (streak < ReapStreakManager.WARNING_THRESHOLD) {
            updateState {
                it.copy(finishAction = packageOneTimePayload(Unit))
            }
            return
        }
        // Without an activity the state is left untouched, because the header strings need a
        // Context.
        val activity = usingAppContext { activity -> activity } ?: return

        // A streak exactly equal to TRIGGER_THRESHOLD counts as past it.
        val isPastThreshold = streak >= ReapStreakManager.TRIGGER_THRESHOLD

        val header = when (isPastThreshold) {
            true -> getClockedOutHeader(activity)
            false -> getSpannedHeader(activity, streak)
        }
        val icon = when (isPastThreshold) {
            true -> R.drawable.reaped_offers_3
            false -> R.drawable.reaped_offers_2
        }
        // Building a new ReapState rather than copying means fields not passed, such as
        // finishAction and toastMsg, take the constructor defaults; only actionButtonSpinning
        // carries over.
        updateState { state ->
            ReapState(
                isLoading = false,
                headerMsg = packageOneTimePayload(header),
                imageResId = icon,
                bodyResId = when (isPastThreshold) {
                    true -> R.string.reap_streak_message_toggled_unavailable
                    false -> R.string.reap_streak_message_below_threshold
                },
                isAvailable = !isPastThreshold,
                actionButtonResId = when (isPastThreshold) {
                    true -> R.string.reap_streak_action_button_above_threshold
                    false -> R.string.reap_streak_action_button_below_threshold
                },
                actionButtonSpinning = state.actionButtonSpinning
            )
        }
    }
    private fun getClockedOutHeader(context: Context): SpannableString {
        return SpannableString(context.getString(R.string.reap_streak_header_above_threshold))
    }

    private fun getSpannedHeader(
        context: Context,
        streak: Int
    ): SpannableString {
        val formattedHeader = context.getString(R.string.reap_streak_header_below_threshold, streak)
        val spannedHeader = SpannableString(formattedHeader)
        val red = ForegroundColorSpan(Color.RED)
        // The streak count sits at a fixed position in the header text
        val startIndex = 16
        spannedHeader.setSpan(
            red,
            startIndex,
            startIndex + streak.toString().length,
            0
        )
        return spannedHeader
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Passthrough logic only")
    override fun publish(intent: ReapIntents) {
        // Each intent is handled in its own coroutine because the handlers suspend on store and
        // manager calls.
        launch {
            when (intent) {
                ReapIntents.ActionClick -> handleActionClick()
                ReapIntents.SecondaryClick -> handleSecondaryClick()
                ReapIntents.BackPress -> handleBackPress()
            }
        }
    }

    @ExposeForTestSpy
    suspend fun handleActionClick() {
        store.clearReapStreak()
        updateState { it.copy(finishAction = packageOneTimePayload(Unit)) }
    }

    @ExposeForTestSpy
    suspend fun handleSecondaryClick() {
        // Loading is shown before the suspending calls, and both outcome branches reset it to
        // false.
        updateState { it.copy(isLoading = true) }
        store.clearReapStreak()
        val clockInSuccess = reapStreakManager.clockOut()
        // A true result finishes the screen, while false keeps it open and shows the error toast.
        when (clockInSuccess) {
            true -> {
                updateState {
                    it.copy(
                        isLoading = false,
                        finishAction = packageOneTimePayload(Unit)
                    )
                }
            }

            false -> {
                updateState {
                    it.copy(
                        isLoading = false,
                        toastMsg = packageOneTimePayload(R.string.clock_in_out_error)
                    )
                }
            }
        }
    }

    @ExposeForTestSpy
    suspend fun handleBackPress() {
        // Back press only clears the streak and sets no finish action.
        store.clearReapStreak()
    }
}
