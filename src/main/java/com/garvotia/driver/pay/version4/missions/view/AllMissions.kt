/*
 * Renders a missions section: a centred time-range header above a row of tabs, one for each
 * AllMissionsTab entry. State flows one way. AllMissions passes the hoisted AllMissionsState and
 * the publish callback down to AllMissionsTabs, which reads activeTab to decide where TabIndicator
 * is drawn. A tap never changes the highlight directly; it only publishes a SelectTab intent, so
 * the underline moves only when the caller recomposes with a new state.
 */
package com.garvotia.driver.pay.version4.missions.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.missions.intent.AllMissionsIntents
import com.garvotia.driver.pay.version4.missions.model.AllMissionsState
import com.garvotia.driver.pay.version4.missions.model.AllMissionsTab

/**
 * The caller owns both the state and the intent handler, and the modifier parameter applies only
 * to the outer column.
 */
@Composable
fun AllMissions(
    modifier: Modifier = Modifier,
    state: AllMissionsState,
    publish: (AllMissionsIntents) -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(CookbookSpacingRawValues.cookbookSpacing2),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Shows timeRange exactly as given, with no formatting here; UI tests can find the header by
    // its test tag.
    Text(
        text = state.timeRange,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("all_missions_header_time_range"),
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingH6,
    )
    SpacerMedium()
    AllMissionsTabs(
        state = state,
        publish = publish,
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewAllMissions() {
    // This is sample data for the preview. Its publish ignores every intent, so tapping a tab in
    // the preview never moves the indicator.
    val state = AllMissionsState(
        timeRange = "May 3 - 10",
        activeTab = AllMissionsTab.Active,
    )
    AllMissions(
        state = state,
        publish = {},
    )
}

/**
 * Tab order follows the enum's declaration order, because entries is iterated directly with no
 * sorting or filtering.
 */
@Composable
private fun AllMissionsTabs(
    state: AllMissionsState,
    publish: (AllMissionsIntents) -> Unit,
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
    verticalAlignment = Alignment.Top
) {
    // Every tab publishes SelectTab on click, including the one already active, so any
    // deduplication is left to whatever receives the intent.
    AllMissionsTab.entries.forEach { tab ->
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .clickable { publish(AllMissionsIntents.SelectTab(tab)) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // tab.text is used as a string resource id, so each enum entry must carry a valid
            // resource.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing1,
                        vertical = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                text = stringResource(id = tab.text),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH5
            )
            // Underline shown only beneath the selected tab
            if (state.activeTab == tab) {
                TabIndicator()
            }
        }
    }
}

/**
 * The parent column is sized with IntrinsicSize.Min, so fillMaxWidth here stretches the bar to
 * that column's width rather than across the whole row.
 */
@Composable
private fun TabIndicator() = Box(
    modifier = Modifier
        .background(CookbookTheme.colors.semantics.colorEmphasis, shape = RectangleShape)
        .fillMaxWidth()
        .height(CookbookSpacingRawValues.cookbookSpacing1)
        .testTag("indicatorAnalysis"),
    contentAlignment = Alignment.TopStart,
) {}
