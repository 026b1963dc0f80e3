/*
 * Shows mission cards in Compose, either as a vertical list or as a horizontal pager. Both
 * containers hand each MissionDetails to MissionCardWithData, which chooses a card layout from the
 * subtype of missionData and turns a card click into a call carrying that mission's id. The list
 * puts dividers between cards, while the carousel shows no dividers and tints each page's
 * background. The previews build sample missions and render them through MissionsList.
 */
package com.garvotia.driver.pay.version4.missions.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.model.MissionDetails

/**
 * Each card gets a no-argument click lambda that forwards row.missionId to onMissionClicked, so
 * the card layouts never handle the id themselves.
 */
@Composable
fun MissionCardWithData(
    modifier: Modifier = Modifier, row: MissionDetails, showDivider: Boolean, onMissionClicked: (String) -> Unit
) {
    // This spacer comes before the type check, so a row with null missionData still leaves this
    // small gap.
    SpacerSmall()
    when (val data = row.missionData) {
        is MissionDetails.Companion.MissionData.ProgressBarData -> MissionWithProgressBarCard(
            modifier, row, data
        ) { onMissionClicked(row.missionId) }
        is MissionDetails.Companion.MissionData.CountData -> MissionWithCounterCard(
            modifier, row, data
        ) { onMissionClicked(row.missionId) }
        is MissionDetails.Companion.MissionData.BasicData -> MissionWithButtonCard(
            modifier, row, data
        ) { onMissionClicked(row.missionId) }
        // Without mission data neither a card nor a divider is shown
        null -> return
    }
    // The second spacer separates the card from the divider below it.
    if (showDivider) {
        SpacerSmall()
        Divider(color = CookbookTheme.colors.semantics.lineMedium)
    }
}

@Composable
fun MissionsCarousel(
    modifier: Modifier = Modifier, missions: List<MissionDetails>, onMissionClicked: (String) -> Unit
) {
    // The page count is read through a lambda, so the pager follows the current size of missions.
    val pagerState = rememberPagerState(pageCount = { missions.count() })
    // With more than one mission, end padding of cookbookSpacing8 lets the next page show at the
    // edge; with a single mission the padding is 0.dp, so that card fills the width.
    val pageSpacing =
        if (missions.count() > 1) CookbookSpacingRawValues.cookbookSpacing8 else 0.dp
    Column {
        HorizontalPager(
            state = pagerState,
            pageSpacing = CookbookSpacingRawValues.cookbookSpacing2,
            contentPadding = PaddingValues(end = pageSpacing),
            modifier = modifier
                .fillMaxWidth()
                .animateContentSize()
        ) { page ->
            val missionDetails = missions[page]
            // Pages appear one at a time, so no divider is drawn. The lambda ignores the id it
            // receives and sends the captured missionDetails.missionId, which is the same value.
            MissionCardWithData(Modifier.background(
                CookbookTheme.colors.semantics.tintPlum, shape = RectangleShape
            ), missionDetails, false) { onMissionClicked(missionDetails.missionId) }
        }
    }
}

@Composable
fun MissionsList(
    modifier: Modifier = Modifier, missions: List<MissionDetails>, onMissionClicked: (String) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()) {
        // missions must not be empty, because last() throws NoSuchElementException on an empty
        // list.
        val lastItem = missions.last()
        // Items are keyed by missionId, so Compose needs these ids to be unique. Only a row that
        // equals lastItem skips the divider; with two missions, the first gets a divider and the
        // second does not.
        items(missions, key = { row -> row.missionId }) { missionDetails ->
            MissionCardWithData(
                row = missionDetails, showDivider = lastItem != missionDetails, onMissionClicked = onMissionClicked
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewUpcomingMissionsList() {
}

/**
 * The sample data pairs a progress-bar mission with a counter mission, so the preview shows both
 * card layouts and a single divider between them.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewActiveMissionsList() {
    val list = listOf(
        MissionDetails(
            "3",
            "Earn $10",
            "Do 12 deliveries and skip no more than 1.",
            "Ends Nov 12 at 09:00 PM",
            MissionDetails.Companion.MissionData.ProgressBarData(
                repeatability = "Repeatable",
                totalCount = 8,
                missedProgress = "1 skipped",
                goalProgress = "2/2",
                completedCount = 4
            )
        ),
        MissionDetails(
            "4",
            "+$2 per delivery",
            "Do 12 deliveries and skip no more than 1.",
            "Ends today at 8:00 PM",
            MissionDetails.Companion.MissionData.CountData(
                repeatability = "Repeatable",
                totalEarnedAmount = "$20",
                completedCount = 4
            )
        ),

        )
    // The click handler does nothing, because previews need no navigation.
    MissionsList(modifier = Modifier, missions = list) {
    }
}

/**
 * Uses the same two sample missions as the active preview.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewPastMissionsList() {
    val list = listOf(
        MissionDetails(
            "3",
            "Earn $10",
            "Do 12 deliveries and skip no more than 1.",
            "Ends Nov 12 at 09:00 PM",
            MissionDetails.Companion.MissionData.ProgressBarData(
                repeatability = "Repeatable",
                totalCount = 8,
                missedProgress = "1 skipped",
                goalProgress = "2/2",
                completedCount = 4
            )
        ),
        MissionDetails(
            "4",
            "+$2 per delivery",
            "Do 12 deliveries and skip no more than 1.",
            "Ends today at 8:00 PM",
            MissionDetails.Companion.MissionData.CountData(
                repeatability = "Repeatable",
                totalEarnedAmount = "$20",
                completedCount = 4
            )
        ),

        )
    MissionsList(modifier = Modifier, missions = list) {
    }
}
