/*
 * Renders upcoming missions as accent-coloured cards in a horizontal swipeable pager, with a
 * pagination indicator below it. Each card shows an icon, the reward title and the time interval,
 * plus a button. The button does not navigate; it sends a ViewMissionClick intent through the
 * publish callback. The carousel passes the same callback to every card, so all clicks reach one
 * handler. Three previews render a lone card, a three-item carousel and a one-item carousel.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.garvotia.localbookbook.compose.LocalCookbookButton
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp

/**
 * Preview only and left out of coverage reports; publish is a no-op, so pressing the button does
 * nothing here.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewUpcomingMissionCard() {
    val details = MissionDetails(
        "upcoming_mission",
        "New $10 Mission",
        "",
        "June 12th 11 AM to 1 PM",
    )
    UpcomingMissionCard(
        state = details,
        publish = {},
    )
}

/**
 * Preview of the multi-card case, where the pager adds end padding so the next card peeks in; the
 * first entry's time interval is much longer than the others.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewUpcomingMissionsCarouselMultiple() {
    val list = listOf(
        MissionDetails("mission_1", "Lorem ipsum", "", "June 12th 11 AM to Heat Death of the Universe"),
        MissionDetails("mission_2", "Lorem ipsum", "", "Lorem ipsum dolor sit amet"),
        MissionDetails("mission_3", "Lorem ipsum", "", "Lorem ipsum dolor sit amet"),
    )
    UpcomingMissionsCarousel(
        missions = list,
        publish = {},
    )
}

/**
 * Preview of the single-mission case, where end padding drops to zero and the card spans the full
 * pager width.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewUpcomingMissionsCarouselSingle() {
    val list = listOf(
        MissionDetails("mission_1", "Lorem ipsum", "", "Lorem ipsum dolor sit amet"),
    )
    UpcomingMissionsCarousel(
        missions = list,
        publish = {},
    )
}

/**
 * Stateless card that reads rewardTitle, timeInterval and missionId from state and reports clicks
 * only through publish.
 */
@Composable
fun UpcomingMissionCard(
    modifier: Modifier = Modifier,
    state: MissionDetails,
    publish: (EarningsSummaryIntents) -> Unit,
) {
    CookbookCard {
        // The background is applied before padding, so the accent colour also fills the padded
        // area and reaches the card's edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CookbookTheme.colors.semantics.accentShortcake)
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the text column all the width the button leaves free, so long
            // titles wrap instead of pushing the button off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
                    content = {
                        Image(
                            painter = painterResource(id = R.drawable.mission_icon),
                            contentDescription = null,
                        )

                        Text(
                            text = state.rewardTitle,
                            modifier = Modifier.testTag("upcoming_mission_title"),
                            style = CookbookTheme.typography.headingH4,
                            color = CookbookTheme.colors.semantics.onAccentShortcake,
                        )
                    },
                )

                // The time interval is shown exactly as given; no date or time formatting happens
                // here.
                Text(
                    text = state.timeInterval,
                    modifier = Modifier.testTag("upcoming_mission_text"),
                    style = CookbookTheme.typography.copyBody,
                    color = CookbookTheme.colors.semantics.onAccentShortcake,
                )
            }

            // Keeps a gap between the text column and the button even when the weighted column
            // takes all the free width.
            SpacerSmall()

            LocalCookbookButton(
                onClick = {
                    publish(EarningsSummaryIntents.ViewMissionClick(state.missionId, true))
                },
                buttonIdentifier = "TODO",
                modifier = Modifier.testTag("upcoming_mission_button"),
                appearance = CookbookButtonDefaults.primaryColors(
                    contentColor = CookbookTheme.colors.semantics.onTintShortcake,
                ),
            ) {
                // Label and arrow sit in a Row spaced by spacing2 and centred vertically. The arrow's size
                // follows LocalTextStyle, so it scales with the label. Its null content description keeps it
                // out of accessibility announcements, and the label alone describes the action.
                Row(horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.fragment_bonus_details_label))
                    val painter = painterResource(R.drawable.cookbook_icon_arrow_right)
                    val tint = CookbookTheme.colors.semantics.colorEmphasis
                    // requiredSize ignores the button's incoming constraints, so the arrow keeps
                    // its text-derived size even when space is tight.
                    Icon(painter, null, Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp).testTag("cashout_button_image"), tint = tint)
                }
            }
        }
    }
}

/**
 * Shows one pager page per mission, in list order, and passes the caller's publish down to each
 * card unchanged.
 */
@Composable
fun UpcomingMissionsCarousel(
    modifier: Modifier = Modifier,
    missions: List<MissionDetails>,
    publish: (EarningsSummaryIntents) -> Unit,
) {
    // The page count is missions.size; an empty list gives zero pages, so no card is composed and
    // only the indicator is shown.
    val pagerState = rememberPagerState {
        missions.size
    }

    Column() {
        // The caller's modifier goes to the pager, not the outer Column; animateContentSize
        // smooths height changes when pages differ in height.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentPadding = PaddingValues(
                end = if (missions.size > 1) {
                    CookbookSpacingRawValues.cookbookSpacing8 // No end padding when there is only one card
                } else {
                    0.dp
                },
            ),
            pageSpacing = CookbookSpacingRawValues.cookbookSpacing2,
        ) {
            // it is the page index, from 0 to missions.size minus 1, so missions[it] stays in
            // range.
            UpcomingMissionCard(
                state = missions[it],
                publish = publish,
            )
        }

        // The indicator gets only the page count, not pagerState.
        MissionPagination(missions.size)
    }
}
