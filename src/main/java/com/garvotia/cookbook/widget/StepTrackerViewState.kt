/*
 * Holds everything needed to draw one step of a step tracker, with most appearance values
 * defaulting to those of the given StepTrackerState, so callers pass only what they want to
 * override.
 */
package com.garvotia.cookbook.widget

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class StepTrackerViewState(val stepTrackerState: StepTrackerState = StepTrackerState.Untouched,
                                var indicatorLevel: Int = stepTrackerState.level,
                                @ColorRes val background: Int = stepTrackerState.background,
                                @ColorRes val foreground: Int = stepTrackerState.foreground,
                                @ColorRes val outline: Int? = stepTrackerState.outline ?: background,
                                @DrawableRes val icon: Int? = stepTrackerState.icon,
                                val number: CharSequence? = null,
                                @ColorRes val labelColor: Int = stepTrackerState.labels,
                                val label: CharSequence? = null,
                                val description: CharSequence? = null,
                                val expanded: Boolean = true,
                                val isLastStep: Boolean = false,
                                val bundle: Bundle? = null
)
