/*
 * Renders three kinds of mission summary from a MissionDetails and one of its mission data
 * variants: a card with a details button, a row with earned-amount and completed-count figures,
 * and a row with a progress bar. Each shows the reward title, an optional time interval and an
 * optional repeatability line with a recurrence icon, and drops the interval or repeatability when
 * it is blank. The caller picks the composable that matches the variant and passes that variant
 * alongside missionDetails. Test tags and content descriptions embed missionId, so several cards
 * on one screen stay distinguishable. Four previews render sample data for these layouts.
 */
package com.garvotia.driver.pay.version4.missions.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.icons.utility.CaretRight
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.BasicData
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.CountData
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.ProgressBarData
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.ProgressBar

/**
 * The caller's modifier is chained onto the inner Row before its fillMaxWidth and padding, so it
 * affects the row inside the CookbookCard rather than the card itself. Taps reach onClick only
 * through the details button, because the row has no clickable modifier. basicData supplies the
 * repeatability text.
 */
@Composable
fun MissionWithButtonCard(
    modifier: Modifier = Modifier,
    missionDetails: MissionDetails,
    basicData: BasicData,
    onClick: () -> Unit,
) {
    CookbookCard(
        content = {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(CookbookSpacingRawValues.cookbookSpacing3),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width the button does not need, so a
                // long title wraps instead of pushing the button out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = missionDetails.rewardTitle,
                        modifier = Modifier.testTag("mission_amount_${missionDetails.missionId}"),
                        style = CookbookTheme.typography.headingH1,
                    )
                    SpacerSmall()
                    // The time interval line and its tag are left out when the string is empty or
                    // whitespace only, while the SpacerSmall above it still renders either way.
                    if (!missionDetails.timeInterval.isBlank()) {
                        Text(
                            text = missionDetails.timeInterval,
                            modifier = Modifier.testTag("mission_header_time_interval_${missionDetails.missionId}"),
                            color = CookbookTheme.colors.text.normal.secondary,
                            style = CookbookTheme.typography.headingH6,
                        )
                    }
                    // takeIf turns a blank repeatability into null, so a null value and a blank
                    // value both skip the spacer, icon and label; otherwise `it` is the non-blank
                    // text.
                    basicData.repeatability?.takeIf {
                        !it.isBlank()
                    }?.let {
                        SpacerSmall()
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(
                                CookbookSpacingRawValues.cookbookSpacing2
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The recurrence icon takes its size from the current LocalTextStyle
                            // through iconSize, so it follows the text style in effect here rather
                            // than a fixed dp value.
                            Icon(
                                painter = painterResource(R.drawable.mission_repeatable),
                                contentDescription = "mission_${missionDetails.missionId}_recurrence_icon",
                                modifier = Modifier
                                    .requiredSize(
                                        LocalTextStyle.current.iconSize.toDp().dp
                                    ),
                                tint = CookbookTheme.colors.text.normal.secondary,
                            )
                            Text(
                                text = it,
                                modifier = Modifier.testTag("mission_earning_type_${missionDetails.missionId}"),
                                color = CookbookTheme.colors.text.normal.secondary,
                                style = CookbookTheme.typography.headingH6,
                            )
                        }
                    }
                }

                // This spacer keeps a gap between the weighted column and the button even when the
                // column is using its full share.
                SpacerSmall()

                // The end padding sits outside the button's tap area and test tag, and the button
                // colours come from primaryColors built on accentPlum.
                LocalCookbookButton(
                    onClick = { onClick() },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .padding(end = CookbookSpacingRawValues.cookbookSpacing2)
                        .testTag("mission_details_button_${missionDetails.missionId}"),
                    size = ButtonSize.SMALL,
                    appearance = CookbookButtonDefaults.primaryColors(
                        CookbookTheme.colors.semantics.accentPlum
                    ),
                    content = {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = CookbookSpacingRawValues.cookbookSpacing2,
                                vertical = CookbookSpacingRawValues.cookbookSpacing3,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label and arrow share a Row with cookbookSpacing2 between them,
                            // and the arrow uses the same text-style size as the recurrence icon.
                            Text(
                                text = stringResource(R.string.earnings_dashboard_mission_details_btn),
                                modifier = Modifier.testTag("mission_details_button_text_${missionDetails.missionId}"),
                            )

                            Icon(
                                painter = painterResource(R.drawable.cookbook_icon_arrow_right),
                                contentDescription = "mission details button image ${missionDetails.missionId}",
                                modifier = Modifier
                                    .requiredSize(LocalTextStyle.current.iconSize.toDp().dp)
                                    .testTag("mission_details_button_image_${missionDetails.missionId}"),
                            )
                        }
                    },
                )
            }
        }
    )
}

/**
 * Unlike the button card, this draws no CookbookCard and applies the caller's modifier before its
 * own width, padding and click modifiers. When onClick is null, clickable is disabled and the row
 * ignores taps. When a lambda is given, the area inside the padding is the tap target, because
 * clickable comes after padding in the chain.
 */
@Composable
fun MissionWithCounterCard(
    modifier: Modifier = Modifier,
    missionDetails: MissionDetails,
    countData: CountData,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing3)
            .clickable(enabled = onClick != null) {
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left column has no weight, so Arrangement.SpaceBetween on the Row puts it at the
        // start and the totals column at the end, with any spare width between them.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = missionDetails.rewardTitle,
                modifier = Modifier.testTag("mission_amount_${missionDetails.missionId}"),
                style = CookbookTheme.typography.headingH1,
            )
            SpacerSmall()
            if (!missionDetails.timeInterval.isBlank()) {
                Text(
                    text = missionDetails.timeInterval,
                    modifier = Modifier.testTag("mission_header_time_interval_${missionDetails.missionId}"),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH6,
                )
            }
            // Repeatability is read from countData and follows the same null-or-blank rule as in
            // the button card.
            countData.repeatability?.takeIf {
                !it.isBlank()
            }?.let {
                SpacerSmall()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        CookbookSpacingRawValues.cookbookSpacing2
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.mission_repeatable),
                        contentDescription = "mission_${missionDetails.missionId}_recurrence_icon",
                        modifier = Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp),
                        tint = CookbookTheme.colors.text.normal.secondary,
                    )
                    Text(
                        text = it,
                        modifier = Modifier.testTag("mission_earning_type_${missionDetails.missionId}"),
                        color = CookbookTheme.colors.text.normal.secondary,
                        style = CookbookTheme.typography.headingH6,
                    )
                }
            }
        }

        // Both totals are format resources, so totalEarnedAmount (the string "$20" in the preview)
        // and completedCount (4 in the preview) are substituted into the localized text.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = stringResource(
                    R.string.earnings_dashboard_mission_total_earned_label,
                    countData.totalEarnedAmount
                ),
                modifier = Modifier.testTag("mission_total_earned_amount_${missionDetails.missionId}"),
                color = CookbookTheme.colors.semantics.colorCelebration,
                style = CookbookTheme.typography.headingH4,
            )
            SpacerXXSmall()
            Text(
                text = stringResource(
                    R.string.earnings_dashboard_missions_delivered_count,
                    countData.completedCount
                ),
                modifier = Modifier.testTag("mission_completed_count_${missionDetails.missionId}"),
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH6,
            )
        }
    }
}

/**
 * Stacks the title, the progress row, an optional time interval and a bottom row of repeatability
 * and missed progress. isClickable both enables clickable on the column and decides whether the
 * caret is drawn, so the caret appears exactly when a tap does something.
 */
@Composable
fun MissionWithProgressBarCard(
    modifier: Modifier = Modifier,
    missionDetails: MissionDetails,
    progressBarData: ProgressBarData,
    onClick: (() -> Unit)? = null,
) {
    val isClickable = onClick != null
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing3)
            .clickable(enabled = isClickable) {
                onClick?.invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = missionDetails.rewardTitle,
            modifier = Modifier.testTag("mission_amount_${missionDetails.missionId}"),
            style = CookbookTheme.typography.headingH1,
        )

        SpacerSmall()

        // When completedCount exceeds totalCount, nothing below the title and its spacer is drawn,
        // not even the time interval, so a fraction above 1 never reaches the bar.
        if (progressBarData.totalCount >= progressBarData.completedCount) {
            // This avoids 0/0. With totalCount 0, the check above forces completedCount to be at
            // most 0, and progress becomes 0 instead of NaN. For example, completed 4 of total 8
            // gives 0.5, and 20 of 35 gives about 0.571.
            val progress = if (progressBarData.totalCount.toFloat() == 0f) 0f else
                progressBarData.completedCount.toFloat() / progressBarData.totalCount.toFloat()
            // The equality holds when completedCount equals a non-zero totalCount, since n/n is
            // exactly 1f, and that switches the bar to the celebration colour.
            val isCompleted = progress == 1f

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Longer goal labels get a wider slot next to the bar
                val labelWeight = if (progressBarData.goalProgress.length > 3) 0.15f else 0.1f
                val progressColor = if (isCompleted) {
                    CookbookTheme.colors.semantics.colorCelebration
                } else {
                    CookbookTheme.colors.semantics.accentPlum
                }

                // The bar's weight is 1 minus labelWeight minus 0.05 kept for the caret. The
                // three-character "2/2" gives a label weight of 0.1 and a bar weight of 0.85,
                // while the five-character "20/35" gives 0.15 and 0.8. Weights are relative, so
                // without the caret the bar and label split the remaining width in the ratio
                // 0.85:0.1 or 0.8:0.15.
                ProgressBar(
                    modifier = Modifier
                        .weight(1f - labelWeight - 0.05f)
                        .testTag("mission_progress_bar_${missionDetails.missionId}"),
                    progress = progress,
                    color = progressColor,
                )

                // The goal label is end-aligned in its weighted slot and kept to one line by
                // softWrap = false. TextOverflow.Visible lets wider text draw past the slot
                // instead of being cut off.
                Text(
                    text = progressBarData.goalProgress,
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .weight(labelWeight)
                        .testTag("mission_progress_bar_upper_label_${missionDetails.missionId}"),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    style = CookbookTheme.typography.headingH4,
                )

                // The caret and its leading spacer exist only when a click handler was passed.
                // requiredSize fixes the caret at cookbookSpacing4, while weight 0.05 sets the
                // slot it sits in.
                if (isClickable) {
                    SpacerXXXSmall()
                    CookbookIcons.Utility.CaretRight.Icon(
                        modifier = Modifier
                            .weight(0.05f)
                            .requiredSize(CookbookSpacingRawValues.cookbookSpacing4),
                        overrideContentDescription = "mission_caret_right_${missionDetails.missionId}",
                        tint = CookbookTheme.colors.text.normal.primary,
                    )
                }
            }

            // Here the time interval follows the progress row rather than the title, and its
            // spacer sits inside the check, so a blank interval adds no extra gap.
            if (!missionDetails.timeInterval.isBlank()) {
                SpacerSmall()
                Text(
                    text = missionDetails.timeInterval,
                    modifier = Modifier.testTag("mission_header_time_interval_${missionDetails.missionId}"),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH6,
                )
            }

            SpacerSmall()

            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    CookbookSpacingRawValues.cookbookSpacing2
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Separator dot, shown only when both labels are present
                val showSeparator = !progressBarData.repeatability.isNullOrBlank() &&
                    !progressBarData.missedProgress.isBlank()

                // Repeatability is nullable here and filtered the same way as in the other cards,
                // while missedProgress is used directly as a non-null string.
                progressBarData.repeatability?.takeIf {
                    !it.isBlank()
                }?.let {
                    Icon(
                        painter = painterResource(R.drawable.mission_repeatable),
                        contentDescription = "mission_${missionDetails.missionId}_recurrence_icon",
                        modifier = Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp),
                        tint = CookbookTheme.colors.text.normal.secondary,
                    )
                    Text(
                        text = it,
                        modifier = Modifier.testTag("mission_earning_type_${missionDetails.missionId}"),
                        color = CookbookTheme.colors.text.normal.secondary,
                        style = CookbookTheme.typography.headingH6,
                    )
                }

                // The dot is a Box of size cookbookSpacing2 with a colorAlert circle background.
                // Its size comes from the modifier, so the spacer inside does not change it.
                if (showSeparator) {
                    Box(
                        modifier = Modifier
                            .size(CookbookSpacingRawValues.cookbookSpacing2)
                            .background(CookbookTheme.colors.semantics.colorAlert, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        SpacerXXSmall()
                    }
                }

                // The missed-progress text is always composed, even when blank. With repeatability
                // present and missedProgress blank, the row shows only the icon and the
                // repeatability label, with no dot.
                Text(
                    text = progressBarData.missedProgress,
                    modifier = Modifier.testTag("mission_progress_bar_lower_label_${missionDetails.missionId}"),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH6,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}


/**
 * Each preview passes the same data object both as the last MissionDetails argument and as the
 * card's variant parameter, so the card and the details hold the same variant.
 */
@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "MissionWithButtonCard Card")
private fun PreviewMissionWithButtonCard() {
    // This preview's repeatability is non-blank, so the recurrence row appears under the title
    // next to the details button.
    val data = BasicData(
        0,
        repeatability = "Repeatable"
    )

    val missionDetails =
        MissionDetails(
            "3",
            "+$2 per delivery",
            "June 12th 11 AM to Heat Death of the Universe",
            "Ends today at 8:00 PM",
            data
        )

    MissionWithButtonCard(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape),
        missionDetails = missionDetails,
        basicData = data,
        onClick = {}
    )
}

@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "MissionWithCounterCard")
private fun PreviewMissionWithCounterCard() {
    // No onClick is passed, so the counter row previews in its non-clickable state, with its
    // totals column at the end.
    val data = CountData(
        completedCount = 4,
        repeatability = "Repeatable",
        totalEarnedAmount = "$20"
    )
    val missionDetails = MissionDetails(
        "3",
        "+$2 per delivery",
        "Do 12 deliveries and skip no more than 1.",
        "Ends today at 8:00 PM",
        data
    )

    MissionWithCounterCard(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape),
        missionDetails = missionDetails,
        countData = data
    )
}

@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "MissionWithProgressBarCard")
private fun PreviewMissionWithProgressBarCard() {
    // Four of eight gives progress 0.5 and the plum bar colour. The three-character "2/2" selects
    // the 0.1 label weight, and no caret is drawn because onClick is absent. The label text is
    // shown as given and is not derived from the counts.
    val data = ProgressBarData(
        completedCount = 4,
        repeatability = "Repeatable",
        totalCount = 8,
        goalProgress = "2/2",
        missedProgress = "1 skipped",
    )
    val missionDetails = MissionDetails(
        "3",
        "Earn $10",
        "Do 12 deliveries and skip no more than 1.",
        "Ends Nov 12 at 09:00 PM",
        data
    )

    MissionWithProgressBarCard(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape),
        missionDetails = missionDetails,
        progressBarData = data
    )
}

@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "MissionWithProgressBarClickable Card")
private fun PreviewMissionWithProgressBarClickableCard() {
    // Twenty of thirty-five gives about 0.571, and the five-character "20/35" selects the 0.15
    // label weight. The empty onClick makes the column clickable and adds the caret at weight
    // 0.05.
    val data = ProgressBarData(
        completedCount = 20,
        repeatability = "Repeatable",
        totalCount = 35,
        goalProgress = "20/35",
        missedProgress = "1 skipped",
    )

    val missionDetails = MissionDetails(
        "3",
        "Earn $10",
        "Do 12 deliveries and skip no more than 1.",
        "Ends Nov 12 at 09:00 PM",
        data
    )

    MissionWithProgressBarCard(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape),
        missionDetails = missionDetails,
        progressBarData = data,
        onClick = {}
    )
}
