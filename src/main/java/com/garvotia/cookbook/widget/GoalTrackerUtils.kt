/*
 * Shared helpers for goal tracker widgets: the color states for the start and the completed end,
 * an animation duration that grows with the size of a progress change, and color setters that use
 * a default color when the id is null and leave the view unchanged if the color resource cannot be
 * found.
 */
package com.garvotia.cookbook.widget

import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvotia.cookbook.R
import kotlin.math.max
import kotlin.math.min

object GoalTrackerUtils {

    private const val ANIM_TRAVEL_TIME = 750L

    val START_STATE_COLORS = CookbookGoalTrackerViewState(
        progressColorId = R.color.cookbook_goal_tracker_indicator,
        secondaryLabelColorId = R.color.cookbook_text_secondary,
        innerLabelColorId = R.color.cookbook_text_primary
    )

    val END_STATE_COLORS = CookbookGoalTrackerViewState(
        100, progressColorId = R.color.cookbook_goal_tracker_indicator_complete,
        secondaryLabelColorId = R.color.cookbook_success_normal,
        innerLabelColorId = R.color.cookbook_success_normal
    )

    fun durationForProgressDelta(progressDelta: Int): Long {
        // The delta is clamped to 0..100 and turned into a fraction of the 750 ms travel time,
        // which is added to the 250 ms minimum: a delta of 40 gives 250 + 300 = 550 ms, a negative
        // delta gives 250 ms, and any delta of 100 or more gives 1000 ms, the same as
        // ANIM_DURATION_MAX.
        val percentOfTravelTime = min(100, max(progressDelta, 0)) / 100.0f
        return ANIM_DURATION_MIN + (percentOfTravelTime * ANIM_TRAVEL_TIME).toLong()
    }

    @JvmStatic
    fun setGoalTrackerLabelColor(textView: TextView, @ColorRes colorId: Int?) {
        try {
            textView.setTextColor(ContextCompat.getColor(textView.context, colorId ?: R.color.cookbook_text_secondary))
        } catch (e: Resources.NotFoundException) {
            // Unknown color resources are ignored
        }
    }

    @JvmStatic
    fun CircularProgressIndicator.setIndicatorColorResource(@ColorRes colorId: Int?) {
        try {
            setIndicatorColor(ContextCompat.getColor(context, colorId ?: R.color.cookbook_goal_tracker_indicator))
        } catch (e: Resources.NotFoundException) {
            // Unknown color resources are ignored
        }
    }

    const val ANIM_DURATION_MIN = 250L
    const val ANIM_DURATION_MAX = 1000L
}
