/*
 * Holds what a goal tracker view displays: progress, three optional labels, colour resource ids
 * for the indicator and two labels, and an optional illustration. The defaults give zero progress,
 * no labels or illustration, and fixed colour resources.
 */
package com.garvotia.cookbook.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.garvotia.cookbook.R

data class CookbookGoalTrackerViewState(
    val progress: Int = 0,
    val primaryLabel: String? = null,
    val secondaryLabel: String? = null,
    val innerLabel: String? = null,
    @ColorRes val progressColorId: Int? = R.color.cookbook_goal_tracker_indicator,
    @ColorRes val secondaryLabelColorId: Int? = R.color.cookbook_text_secondary,
    @ColorRes val innerLabelColorId: Int? = R.color.cookbook_text_primary,
    @DrawableRes val illustration: Int? = null
)
