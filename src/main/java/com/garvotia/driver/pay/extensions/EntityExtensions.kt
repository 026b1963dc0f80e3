/*
 * Turns a stored bonus entity into the Bonus display model for one list type, deriving its
 * progress label, goal colours, title, title colour and divider flags from the list type, the
 * earned flag and detail mode. toModels applies the same mapping to a whole list, always in list
 * mode.
 */
package com.garvotia.driver.pay.extensions

import android.content.Context
import com.garvotia.data.entities.Bonus as BonusEntity
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.model.Bonus
import com.garvotia.driver.pay.version3.model.GoalState
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Card
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Past
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Upcoming
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Upcoming bonuses get no goal state. Earned bonuses take the completed colours whatever their
 * type. Detail mode drops the timestamped Past title and the caret and dividers.
 */
fun BonusEntity.toModel(
    context: Context,
    type: BonusListType,
    detailMode: Boolean = false
): Bonus {
    // The suffix is "0" only when amount's own string form has a single digit after the point. It
    // is appended after amount's own string form.
    val bonusAmount = "${
        if (amount.toString().substringAfter('.').length == 1)
            "0" else ""
    }"
    // Earned bonuses show the padded amount, for example 5.5 gives "$5.50". Other bonuses keep the
    // entity's own progress text.
    val progressText = if (earned) (
            "$$amount"+bonusAmount
    )
    else this.progressText

    // Whole amounts lose their cents here. Amount 5.0 gives "5.0", which is padded to "$5.00" and
    // then shown as "$5".
    val updatedProgressText = if (progressText.endsWith(".00"))
        progressText.replace(".00", "") else progressText

    // build GoalState (not for upcoming)
    val goal = if (type == BonusListType.Upcoming) null else GoalState(
        progress = progress,
        progressLabel = updatedProgressText,
        goalLabel = missedOrders
    )

    // override styling for earned and past goals
    val tunedGoal = if (earned) goal?.copy(
        progressColorId = R.color.cookbook_goal_tracker_indicator_complete,
        goalLabelColorId = R.color.cookbook_success_normal
    ) else when (type) {
        // A Past bonus that was not earned gets the missed colour. goal?.copy keeps a null goal
        // null.
        BonusListType.Past -> goal?.copy(
            progressColorId = R.color.localcookbook_goal_tracker_indicator_missed
        )
        else -> goal
    }

    return Bonus(
        id = id,
        goalState = tunedGoal,
        title = when (type) {
            // In list mode a Past title is the earned or missed string, filled with completedTime
            // in the entity's timezone and formatted like "MMM d, h:mm a". Detail mode uses
            // rewardTitle instead.
            BonusListType.Past -> if (detailMode) rewardTitle else context.getString(
                (if (earned) R.string.fragment_bonus_earned else R.string.fragment_bonus_missed),
                DateTime(completedTime, DateTimeZone.forID(timezone)).toString("MMM d, h:mm a")
            )
            else -> rewardTitle
        },
        titleColorResId = when {
            // Detail mode is checked first, so it overrides the Past and Upcoming colours.
            detailMode -> R.color.cookbook_text_primary
            type == Past -> if (earned) {
                R.color.cookbook_success_normal
            } else {
                R.color.cookbook_text_secondary
            }
            type == Upcoming -> R.color.cookbook_text_secondary
            else -> R.color.cookbook_text_primary
        },
        useAltTitle = (type == Past && !detailMode),
        description = taskTitle,
        miscText = timingText,
        // detail mode
        displayCaret = !detailMode,
        dividerOnBottom = !detailMode && type != Card,
        dividerOnTop = !detailMode && type == Card
    )
}

/**
 * detailMode keeps its default of false, so every mapped item is in list form.
 */
fun List<BonusEntity>.toModels(
    context: Context,
    type: BonusListType
): List<Bonus> = map { it.toModel(context, type) }
