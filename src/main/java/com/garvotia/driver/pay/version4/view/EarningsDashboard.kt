/*
 * Renders the driver earnings dashboard with Jetpack Compose as one lazy list. The list holds
 * header totals, a weekly column chart or its placeholder, the cashout card, missions, earnings
 * activity and optional benefits. Every cell takes its slice of EarningsSummaryState plus the same
 * publish callback, and turns taps into EarningsSummaryIntents instead of changing anything
 * itself, so what is shown changes only when new state is passed in. The chart path runs
 * GraphCell, GraphContainer, then GraphComponent: the container loads column series and day labels
 * into a CartesianChartModelProducer, and BottomAxisValueFormatter later reads those labels back
 * through BottomAxisLabelKey. The private preview functions build fixed states that exercise the
 * branches.
 */
package com.garvotia.driver.pay.version4.view

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.missions.view.MissionCardWithData
import com.garvotia.driver.pay.version4.missions.view.MissionsCarousel
import com.garvotia.driver.pay.version4.model.BenefitsData
import com.garvotia.driver.pay.version4.model.CashoutData
import com.garvotia.driver.pay.version4.model.EarningsActivityData
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.EarningsSummaryState
import com.garvotia.driver.pay.version4.model.GraphData
import com.garvotia.driver.pay.version4.model.HeaderData
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.garvotia.driver.pay.version4.model.MissionsData
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.colors.local
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.cartesianLayerPadding
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.stacked
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlinx.coroutines.runBlocking

/**
 * Builds the screen as one LazyColumn whose items are the header, the graph, the cashout card,
 * then missions and activity in an order that depends on the state, then benefits when present. It
 * keeps no state of its own. publish is handed unchanged to every cell, so all taps leave through
 * this one callback. Each cell sits in its own item block, so the lazy list composes it only while
 * it is near the viewport.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Tests are written for the smaller, individual components")
@Composable
fun EarningsDashboard(
    modifier: Modifier = Modifier,
    state: EarningsSummaryState,
    publish: (EarningsSummaryIntents) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing2
            )
            .scrollable(rememberScrollState(), Orientation.Vertical)
    ) {
        // Header, graph and cashout always fill the first three items, whatever the missions or
        // benefits data holds.
        item { HeaderCell(state.header, publish) }

        item { GraphCell(state.graph, publish) }

        item { CashoutCell(state.cashout, publish) }

        // Missions come before the earnings activity when there are any
        if (state.missionsData.hasAnyMissions()) {
            item { MissionsCell(state.missionsData, publish) }
            item { EarningsActivityCell(state.earningsActivity, publish) }
        } else {
            // Without missions, activity comes first and MissionsCell is still emitted below it.
            // This branch emits the same two calls as the branch above in reverse order, so any
            // argument change must be made in both branches.
            item { EarningsActivityCell(state.earningsActivity, publish) }
            item { MissionsCell(state.missionsData, publish) }
        }

        // benefitsData is nullable. When it is null no item is added, so the list ends with the
        // activity or missions cell. When it is set, BenefitsSection gets its own top padding of
        // cookbookSpacing4.
        state.benefitsData?.let {
            item {
                BenefitsSection(
                    modifier = Modifier.padding(
                        top = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    state = it,
                    publish = publish
                )
            }
        }
    }
}

/**
 * Shows the period label and total as text, falling back to string resources when either field is
 * null. The expand icon only publishes HeaderExpandClick; whatever it expands must arrive through
 * the state passed back in.
 */
@Composable
fun HeaderCell(
    state: HeaderData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    Text(
        text = state.dateRange ?: stringResource(R.string.earnings_dashboard_header_empty_date_range),
        modifier = Modifier.testTag("header_date"),
        color = CookbookTheme.colors.semantics.onAccentNeutral,
        style = CookbookTheme.typography.headingH5,
    )

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = state.amount ?: stringResource(R.string.earnings_dashboard_header_empty_amount),
            modifier = Modifier.testTag("header_amount"),
            style = CookbookTheme.typography.headingXXLarge
        )

        IconButton(
            onClick = { publish(EarningsSummaryIntents.HeaderExpandClick) },
            modifier = Modifier.testTag("header_icon")
        ) {
            // The image's content description comes from a string resource, so the icon button is
            // labelled for accessibility services.
            Image(painterResource(R.drawable.earnings_expand_icon), stringResource(R.string.earnings_dashboard_expand_description))
        }
    }
}

/**
 * Chooses between the placeholder and the real chart. A GraphData that has entries but a maxValue
 * of 0f still goes to the placeholder, so a chart is never drawn against a zero maximum.
 */
@Composable
fun GraphCell(
    graphData: GraphData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    // An empty map or a max value of 0 shows the empty graph
    if (graphData.isEmpty() || graphData.maxValue == 0f) {
        EmptyGraphCell(publish)
    } else {
        GraphContainer(graphData, publish)
    }
}

/**
 * Placeholder drawn instead of the chart. It holds two explanatory lines and a button whose only
 * effect is to publish ScheduleBlockClick.
 */
@Composable
fun EmptyGraphCell(
    publish: (EarningsSummaryIntents) -> Unit
) {
    // Zero elevation keeps the card flat. The empty_graph tag lets tests tell this branch from the
    // chart, which is tagged vico_chart.
    CookbookCard(
        elevation = CookbookDimensions.dimension_0,
        modifier = Modifier
            .padding(
                top = CookbookSpacingRawValues.cookbookSpacing6
            )
            .testTag("empty_graph"),
    ) {
        // Fixed at 215dp, the height GraphComponent gives the chart host, and both sit below
        // cookbookSpacing6 of top padding, so the cells beneath stay in about the same place
        // whichever graph branch runs. Change both heights together.
        Box(
            modifier = Modifier
                .height(215.dp)
                .background(CookbookTheme.colors.semantics.colorDisabled, RectangleShape)
                .padding(
                    horizontal = CookbookSpacingRawValues.cookbookSpacing4
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.earnings_dashboard_no_pay_details),
                    color = CookbookTheme.colors.semantics.onAccentNeutral,
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH6
                )
                Text(
                    text = stringResource(R.string.earnings_dashboard_no_pay_advice),
                    color = CookbookTheme.colors.semantics.onAccentNeutral,
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH6

                )

                LocalCookbookButton(
                    onClick = { publish(EarningsSummaryIntents.ScheduleBlockClick) },
                    "TODO",
                    appearance = ButtonFlavor.Interactive.primaryAppearance,
                    modifier = Modifier.testTag("schedule_button"),
                    content = { Text(stringResource(R.string.earnings_dashboard_schedule_btn)) }
                )
            }
        }
    }
}

/**
 * Draws the rounded cashout card: a header, the available balance unless hidden, and a button. The
 * button only publishes CashoutClick; the card itself starts nothing.
 */
@Composable
fun CashoutCell(
    state: CashoutData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    // Modifier order matters here. The top padding comes before clip and background, so that gap
    // stays unpainted. clip runs before background, so the rectangular fill is cut to the
    // roundedMedium corners; swapping clip and background would paint square corners.
    Column(
        modifier = Modifier
            .padding(
                top = CookbookSpacingRawValues.cookbookSpacing6
            )
            .fillMaxWidth(1f)
            .clip(CookbookTheme.shapes.roundedMedium)
            .background(
                CookbookTheme.colors.semantics.accentNeutral,
                RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpacerLarge()

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing6
                )
            ) {
                Text(
                    text = stringResource(R.string.earnings_dashboard_available_balance_header),
                    color = CookbookTheme.colors.semantics.onAccentNeutral,
                    style = CookbookTheme.typography.headingH4,
                    modifier = Modifier.testTag("cashout_available_balance_header")
                )
                // When hideAvailableBalance is true, both the balance text and the spacer above it
                // are skipped, leaving only the header line. availableBalance is not read in that
                // case, and the no-balance preview leaves it unset.
                if (!state.hideAvailableBalance) {
                    SpacerSmall()

                    Text(
                        text = state.availableBalance,
                        color = CookbookTheme.colors.semantics.onAccentNeutral,
                        style = CookbookTheme.typography.headingLarge,
                        modifier = Modifier.testTag("cashout_available_balance")
                    )
                }
            }

            // Publishes CashoutClick. The label and arrow inside carry their own test tags, so
            // tests can check each one.
            LocalCookbookButton(
                onClick = { publish(EarningsSummaryIntents.CashoutClick) },
                "TODO",
                modifier = Modifier
                    .padding(
                        end = CookbookSpacingRawValues.cookbookSpacing2
                    )
                    .testTag("cashout_button"),
                appearance = ButtonFlavor.Interactive.primaryAppearance,
            ) {
                // The arrow follows the label's text style in size.
                Row(
                    modifier = Modifier.padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing2,
                        vertical = CookbookSpacingRawValues.cookbookSpacing3
                    ),
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.earnings_dashboard_cashout_btn), Modifier.testTag("cashout_button_text"))
                    // requiredSize keeps the icon at the size derived from the text style even if
                    // the row's constraints are smaller. The number returned by toDp() is turned
                    // into Dp with .dp.
                    Icon(painterResource(R.drawable.cookbook_icon_arrow_right), "cashout button image", Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp).testTag("cashout_button_image"))
                }
            }
        }

        SpacerLarge()
    }

    // This spacer is emitted after the card's Column, outside its background, so it adds a plain
    // gap below the rounded card.
    SpacerSmall()
}

/**
 * Carousel-based missions layout: a header, either an empty message or the active carousel, an
 * optional upcoming carousel and a View missions button. When showMissionsV2 is set, the whole
 * body goes to MissionsCellV2 and nothing after the early return runs.
 */
@Composable
fun MissionsCell(
    state: MissionsData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    if (state.showMissionsV2) {
        return MissionsCellV2(state, publish)
    }

    // Computed once and used twice. It picks the empty text or the active carousel, and it sets
    // the size of the gap before the upcoming carousel.
    val hasActiveMissions = state.activeMissionsList.isNotEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.earnings_dashboard_missions_header),
            modifier = Modifier.testTag("earnings_missions_header"),
            style = CookbookTheme.typography.headingH1
        )

        if (!hasActiveMissions) {
            SpacerSmall()
            Text(
                text = stringResource(R.string.earnings_dashboard_missions_empty),
                modifier = Modifier.testTag("earnings_missions_empty_text"),
                style = CookbookTheme.typography.headingH6
            )
        } else {
            SpacerMedium()
            // Inside this else branch the list is already known to be non-empty, so this let
            // always runs.
            state.activeMissionsList.takeIf { it.isNotEmpty() }?.let {
                ActiveMissionsCarousel(
                    modifier = Modifier.testTag("earnings_active_missions_list"),
                    missions = it,
                    publish = publish
                )
            }
        }

        // Upcoming missions render even when there are no active ones. A small spacer follows the
        // empty text and a large one follows the carousel. For example, no active and two upcoming
        // missions give the empty text, SpacerSmall, then the upcoming carousel.
        if (state.upcomingMissionList.any()) {
            if (hasActiveMissions) SpacerLarge() else SpacerSmall()
            UpcomingMissionsCarousel(
                missions = state.upcomingMissionList,
                publish = publish
            )
        }
        SpacerLarge()
        // Shown whatever the lists contain; it only publishes ViewMissionsClick.
        LocalCookbookButton(
            onClick = { publish(EarningsSummaryIntents.ViewMissionsClick) },
            "TODO",
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("view_missions_button")
        ) {
            Text(stringResource(R.string.earnings_dashboard_view_missions_btn), Modifier.testTag("earnings_missions_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }
        SpacerLarge()
    }
}

/**
 * Cap on active mission cards, read only by MissionsCellV2. The header count in that layout still
 * uses the uncapped list size.
 */
const val MAX_ACTIVE_MISSIONS_ON_EARNINGS_DASHBOARD = 4

/**
 * Card-list missions layout. Active missions appear as stacked MissionCardWithData rows, capped at
 * MAX_ACTIVE_MISSIONS_ON_EARNINGS_DASHBOARD. A counted upcoming header and carousel follow, then
 * the View missions button. Active and upcoming cards publish the same ViewMissionClick intent and
 * are told apart by its boolean argument.
 */
@Composable
fun MissionsCellV2(
    state: MissionsData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    val hasActiveMissions = state.activeMissionsList.isNotEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With active missions the header carries the full list size, not the capped count. For
        // example, six active missions show a count of 6 above four cards.
        val missionsTitleCopy = if (!hasActiveMissions) {
            stringResource(R.string.earnings_dashboard_missions_header)
        } else {
            stringResource(R.string.earnings_dashboard_active_missions_header_with_count, state.activeMissionsList.size)
        }

        Text(
            text = missionsTitleCopy,
            modifier = Modifier
                .testTag("earnings_missions_header"),
            style = CookbookTheme.typography.headingH1
        )

        if (!hasActiveMissions) {
            SpacerSmall()
            Text(
                text = stringResource(R.string.earnings_dashboard_missions_empty),
                modifier = Modifier.testTag("earnings_missions_empty_text"),
                style = CookbookTheme.typography.headingH6
            )
        } else {
            SpacerMedium()
            state.activeMissionsList.takeIf { it.isNotEmpty() }?.let { missionDetailsList ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testTag("earnings_active_missions_list")
                ) {
                    // Taken from the capped list. The card that compares equal to it
                    // is drawn without bottom padding.
                    val latestMission = missionDetailsList.take(MAX_ACTIVE_MISSIONS_ON_EARNINGS_DASHBOARD).last()

                    // The end index is MAX when size + 1 exceeds it, else size, which works out to
                    // min(size, MAX). Size 3 gives 3 cards, size 4 gives 4 (because 5 > 4), and
                    // size 9 gives 4. This keeps latestMission, the last of take(MAX), as the last
                    // card drawn, so that card, and any card equal to it, gets showDivider false.
                    val missionDetailsListSublistedToMissions = missionDetailsList.subList(
                        0,
                        if (missionDetailsList.size.inc() > MAX_ACTIVE_MISSIONS_ON_EARNINGS_DASHBOARD)
                            MAX_ACTIVE_MISSIONS_ON_EARNINGS_DASHBOARD else missionDetailsList.size
                    )
                    // Active cards publish ViewMissionClick with false as the second argument; the
                    // upcoming carousel below passes true to the same intent.
                    missionDetailsListSublistedToMissions.forEach { details ->
                        MissionCardWithData(
                            row = details,
                            showDivider = latestMission != details,
                            onMissionClicked = { missionId ->
                                publish(
                                    EarningsSummaryIntents.ViewMissionClick(
                                        missionId,
                                        false
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }

        // The upcoming header shows the upcoming list's size. The spacer before it is large after
        // the active cards and small after the empty text, as in MissionsCell.
        if (state.upcomingMissionList.any()) {
            if (hasActiveMissions) SpacerLarge() else SpacerSmall()
            Text(
                text = stringResource(
                    R.string.earnings_dashboard_upcoming_missions_header_with_count,
                    state.upcomingMissionList.size
                ),
                modifier = Modifier
                    .testTag("earnings_upcoming_missions_header"),
                style = CookbookTheme.typography.headingH3
            )
            SpacerMedium()
            MissionsCarousel(
                Modifier,
                missions = state.upcomingMissionList,
                onMissionClicked = {
                    publish(
                        EarningsSummaryIntents.ViewMissionClick(
                            it,
                            true
                        )
                    )
                }
            )
        }
        SpacerLarge()
        // The same View missions button as the carousel layout, with the same tags, so tests
        // written for one layout find it in the other.
        LocalCookbookButton(
            onClick = { publish(EarningsSummaryIntents.ViewMissionsClick) },
            "TODO",
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("view_missions_button")
        ) {
            Text(stringResource(R.string.earnings_dashboard_view_missions_btn), Modifier.testTag("earnings_missions_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }
        SpacerLarge()
    }
}

/**
 * Lists earnings rows under a header that has an export button. Each row uses either a bundled
 * cell with nested rows or a plain cell. Item clicks become EarningsActivityItemDetailsClick, and
 * bundle toggles become BundledEarningsActivityItemToggled carrying the tile index. A View
 * activity button ends the cell in every case.
 */
@Composable
fun EarningsActivityCell(
    state: EarningsActivityData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                top = CookbookSpacingRawValues.cookbookSpacing6
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.earnings_dashboard_activity_header),
                modifier = Modifier.testTag("earnings_activity_header"),
                style = CookbookTheme.typography.headingH1
            )

            // Publishes DownloadEarningsHistory and nothing else. The icon and caption sit side by
            // side inside the button, separated by SpacerSmall.
            LocalCookbookButton(
                onClick = { publish(EarningsSummaryIntents.DownloadEarningsHistory) },
                "TODO",
                appearance = CookbookButtonDefaults.secondaryColors(CookbookTheme.colors.semantics.accentNeutral),
                modifier = Modifier.testTag("download_earnings_history_image_button"),
                content = {
                    Icon(painterResource(R.drawable.cookbook_icon_external_link), "download earnings history image", Modifier.requiredSize(CookbookSpacingRawValues.cookbookSpacing6), tint = CookbookTheme.colors.semantics.colorEmphasis)
                    SpacerSmall()
                    Text(stringResource(R.string.earnings_dashboard_earnings_history_export), Modifier.testTag("earnings_history_export"), color = CookbookTheme.colors.semantics.colorEmphasis, fontWeight = FontWeight.Medium, style = CookbookTheme.typography.copyCaption)
                }
            )
        }

        // With no rows, an empty message padded horizontally and a SpacerLarge replace the list.
        // The non-empty branch adds no spacer before the button.
        if (state.earnings.isEmpty()) {
            SpacerSmall()

            Text(
                text = stringResource(R.string.earnings_dashboard_activity_empty),
                modifier = Modifier
                    .testTag("earnings_activity_empty_text")
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                style = CookbookTheme.typography.headingH6,
            )

            SpacerLarge()
        } else {
            Column(modifier = Modifier.testTag("earnings_activity_list")) {
                // isLast is decided by equality with this element, not by position. Any row that
                // compares equal to the last one is also marked last.
                val lastEarning = state.earnings.last()

                // Each row falls into one of three cases. Nested rows that are present and
                // non-empty go to the bundled cell. An empty nested list and a null nested list
                // both fall back to the plain cell with zero vertical padding. The elvis branch
                // runs only for null, because the let block ends in a composable call that returns
                // Unit, never null.
                state.earnings.forEach { earningsActivityRow ->
                    earningsActivityRow.nestedEarningsActivityRows?.let { nestedRows ->
                        if (nestedRows.isNotEmpty()) {
                            EarningsActivityRowCellWithNestedRows(
                                row = earningsActivityRow,
                                nestedEarningsActivityRows = nestedRows,
                                isLast = lastEarning == earningsActivityRow,
                                onItemClicked = { intent ->
                                    publish(
                                        EarningsSummaryIntents.EarningsActivityItemDetailsClick(
                                            intent
                                        )
                                    )
                                },
                                onBundledStateToggled = { tileIndex ->
                                    publish(
                                        EarningsSummaryIntents.BundledEarningsActivityItemToggled(
                                            tileIndex
                                        )
                                    )
                                }
                            )
                        } else {
                            EarningsActivityRowCell(
                                row = earningsActivityRow,
                                isLast = lastEarning == earningsActivityRow,
                                paddingVertical = CookbookSpacingRawValues.cookbookSpacing0,
                                onItemClicked = { intent ->
                                    publish(
                                        EarningsSummaryIntents.EarningsActivityItemDetailsClick(
                                            intent
                                        )
                                    )
                                }
                            )
                        }
                    } ?: run {
                        EarningsActivityRowCell(
                            row = earningsActivityRow,
                            isLast = lastEarning == earningsActivityRow,
                            paddingVertical = CookbookSpacingRawValues.cookbookSpacing0,
                            onItemClicked = { intent ->
                                publish(
                                    EarningsSummaryIntents.EarningsActivityItemDetailsClick(
                                        intent
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }

        // Placed after both branches, so it shows under the empty message and under the list
        // alike. It publishes ViewActivityClick.
        LocalCookbookButton(
            onClick = { publish(EarningsSummaryIntents.ViewActivityClick) },
            "TODO",
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("view_activity_button")
        ) {
            Text(stringResource(R.string.earnings_dashboard_view_activity_btn), Modifier.testTag("earnings_activity_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }
    }
}

/**
 * Connects GraphData to the chart. It keeps one model producer across recompositions, pushes the
 * series and day labels into it, and wraps a column index chosen in the chart in
 * GraphColumnSelected.
 */
@Composable
private fun GraphContainer(
    data: GraphData,
    onClicked: (EarningsSummaryIntents) -> Unit
) {
    // Remembered, so every recomposition reuses one producer. The effect below writes into this
    // instance, and the chart host reads from it.
    val modelProducer = remember { CartesianChartModelProducer() }
    // The x positions are the map's values, and the labels are its keys resolved as string
    // resources. Both come from the same map in its iteration order, so the two lists line up
    // element by element. For example, Mon to 0 and Tue to 1 give x [0, 1] and labels [Mon, Tue].
    val chartColumns = data.columnKeys.values
    val actualDays = data.columnKeys.keys.map { stringResource(it) }

    // Keyed on data.columns only. A new columns map reruns the transaction, while a change limited
    // to columnKeys leaves the last pushed x positions and labels in place. The transaction runs
    // in the effect's coroutine, not during composition.
    LaunchedEffect(data.columns) {
        modelProducer.runTransaction {
            // Every entry of data.columns becomes one series over the same x positions. The layer
            // in GraphComponent stacks them, so a second series would sit on top of the first on
            // each day.
            columnSeries { data.columns.values.forEach { series(x = chartColumns, y = it) } }
            // The labels travel with the model in its extras, so BottomAxisValueFormatter can read
            // them under BottomAxisLabelKey when it draws the axis.
            extras { it[BottomAxisLabelKey] = actualDays }
        }
    }
    // GraphComponent decides which taps reach this callback; here the index is only wrapped in the
    // intent.
    GraphComponent(
        modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing6),
        producer = modelProducer,
        chartDetails = data,
        onColumnSelected = {
            onClicked(EarningsSummaryIntents.GraphColumnSelected(it))
        }
    )
}

/**
 * Configures the Vico column chart. Bar thickness comes from the screen width and each column's
 * colour from selectedIndex. The vertical axis has no labels, and the bottom labels come from the
 * model extras. Persistent markers sit on labeledColumns, and a marker listener reports taps on
 * columns whose pay is not zero.
 */
@Composable
private fun GraphComponent(
    modifier: Modifier = Modifier,
    producer: CartesianChartModelProducer,
    chartDetails: GraphData,
    onColumnSelected: (Int) -> Unit
) {
    val localColors = CookbookTheme.colors.local
    // Resources.getSystem() gives the device's display metrics, not ones tied to this composable's
    // window or configuration.
    val displayMetrics = Resources.getSystem().displayMetrics
    // Column thickness as a share of the screen width, in dp
    val vicoPixelConversion = (displayMetrics.widthPixels * 0.105 / displayMetrics.density).toFloat()

    // Thickness is 10.5% of the screen width in dp. For example, a screen 1080px wide at density
    // 2.625 gives 1080 * 0.105 / 2.625 = 43.2dp per column.
    val graphPointNotSelectedLineComponent = rememberLineComponent(
        fill = fill(localColors.graphBarUnselected),
        thickness = vicoPixelConversion.dp
    )

    val graphPointSelectedLineComponent = rememberLineComponent(
        fill = fill(localColors.graphBarSelected),
        thickness = vicoPixelConversion.dp
    )
    // Same fill and thickness as the unselected component. While one column is selected, the
    // others look the same as when nothing is selected; only the selected colour differs.
    val graphPointEmptyUnselectedLineComponent = rememberLineComponent(
        fill = fill(localColors.graphBarUnselected),
        thickness = vicoPixelConversion.dp
    )

    // A plain marker with its label above the point, created on each composition. The
    // persistentMarkers lambda refers to this val, not to the remembered marker passed as the
    // chart's marker argument. Persistent labels therefore sit above their columns, and tap labels
    // sit below them.
    val marker = DefaultCartesianMarker(
        label = TextComponent(),
        labelPosition = DefaultCartesianMarker.LabelPosition.AbovePoint
    )

    // Rebuilt only when selectedIndex changes. The line components it uses come from the
    // composition that built it.
    val columnProvider = remember(chartDetails.selectedIndex) {
        object : ColumnCartesianLayer.ColumnProvider {
            override fun getColumn(
                entry: ColumnCartesianLayerModel.Entry,
                seriesIndex: Int,
                extraStore: ExtraStore
            ): LineComponent =
                when {
                    // -1 means no selection, and every column uses the unselected style. Otherwise
                    // the column whose x, truncated to Int, equals selectedIndex gets the selected
                    // style. For example, selectedIndex 3 highlights the fourth day when x
                    // positions run from 0 to 6.
                    chartDetails.selectedIndex == -1 -> graphPointNotSelectedLineComponent
                    chartDetails.selectedIndex == entry.x.toInt() -> graphPointSelectedLineComponent
                    else -> graphPointEmptyUnselectedLineComponent
                }

            /**
             * Returns the unselected component, whose thickness matches the other two. Whatever
             * the layer measures from it therefore agrees with the columns it draws, whichever one
             * is selected.
             */
            override fun getWidestSeriesColumn(seriesIndex: Int, extraStore: ExtraStore): LineComponent {
                return graphPointNotSelectedLineComponent
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("vico_chart")
            .clickable { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start axis places zero items, so no value labels are drawn. The bottom axis uses the
        // segmented placer and BottomAxisValueFormatter. Layer padding is zero at both ends, zoom
        // is disabled, and the host is 215dp tall.
        CartesianChartHost(
            chart = rememberCartesianChart(
                rememberColumnCartesianLayer(
                    columnProvider = columnProvider,
                    columnCollectionSpacing = CookbookSpacingRawValues.cookbookSpacing1,
                    mergeMode = { ColumnCartesianLayer.MergeMode.stacked() }
                ),
                startAxis = VerticalAxis.rememberStart(
                    itemPlacer = VerticalAxis.ItemPlacer.count(count = { 0 })
                ),
                bottomAxis = HorizontalAxis.rememberBottom(
                    valueFormatter = BottomAxisValueFormatter,
                    itemPlacer = remember { HorizontalAxis.ItemPlacer.segmented() }
                ),
                marker = rememberDefaultCartesianMarker(
                    label = rememberTextComponent(),
                    labelPosition = DefaultCartesianMarker.LabelPosition.BelowPoint
                ),
                markerVisibilityListener = object : CartesianMarkerVisibilityListener {

                    // Fires when the tap marker appears. The first target's x, truncated to Int,
                    // becomes the index, and a selection is reported unless the Pay series holds 0
                    // at that index.
                    override fun onShown(
                        marker: CartesianMarker,
                        targets: List<CartesianMarker.Target>
                    ) {
                        val index = targets.first().x.toInt()
                        val payValues = chartDetails.columns["Pay"]
                        // Compared as Float, so a Pay value of 0 or 0.0 at the index blocks the
                        // callback, while a tap on a day worth 41.5 reports it. If columns has no
                        // Pay entry, the left side is null, which differs from 0.0f, so every tap
                        // reports its index.
                        if (payValues?.get(index)?.toFloat() != 0.0f) {
                            onColumnSelected(index)
                        }
                    }

                    // Moving the marker or hiding it publishes nothing, so this chart reports a
                    // selection only through onShown.
                    override fun onUpdated(
                        marker: CartesianMarker,
                        targets: List<CartesianMarker.Target>
                    ) {
                    }

                    override fun onHidden(marker: CartesianMarker) {
                    }
                },
                layerPadding = { cartesianLayerPadding(scalableStart = 0.dp, scalableEnd = 0.dp) },
                persistentMarkers = { _ ->
                    chartDetails.labeledColumns.forEach { marker at it }
                }
            ),
            modelProducer = producer,
            modifier = modifier
                .height(215.dp),
            zoomState = rememberVicoZoomState(zoomEnabled = false)
        )
    }
}

/**
 * Preview with seven activity rows and no missions or benefits arguments. None of the rows sets
 * nestedEarningsActivityRows, and the second row adds a deliveryStatusLabel.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsActivityDashboard() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                availableBalance = "$120.78"
            ),
            earningsActivity = EarningsActivityData(
                listOf(
                    EarningsActivityRow(
                        item = "1",
                        icon = R.drawable.fork_knife,
                        dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
                        title = "B\u2019klyn Burro",
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_food_delivery),
                        amount = "$16.75",
                    ),
                    EarningsActivityRow(
                        item = "1.1",
                        icon = R.drawable.fork_knife,
                        dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
                        title = "B\u2019klyn Burro a really long restaurant name. This could be even longer but I'm tired.",
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_food_delivery),
                        amount = "$14.75",
                        deliveryStatusLabel = "Cancelled"
                    ),
                    EarningsActivityRow(
                        item = "3",
                        icon = R.drawable.icn_employee_lounge,
                        dateTimeRange = "Jun 12 at 5:00",
                        title = "January Healthcare pay",
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_healthcare_subsidy),
                        amount = "$150.00",
                    ),
                    EarningsActivityRow(
                        item = "5",
                        icon = R.drawable.icn_employee_lounge,
                        dateTimeRange = "Jun 12 at 5:00",
                        title = "Driver care adjustment",
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_adjustments),
                        amount = "$16.75",
                    ),
                    EarningsActivityRow(
                        item = "6",
                        icon = R.drawable.cookbook_icon_diamond,
                        dateTimeRange = "Jun 12 at 5:00",
                        title = "Complete 6 & Earn",
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_mission_pay),
                        amount = "$20.00",
                    ),
                    EarningsActivityRow(
                        item = "6",
                        icon = R.drawable.cookbook_icon_dollar_sign,
                        dateTimeRange = "Jun 12 at 5:00",
                        title = stringResource(R.string.earnings_dashboard_activity_type_bank_account_cash_out_title),
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_instant_cash_out),
                        amount = "$16.75",
                    ),
                    EarningsActivityRow(
                        item = "6",
                        icon = R.drawable.cookbook_icon_dollar_sign,
                        dateTimeRange = "Jun 12 at 5:00",
                        title = stringResource(R.string.earnings_dashboard_activity_type_scheduled_deposit_title),
                        subtitle = stringResource(R.string.earnings_dashboard_activity_type_direct_deposit),
                        amount = "$150.00",
                    )
                )
            )
        ),
        publish = {}
    )
}

/**
 * Preview with three active missions and an empty activity list. showMissionsV2 is not passed, so
 * the missions layout follows that field's default in MissionsData.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsActivityDashboardWithMissions() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                availableBalance = "$120.78"
            ),
            earningsActivity = EarningsActivityData(listOf()),
            missionsData = MissionsData(
                activeMissionsList = listOf(
                    MissionDetails(
                        missionId = "1",
                        missionText = "$5",
                        rewardTitle = "Earn $5 dollars for every delivery",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.CountData(
                            completedCount = 4,
                            repeatability = "Earn repeatedly",
                            totalEarnedAmount = "$20"
                        )
                    ),
                    MissionDetails(
                        missionId = "2",
                        missionText = "$20",
                        rewardTitle = "Do 100 deliveries and skip no more than 5.",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                            completedCount = 53,
                            repeatability = "Earn again",
                            totalCount = 100,
                            goalProgress = "53/100",
                            missedProgress = "1 skipped"
                        )
                    ),
                    MissionDetails(
                        missionId = "3",
                        missionText = "$20",
                        rewardTitle = "Do 12 deliveries and skip no more than 1.",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                            completedCount = 2,
                            repeatability = "Earn again",
                            totalCount = 2,
                            goalProgress = "2/2",
                            missedProgress = "1 skipped"
                        )
                    )
                ),
            ),
        ),
        publish = {}
    )
}

/**
 * Same data as the preceding preview, but with showMissionsV2 = true, so MissionsCellV2 renders.
 * Three missions are under the cap of four, so all appear, the header count is 3, and the card for
 * mission 3 has no divider.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsActivityDashboardWithMissionsRedesign() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                availableBalance = "$120.78"
            ),
            earningsActivity = EarningsActivityData(listOf()),
            missionsData = MissionsData(
                activeMissionsList = listOf(
                    MissionDetails(
                        missionId = "1",
                        missionText = "$5",
                        rewardTitle = "Earn $5 dollars for every delivery",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.CountData(
                            completedCount = 4,
                            repeatability = "Earn repeatedly",
                            totalEarnedAmount = "$20"
                        )
                    ),
                    MissionDetails(
                        missionId = "2",
                        missionText = "$20",
                        rewardTitle = "Do 100 deliveries and skip no more than 5.",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                            completedCount = 53,
                            repeatability = "Earn again",
                            totalCount = 100,
                            goalProgress = "53/100",
                            missedProgress = "1 skipped"
                        )
                    ),
                    MissionDetails(
                        missionId = "3",
                        missionText = "$20",
                        rewardTitle = "Do 12 deliveries and skip no more than 1.",
                        timeInterval = "11 AM to 2PM",
                        missionData = MissionDetails.Companion.MissionData.ProgressBarData(
                            completedCount = 2,
                            repeatability = "Earn again",
                            totalCount = 2,
                            goalProgress = "2/2",
                            missedProgress = "1 skipped"
                        )
                    )
                ),
                showMissionsV2 = true
            )
        ),
        publish = {}
    )
}

/**
 * Passes a default BenefitsData, so the optional benefits item is added at the end of the list.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsActivityDashboardWithBenefits() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                availableBalance = "$120.78"
            ),
            benefitsData = BenefitsData(),
            earningsActivity = EarningsActivityData(listOf()),
        ),
        publish = {}
    )
}

/**
 * Sets hideAvailableBalance and leaves availableBalance unset, showing the cashout card with only
 * its header and button.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsActivityDashboardWithNoAvailableBalance() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                hideAvailableBalance = true,
            ),
            earningsActivity = EarningsActivityData(listOf()),
        ),
        publish = {}
    )
}

/**
 * Maps an x value to a day label. It reads the list stored under BottomAxisLabelKey in the model's
 * extras and indexes it with the value truncated to Int, so x 2.0 with labels Mon through Sun
 * yields Wed. This lines up only when columnKeys maps its n resources to 0 through n - 1 in
 * iteration order.
 */
private val BottomAxisValueFormatter =
    CartesianValueFormatter { context, value, _ ->
        val extraStore = context.model.extraStore
        extraStore[BottomAxisLabelKey][value.toInt()]
    }
/**
 * Shared key that links the transactions writing labels (GraphContainer and PreviewChart) to the
 * formatter reading them; both sides must use this one instance.
 */
val BottomAxisLabelKey = ExtraStore.Key<List<String>>()

/**
 * Static chart preview: a single Pay series of seven values, a persistent marker on one column,
 * and maxValue equal to the largest value in the series.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewChart() {
    val columns = mapOf(
        "Pay" to listOf(23.20,79.45,86.26, 60.15,41.5,75.4,63)
    )

    // The day resources map to x positions 0 through 6 in weekday order, matching the label list
    // the formatter indexes.
    val days = mapOf(
        R.string.days_of_weeK_mon to 0,
        R.string.days_of_weeK_tue to 1,
        R.string.days_of_weeK_wed to 2,
        R.string.days_of_weeK_thu to 3,
        R.string.days_of_weeK_fri to 4,
        R.string.days_of_weeK_sat to 5,
        R.string.days_of_weeK_sun to 6
    )

    // labeledColumns lists x indices that get persistent markers. Index 2 is the Wednesday column,
    // worth 86.26, which is also maxValue.
    val chartDetails = GraphData(
        columnKeys = days,
        columns = columns,
        labeledColumns = listOf(2),
        maxValue = 86.26f
    )

    val modelProducer = remember { CartesianChartModelProducer() }
    val chartColumns = chartDetails.columnKeys.values
    val actualDays = chartDetails.columnKeys.keys.map { stringResource(it) }

    // runBlocking runs the transaction during composition and waits for it, so the model is loaded
    // before GraphComponent is composed, unlike GraphContainer's LaunchedEffect. It runs again on
    // every recomposition of this preview.
    runBlocking {
        modelProducer.runTransaction {
            columnSeries { chartDetails.columns.values.forEach { series(x = chartColumns, y = it) } }
            extras { it[BottomAxisLabelKey] = actualDays }
        }
    }
    GraphComponent(
        modifier = Modifier,
        producer = modelProducer,
        chartDetails = chartDetails,
        onColumnSelected = { }
    )
}

/**
 * Minimal dashboard preview with only the header and cashout given. publish is passed as a
 * trailing lambda that ignores every intent.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEarningsDashboard() {
    EarningsDashboard(
        modifier = Modifier.background(
            CookbookTheme.colors.semantics.backgroundBase,
            RectangleShape
        ),
        state = EarningsSummaryState(
            header = HeaderData(
                dateRange = "Earnings June 9 - June 13",
                amount = "$418.84"
            ),
            cashout = CashoutData(
                availableBalance = "$120.78",
            ),
        ),
    ) { }
}

/**
 * Preview of the placeholder on its own, with a publish lambda that does nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEmptyGraphCell() {
    EmptyGraphCell { }
}
