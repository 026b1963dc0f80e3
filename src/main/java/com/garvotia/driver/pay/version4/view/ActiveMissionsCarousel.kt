/*
 * Renders active missions as a horizontally swipeable row of cards, with page markers after them
 * when there is more than one mission. ActiveMissionsCarousel gives each MissionDetails to
 * ActiveMissionCard through a HorizontalPager. It keeps one shared height that every card reports
 * into and reads back as its minimum, so the composed pages settle on a common height. Each card
 * picks ActiveMissionCountBox or ActiveMissionProgressBar from the runtime type of missionData. A
 * tap on the reward row sends a ViewMissionClick intent through the publish callback passed down
 * from the caller. The private functions at the end build sample MissionDetails and render the
 * card and the carousel with them.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.garvotia.localbookbook.compose.ProgressBar

/**
 * Renders one page for each entry of missions. Each page looks up missions[pageIndex], so the
 * pager's page count must stay in step with missions.size. An empty list gives a pager with no
 * pages and no markers.
 */
@Composable
fun ActiveMissionsCarousel(
    modifier: Modifier = Modifier,
    missions: List<MissionDetails>,
    publish: (intent: EarningsSummaryIntents) -> Unit,
) {
    // The page count is given as a lambda that reads missions.size; for three missions the pager
    // has pages 0 to 2.
    val pagerState = rememberPagerState {
        missions.size
    }
    // This value is used only as the pager's end content padding. With two or more missions, the
    // trailing cookbookSpacing8 shrinks each page so the next page can show at the edge. A single
    // mission gets 0.dp, so its card fills the full width.
    val pageSpacing = if (missions.size > 1) {
        CookbookSpacingRawValues.cookbookSpacing8
    } else {
        0.dp
    }
    // Shared minimum height for all cards, starting at 0.dp so the first layout uses natural
    // heights. Each card writes its measured height here, and that value comes back as every
    // card's minHeight. The minimum is applied before the measurement, so a card never reports
    // less than the current value, and the value moves toward the tallest card composed so far.
    // Example: cards measuring 180.dp and 220.dp leave cardHeight at 220.dp, and the first card is
    // stretched to match.
    var cardHeight by remember { mutableStateOf(0.dp) }
    // animateContentSize animates changes to the pager's own size, such as when cardHeight grows
    // and the cards stretch. The gap between neighbouring pages is cookbookSpacing2, which is
    // separate from the end padding chosen above.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        contentPadding = PaddingValues(end = pageSpacing),
        pageSpacing = CookbookSpacingRawValues.cookbookSpacing2
    ) { pageIndex ->
        val mission = missions[pageIndex]
        // Every page receives the same minHeight and the same setter, which is what ties the pages
        // to one height.
        ActiveMissionCard(
            state = mission,
            minHeight = cardHeight,
            onHeightChanged = {
                cardHeight = it
            },
            publish = publish,
        )
    }
    // This is emitted as a sibling after the pager, so where it sits depends on the caller's
    // layout. It receives only the count, not the pager state.
    MissionPagination(missionsCount = missions.size)
}

/**
 * Builds one mission card from top to bottom: a header with the time interval, a clickable reward
 * row, the mission text, a body chosen by the mission data type, and an optional repeatability
 * line. minHeight and onHeightChanged default to 0.dp and a no-op, so the card can be used on its
 * own, as the single-card samples below do.
 */
@Composable
fun ActiveMissionCard(
    modifier: Modifier = Modifier,
    state: MissionDetails,
    minHeight: Dp = 0.dp,
    onHeightChanged: (Dp) -> Unit = {},
    publish: (intent: EarningsSummaryIntents) -> Unit,
) {
    val theme = CookbookTheme
    val geometry = CookbookSpacingRawValues
    val density = LocalDensity.current
    // clip comes before background, so the rounded shape also cuts the background and the header's
    // accent fill. defaultMinSize sits before onGloballyPositioned, so the reported height already
    // includes any minimum applied.
    Box(
        modifier = modifier
            .testTag("active_mission_card_${state.missionId}")
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .clip(theme.shapes.roundedMedium)
            .background(color = theme.colors.semantics.backgroundTint)
            .onGloballyPositioned { layoutCoordinates ->
                // Report the measured height so pages can share it as a minimum height
                onHeightChanged(
                    with(density) {
                        // Converts the height from pixels to Dp with the current density; at
                        // density 2.0, a 440-pixel height is reported as 220.dp.
                        layoutCoordinates.size.height.toDp()
                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Only bottom padding is set here, because the header row spans the card edge to edge and
        // later rows add their own horizontal cookbookSpacing2 padding.
        Column(
            modifier = Modifier.padding(bottom = geometry.cookbookSpacing4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In this header row the label has weight 1f, so the time interval is measured first
            // and keeps its width. The label gets the rest, which pushes the time text to the
            // row's end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = theme.colors.semantics.accentEggYolk
                    )
                    .padding(geometry.cookbookSpacing2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_active_mission),
                    contentDescription = "active_mission_header_icon_${state.missionId}",
                )
                SpacerXSmall()
                Text(
                    text = stringResource(R.string.earnings_dashboard_active_mission_label),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("active_mission_header_label_${state.missionId}"),
                    style = theme.typography.headingH6
                )
                SpacerXSmall()
                Text(
                    text = state.timeInterval,
                    modifier = Modifier
                        .testTag("active_mission_header_time_interval_${state.missionId}"),
                    style = theme.typography.copyBody
                )
            }
            SpacerXXSmall()
            // Only this reward row is clickable, not the whole card. SpaceBetween puts the reward
            // title at the start and the circular arrow at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = geometry.cookbookSpacing2
                    )
                    .clickable(
                        enabled = true
                    ) {
                        // Sends the mission's id, with false as the second argument of
                        // ViewMissionClick.
                        publish(
                            EarningsSummaryIntents.ViewMissionClick(
                                state.missionId,
                                false
                            )
                        )
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.rewardTitle,
                    modifier = Modifier
                        .testTag(
                            "active_mission_amount_${state.missionId}"
                        ),
                    style = theme.typography.headingH1
                )
                // Draws a circle of size cookbookSpacing6 in the secondary text colour, with a
                // cookbookSpacing2 arrow icon centred in it and tinted with the on-colour.
                Box(
                    modifier = Modifier
                        .size(geometry.cookbookSpacing6)
                        .background(
                            color = theme.colors.text.normal.secondary,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        modifier = Modifier.size(geometry.cookbookSpacing2),
                        painter = painterResource(id = R.drawable.ic_swipe_arrow),
                        contentDescription = "mission_${state.missionId}_arrow_right_icon",
                        tint = theme.colors.semantics.onColorAll,
                    )
                }
            }
            SpacerXXSmall()
            // Uses the same horizontal cookbookSpacing2 inset as the reward row, so the text lines
            // up with the title above it.
            Text(
                text = state.missionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = geometry.cookbookSpacing2)
                    .testTag(
                        "active_mission_text_${state.missionId}"
                    ),
                style = theme.typography.copyBody
            )
            SpacerMedium()
            Box(
                modifier = Modifier.padding(horizontal = geometry.cookbookSpacing2),
                contentAlignment = Alignment.TopStart
            ) {
                // Picks the body from the runtime type of missionData. Null, or any other subtype,
                // falls into the empty else branch and leaves only this padded Box.
                when (val data = state.missionData) {
                    is MissionDetails.Companion.MissionData.CountData -> {
                        // Both bodies take the whole MissionDetails but read only its missionId,
                        // which goes into their test tags.
                        ActiveMissionCountBox(
                            details = state,
                            data = data
                        )
                    }
                    is MissionDetails.Companion.MissionData.ProgressBarData -> {
                        ActiveMissionProgressBar(
                            modifier = Modifier,
                            details = state,
                            data = data,
                        )
                    }
                    else -> {
                    }
                }
            }
            // The row is shown only when missionData is non-null and its repeatability is neither
            // null nor blank. "Earn again" shows the row, while null, "" or "  " hide it.
            state.missionData?.repeatability?.takeIf { it.isNotBlank() }
                ?.let { repeatability ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = geometry.cookbookSpacing2),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(
                                geometry.cookbookSpacing2
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon size comes from the current text style through the cookbook
                            // iconSize helper. requiredSize keeps that size even if the Row's
                            // constraints are smaller.
                            val size = LocalTextStyle.current.iconSize
                            Icon(
                                modifier = Modifier.requiredSize(size = size.toDp().dp),
                                painter = painterResource(id = R.drawable.mission_repeatable),
                                contentDescription = "mission_${state.missionId}_recurrence_icon",
                                tint = theme.colors.text.normal.secondary,
                            )
                            Text(
                                text = repeatability,
                                modifier = Modifier
                                    .testTag(
                                        "active_mission_earning_type_${state.missionId}"
                                    ),
                                style = theme.typography.headingH6
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Draws one identical page_marker image per mission, centred, with cookbookSpacing2 between
 * markers. Nothing is drawn for zero or one mission.
 */
@Composable
fun MissionPagination(missionsCount: Int) {
    if (missionsCount > 1) {
        val geometry = CookbookSpacingRawValues
        Row(
            modifier = Modifier
                .padding(top = geometry.cookbookSpacing2)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                geometry.cookbookSpacing2, Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // For four missions this emits four markers, all with the tag page_marker.
            repeat(missionsCount) {
                Image(
                    modifier = Modifier
                        .testTag("page_marker"),
                    painter = painterResource(id = R.drawable.page_marker),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shows a count mission as two columns, the completed count at the start and the total earned
 * amount at the end, with a vertical divider between them.
 */
@Composable
private fun ActiveMissionCountBox(
    details: MissionDetails,
    data: MissionDetails.Companion.MissionData.CountData,
) {
    val theme = CookbookTheme
    val geometry = CookbookSpacingRawValues
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(geometry.cookbookSpacing2))
            .background(
                color = theme.colors.semantics.tintPrimary
            )
            .testTag("active_mission_count_box_${details.missionId}"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = geometry.cookbookSpacing4),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both columns have weight 0.45f. Row shares the width left after the 1.dp divider in
            // proportion to the weights, so equal weights give each column half of it.
            Column(
                modifier = Modifier.weight(0.45f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = data.completedCount.toString(),
                    modifier = Modifier
                        .testTag("active_mission_completed_count_value_${details.missionId}"),
                    color = theme.colors.semantics.colorCelebration,
                    style = theme.typography.headingH3
                )
                Text(
                    text = stringResource(
                        id = R.string.earnings_dashboard_active_mission_completed_label
                    ),
                    modifier = Modifier.testTag(
                        "active_mission_completed_count_label_${details.missionId}"
                    ),
                    color = theme.colors.text.normal.secondary,
                    style = theme.typography.headingH6
                )
            }
            // This 1.dp-wide divider, cookbookSpacing8 tall, works as a vertical rule between the
            // two columns.
            Divider(
                modifier = Modifier
                    .height(geometry.cookbookSpacing8)
                    .width(1.dp),
                color = theme.colors.semantics.lineDark
            )
            Column(
                modifier = Modifier.weight(0.45f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = data.totalEarnedAmount,
                    modifier = Modifier
                        .testTag("active_mission_total_earned_amount_value_${details.missionId}"),
                    color = theme.colors.semantics.colorCelebration,
                    style = theme.typography.headingH3
                )
                Text(
                    text = stringResource(
                        id = R.string.earnings_dashboard_active_mission_total_earned_label
                    ),
                    modifier = Modifier.testTag(
                        "active_mission_total_earned_amount_label_${details.missionId}"
                    ),
                    color = theme.colors.text.normal.secondary,
                    style = theme.typography.headingH6
                )
            }
        }
    }
}

/**
 * Draws the goal label above a progress bar and the missed label below it, using completedCount
 * divided by totalCount as the fill fraction.
 */
@Composable
private fun ActiveMissionProgressBar(
    modifier: Modifier,
    details: MissionDetails,
    data: MissionDetails.Companion.MissionData.ProgressBarData,
) {
    val theme = CookbookTheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("active_mission_progress_bar_container_${details.missionId}"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Nothing is drawn when completedCount exceeds totalCount, so progress never goes above 1
        // here. A totalCount of 0 with a completedCount of 0 still passes this check. Progress is
        // then 0f, so isComplete is false.
        if (data.totalCount >= data.completedCount) {
            // Example: 53 of 100 gives 0.53f. The totalCount check avoids dividing by zero.
            val progress = if (data.totalCount > 0) data.completedCount.toFloat() / data.totalCount else 0f
            // The exact comparison holds when the counts are equal and non-zero, since x / x is
            // exactly 1f. So 2 of 2 counts as complete, while 99 of 100 does not.
            val isComplete = progress == 1f
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label's width is the progress fraction of the column and its text is
                // end-aligned, so its end sits at that fraction; at 0.53 it takes the first 53% of
                // the width. Turning softWrap off and using Visible overflow keep the text on one
                // line, unclipped, when that width is narrower than the text.
                Text(
                    text = data.goalProgress,
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .testTag(
                            tag = "active_mission_progress_bar_upper_label_${details.missionId}"
                        ),
                    color = if (isComplete) {
                        theme.colors.semantics.colorCelebration
                    } else {
                        theme.colors.text.normal.secondary
                    },
                    style = theme.typography.headingH4,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                )
                SpacerXXSmall()
                // Complete missions use the celebration colour and others the emphasis colour, and
                // either one is drawn at 70% alpha.
                ProgressBar(
                    modifier = Modifier.testTag(
                        "active_mission_progress_bar_${details.missionId}"
                    ),
                    progress = progress,
                    color = if (isComplete) {
                        theme.colors.semantics.colorCelebration
                    } else {
                        theme.colors.semantics.colorEmphasis
                    }.copy(alpha = 0.7f),
                )
                SpacerXXSmall()
                // Unlike the upper label, this one spans the full width, so its end-aligned text
                // sits at the end edge whatever the progress is. An empty missedProgress still
                // takes up this slot.
                Text(
                    text = data.missedProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(
                            tag = "active_mission_progress_bar_lower_label_${details.missionId}"
                        ),
                    color = theme.colors.text.normal.secondary,
                    style = theme.typography.headingH4,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Sample card with CountData and null repeatability, so the repeatability row is left out. The
 * outer modifier adds a base background and padding around the card.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionCardWithCount() {
    val details = MissionDetails(
        missionId = "1",
        rewardTitle = "$5",
        missionText = "Earn $5 dollars for every delivery",
        timeInterval = "11 AM to 2PM",
        missionData = MissionDetails.Companion.MissionData.CountData(
            completedCount = 4,
            repeatability = null,
            totalEarnedAmount = "$20"
        ),
    )
    ActiveMissionCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = details,
        publish = {}
    )
}

/**
 * Sample card at 53 of 100, which draws a partial bar in the emphasis colour and shows the
 * repeatability row.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionCardWithProgressBar() {
    val details = MissionDetails(
        missionId = "2",
        rewardTitle = "$20",
        missionText = "Do 100 deliveries and skip no more than 5.",
        timeInterval = "11 AM to 2PM",
        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
            completedCount = 53,
            repeatability = "Earn again",
            totalCount = 100,
            goalProgress = "53/100",
            missedProgress = "1 skipped"
        ),
    )
    ActiveMissionCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = details,
        publish = {}
    )
}

/**
 * Sample card at 2 of 2, where isComplete is true and both the upper label and the bar switch to
 * the celebration colour.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionCardWithProgressBarCompleted() {
    val details = MissionDetails(
        missionId = "3",
        rewardTitle = "$20",
        missionText = "Do 12 deliveries and skip no more than 1.",
        timeInterval = "11 AM to 2PM",
        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
            completedCount = 2,
            repeatability = "Earn again",
            totalCount = 2,
            goalProgress = "2/2",
            missedProgress = "1 skipped"
        ),
    )
    ActiveMissionCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = details,
        publish = {}
    )
}

/**
 * Sample carousel with three missions covering both data types, so the end padding and three page
 * markers all apply. The last mission has an empty missedProgress.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionsCarousel() {
    val details = listOf(
        MissionDetails(
            missionId = "1",
            rewardTitle = "$5",
            missionText = "Earn $5 dollars for every delivery",
            timeInterval = "11 AM to 2PM",
            missionData = MissionDetails.Companion.MissionData.CountData(
                completedCount = 4,
                repeatability = "Earn repeatedly",
                totalEarnedAmount = "$20"
            ),
        ),
        MissionDetails(
            missionId = "2",
            rewardTitle = "$20",
            missionText = "Do 100 deliveries and skip no more than 5.",
            timeInterval = "11 AM to 2PM",
            missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                completedCount = 53,
                repeatability = "Earn again",
                totalCount = 100,
                goalProgress = "53/100",
                missedProgress = "1 skipped"
            ),
        ),
        MissionDetails(
            missionId = "3",
            rewardTitle = "$20",
            missionText = "Do 12 deliveries and skip no more than 1.",
            timeInterval = "11 AM to 2PM",
            missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                completedCount = 2,
                repeatability = "Earn again",
                totalCount = 2,
                goalProgress = "2/2",
                missedProgress = ""
            ),
        ),
    )
    ActiveMissionsCarousel(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        missions = details,
        publish = {}
    )
}

/**
 * Sample carousel with one mission: the end padding is 0.dp and MissionPagination draws nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionsCarouselSingleEntry() {
    val details = listOf(
        MissionDetails(
            missionId = "1",
            rewardTitle = "$5",
            missionText = "Earn $5 dollars for every delivery",
            timeInterval = "11 AM to 2PM",
            missionData = MissionDetails.Companion.MissionData.CountData(
                completedCount = 4,
                repeatability = "Earn repeatedly",
                totalEarnedAmount = "$20"
            ),
        ),
    )
    ActiveMissionsCarousel(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        missions = details,
        publish = {}
    )
}
