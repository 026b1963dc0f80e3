/*
 * Observable view model for the reap streak screen. Its bindable getters derive text, image and
 * visibility from a spinner flag and two values copied from ReapStreakManager. init(), called by
 * the constructor and again by the activity, refreshes the count and the automatic clock-out
 * result and notifies the header, body and action text. The activity drives the spinner through
 * start and stop, which notify both the spinner and visibility ids. Once toggledUnavailable is
 * true, every text switches to its above-threshold or toggled-unavailable string and the
 * availability button is hidden.
 */
package com.garvotia.driver.tasks

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.garvotia.driver.BR
import com.garvotia.driver.R
import javax.inject.Inject

class ReapStreakViewModel @Inject constructor(
    var context: Context,
    var reapStreakManager: ReapStreakManager
) : BaseObservable() {
    @get:Bindable
    var availabilityButtonSpinning = false
        private set

    private var reapStreakCount = 0
    private var toggledUnavailable = false
    /**
     * Digit count of reapStreakCount up to 999, capped at 3; for example 7 gives 1, 42 gives 2 and
     * 1500 gives 3.
     */
    private val reapStreakCharCount: Int
        private get() = if (reapStreakCount < 10) {
            1
        } else if (reapStreakCount < 100) {
            2
        } else {
            3
        }

    /**
     * Colours the count red: the span starts at REAP_DRIVE_COUNT_INDEX and covers
     * reapStreakCharCount characters, so a count of 12 spans 16 to 18. Each translation of the
     * string must place the count at that offset and be long enough for the end index.
     */
    private val spannedHeader: SpannableString
        private get() {
            val text =
                context.getString(R.string.reap_streak_header_below_threshold, reapStreakCount)
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                REAP_DRIVE_COUNT_INDEX,
                REAP_DRIVE_COUNT_INDEX + reapStreakCharCount, 0
            )
            return spannableString
        }

    @get:Bindable
    val actionButtonText: String
        get() = context.getString(if (toggledUnavailable) R.string.reap_streak_action_button_above_threshold else R.string.reap_streak_action_button_below_threshold)

    @get:Bindable
    val availabilityButtonVisibility: Int
        get() = if (availabilityButtonSpinning || toggledUnavailable) {
            View.GONE
        } else {
            View.VISIBLE
        }

    @get:Bindable
    val image: Drawable?
        get() = ContextCompat.getDrawable(
            context,
            if (reapStreakCount == 2) R.drawable.reaped_offers_2 else R.drawable.reaped_offers_3
        )

    @get:Bindable
    val reapStreakBody: String
        get() = context.getString(if (toggledUnavailable) R.string.reap_streak_message_toggled_unavailable else R.string.reap_streak_message_below_threshold)

    @get:Bindable
    val reapStreakHeader: SpannableString
        get() = if (toggledUnavailable) SpannableString(context.getString(R.string.reap_streak_header_above_threshold)) else spannedHeader

    /**
     * Runs after the property initialisers above, so the fields are already at their defaults when
     * init() overwrites them.
     */
    init {
        init()
    }

    fun init() {
        reapStreakCount = reapStreakManager.currentReapCount
        toggledUnavailable = reapStreakManager.automaticClockoutSuccessful()
        notifyPropertyChanged(BR.reapStreakHeader)
        notifyPropertyChanged(BR.reapStreakBody)
        notifyPropertyChanged(BR.actionButtonText)
    }

    /**
     * Both ids are notified because availabilityButtonVisibility is derived from
     * availabilityButtonSpinning and has no setter of its own.
     */
    fun startAvailabilityButtonSpinning() {
        availabilityButtonSpinning = true
        notifyPropertyChanged(BR.availabilityButtonSpinning)
        notifyPropertyChanged(BR.availabilityButtonVisibility)
    }

    fun stopAvailabilityButtonSpinning() {
        availabilityButtonSpinning = false
        notifyPropertyChanged(BR.availabilityButtonSpinning)
        notifyPropertyChanged(BR.availabilityButtonVisibility)
    }

    companion object {
        /**
         * Start offset of the red span within the below-threshold header text.
         */
        private const val REAP_DRIVE_COUNT_INDEX = 16
    }
}
