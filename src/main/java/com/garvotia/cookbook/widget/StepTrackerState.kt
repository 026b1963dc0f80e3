/*
 * Defines the fixed set of step tracker looks as singleton states, each overriding only the
 * colors, icon and level that differ from the constructor defaults.
 */
package com.garvotia.cookbook.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.garvotia.cookbook.R

sealed class StepTrackerState(
    @ColorRes val background: Int = R.color.cookbook_handle,
    @ColorRes val foreground: Int = R.color.cookbook_text_primary_inverted,
    @ColorRes val outline: Int? = null,
    @DrawableRes val icon: Int? = null,
    @IntRange(from = 0, to = 10000) val level: Int = 0,
    @ColorRes val labels: Int = R.color.cookbook_text_secondary
) {

    /**
     * Only the Error object is an error; since every state is a singleton object, this is an
     * identity comparison.
     */
    val isError: Boolean get() = this == Error

    object Untouched : StepTrackerState()

    object InUse : StepTrackerState(
        background = R.color.cookbook_success_normal,
        labels = R.color.cookbook_text_primary
    )

    /**
     * Level 10000 is the top of the allowed range; Completed and Error both use it, while
     * Untouched and InUse keep the default of 0.
     */
    object Completed : StepTrackerState(
        background = R.color.cookbook_success_normal,
        icon = R.drawable.cookbook_icon_check,
        level = 10000
    )

    object Error : StepTrackerState(
        background = R.color.cookbook_background_untinted,
        foreground = R.color.cookbook_danger_normal,
        outline = R.color.cookbook_danger_normal,
        icon = R.drawable.cookbook_icon_step_tracker_error,
        level = 10000
    )
}
