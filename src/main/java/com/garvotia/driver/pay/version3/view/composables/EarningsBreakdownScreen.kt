/*
 * Renders the earnings breakdown screen in Jetpack Compose: a header with the report title, total
 * and optional note, a period navigator, a stacked column chart drawn with Vico, and a footer with
 * tabs and a grid of stat tiles. State flows one way. EarningsBreakdownScreen reads an
 * EarningsBreakdownState and passes slices of it down, and every user action goes back as an
 * EarningsBreakdownIntents value through the optional ComposeIntentListener, so nothing here
 * changes state itself. Chart data goes through a CartesianChartModelProducer, and each
 * transaction must also store the bottom-axis labels under BottomAxisLabelKey, because the axis
 * formatter reads them back by column index. Column selection is shared across the header, chart
 * and screen, and a selectedIndex of -1 means nothing is selected.
 */
package com.garvotia.driver.pay.version3.view.composables

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.cookbook.compose.foundations.icons.utility.Calendar
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.compose.visible
import com.garvotia.driver.pay.version3.intent.EarningsBreakdownIntents
import com.garvotia.driver.pay.version3.model.ChartDetails
import com.garvotia.driver.pay.version3.model.EarningsBreakdownState
import com.garvotia.driver.pay.version3.model.FooterDetails
import com.garvotia.driver.pay.version3.model.StatTile
import com.garvotia.driver.pay.version3.model.Tab
import com.garvotia.localbookbook.compose.FullScreenSpinner
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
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
import com.patrykandpatrick.vico.compose.common.shape.dashedShape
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
import androidx.compose.foundation.layout.requiredSize
import com.garvotia.cookbook.compose.foundations.icons.utility.Sliders

/**
 * Key under which the chart's x-axis labels travel inside the model's ExtraStore. The writer (each
 * producer transaction) and the reader (BottomAxisValueFormatter) must use this same instance.
 */
val BottomAxisLabelKey = ExtraStore.Key<List<String>>()
/**
 * Turns an x value into its label by truncating it to an index into the stored list, so x 3.0
 * shows labels[3]. It relies on every transaction having set BottomAxisLabelKey, and on the list
 * covering every x the axis asks for.
 */
private val BottomAxisValueFormatter = CartesianValueFormatter { context, x, _ ->
    val labels = context.model.extraStore[BottomAxisLabelKey]
    labels[x.toInt()]
}

/**
 * Converts a fraction of the screen height into dp by multiplying it by the height in pixels and
 * dividing by density; the overloads below do the same for width and for Int and Float receivers.
 * Example: 0.105.getDw() on a 1080 px wide screen at density 2.625 gives 0.105 × 411.4 ≈ 43.2 dp.
 */
fun Double.getDh(): Float = (this * Resources.getSystem().displayMetrics.heightPixels / Resources.getSystem().displayMetrics.density).toFloat()
fun Double.getDw(): Float = (this * Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density).toFloat()
fun Int.getDh(): Float = (this.toDouble() * Resources.getSystem().displayMetrics.heightPixels / Resources.getSystem().displayMetrics.density).toFloat()
fun Int.getDw(): Float = (this.toDouble() * Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density).toFloat()
fun Float.getDh(): Float = (this.toDouble() * Resources.getSystem().displayMetrics.heightPixels / Resources.getSystem().displayMetrics.density).toFloat()
fun Float.getDw(): Float = (this.toDouble() * Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density).toFloat()

@Composable
fun GraphComponent(
    modifier: Modifier = Modifier,
    chartDetails: ChartDetails,
    listener: ComposeIntentListener<EarningsBreakdownIntents>?
) {
    // With no column keys there are no x positions or labels, so neither the date navigator nor
    // the chart is drawn.
    if (chartDetails.columnKeys.isEmpty()) return

    // Remembered so the same producer survives recomposition; the chart host keeps drawing from it
    // while later transactions replace its data.
    val chartProducer = remember { CartesianChartModelProducer() }
    // keys are the x positions of the columns, and labels are the resolved strings of the map's
    // resource-id keys, both in the map's iteration order. Label i therefore lines up with the
    // i-th x value only when the values run 0, 1, 2 and so on.
    val keys = chartDetails.columnKeys.values
    val labels = chartDetails.columnKeys.keys.map { stringResource(it) }

    // Runs on entry and again whenever chartDetails.columns changes; a change to columnKeys alone
    // does not restart it. Each entry of the columns map becomes one series over the same x
    // positions, and the stacked merge mode in the chart layer piles these series on top of each
    // other. The labels are written in the same transaction, so the model and its labels stay in
    // step.
    LaunchedEffect(chartDetails.columns) {
        chartProducer.runTransaction {
            columnSeries {
                chartDetails.columns.values.forEach { columns ->
                    series(keys, columns)
                }
            }
            extras { it[BottomAxisLabelKey] = labels }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DateRange(
            chartDetails = chartDetails,
            listener = listener
        )
        // Hands the remembered producer to the private overload that draws the chart, which lets a
        // caller fill a producer without going through this effect.
        GraphComponent(
            producer = chartProducer,
            modifier = modifier,
            chartDetails = chartDetails,
            postToModel = listener
        )
    }
}

@Composable
private fun GraphComponent(
    producer: CartesianChartModelProducer,
    modifier: Modifier = Modifier,
    chartDetails: ChartDetails,
    postToModel: ComposeIntentListener<EarningsBreakdownIntents>?
) {
    // Three styles for the columns, all the same thickness: the celebration colour when nothing is
    // selected, and, once a column is selected, the on-tint colour for that column and the tint
    // colour for the rest. The thickness is 10.5% of the screen width converted to dp.
    val noSelectionsColumn = rememberLineComponent(
        fill = fill(CookbookTheme.colors.semantics.colorCelebration),
        thickness = 0.105.getDw().dp
    )
    val selectedColumn = rememberLineComponent(
        fill = fill(CookbookTheme.colors.semantics.onTintCelebration),
        thickness = 0.105.getDw().dp
    )
    val unselectedColumn = rememberLineComponent(
        fill = fill(CookbookTheme.colors.semantics.tintCelebration),
        thickness = 0.105.getDw().dp
    )
    // Used only for the persistent labels on labeledColumns, with the label above the column. The
    // marker that follows a touch is created further down and puts its label below the point.
    val marker = DefaultCartesianMarker(
        label = TextComponent(),
        labelPosition = DefaultCartesianMarker.LabelPosition.AbovePoint,
    )

    // Picks a style for each column from selectedIndex: -1 gives every column the no-selection
    // style; otherwise the column whose x equals selectedIndex gets the selected style. Example:
    // selectedIndex 2 colours x 2 as selected and x 0, 1, 3… as unselected. The provider is
    // rebuilt only when selectedIndex changes, because the object captures chartDetails from the
    // composition that created it.
    val columnProvider = remember(chartDetails.selectedIndex) {
        object : ColumnCartesianLayer.ColumnProvider {
            override fun getColumn(
                entry: ColumnCartesianLayerModel.Entry,
                seriesIndex: Int,
                extraStore: ExtraStore,
            ): LineComponent =
                if (chartDetails.selectedIndex == -1) noSelectionsColumn
                else if (chartDetails.selectedIndex == entry.x.toInt()) selectedColumn
                else unselectedColumn

            /**
             * Vico uses this to size columns. All three styles share one thickness, so returning
             * the no-selection style gives the same width in every selection state.
             */
            override fun getWidestSeriesColumn(seriesIndex: Int, extraStore: ExtraStore): LineComponent = noSelectionsColumn
        }
    }

    // Guards the axis step: a maximum of zero or below is replaced by 1 so the step derived from
    // it stays positive.
    val maxValue = if (chartDetails.maxValue > 0f) chartDetails.maxValue else 1f

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        // Swallows taps on the chart area so they don't reach the screen's own click handler
        modifier = Modifier.fillMaxWidth().clickable { }
    ) {
        // The start axis places a label and guideline every quarter of maxValue, so a maxValue of
        // 200 gives lines at 0, 50, 100, 150 and 200. The bottom axis uses segmented placement
        // with dashed guidelines and takes its text from BottomAxisValueFormatter. The host is 230
        // dp tall on top of the caller's modifier and gets a remembered zoom state.
        CartesianChartHost(
            chart =
                rememberCartesianChart(
                    rememberColumnCartesianLayer(
                        columnProvider = columnProvider,
                        columnCollectionSpacing = CookbookSpacingRawValues.cookbookSpacing1,
                        mergeMode = { ColumnCartesianLayer.MergeMode.stacked() },
                    ),
                    startAxis =
                        VerticalAxis.rememberStart(
                            guideline = rememberAxisGuidelineComponent(
                                fill = fill(CookbookTheme.colors.lines.normal.light)
                            ),
                            itemPlacer = VerticalAxis.ItemPlacer.step(step = { (maxValue / 4).toDouble() })
                        ),
                    bottomAxis =
                        HorizontalAxis.rememberBottom(
                            guideline = rememberLineComponent(
                                fill = fill(CookbookTheme.colors.lines.normal.light),
                                shape = dashedShape()
                            ),
                            valueFormatter = BottomAxisValueFormatter,
                            itemPlacer = remember { HorizontalAxis.ItemPlacer.segmented() }
                        ),
                    marker = rememberDefaultCartesianMarker(
                        label = rememberTextComponent(),
                        labelPosition = DefaultCartesianMarker.LabelPosition.BelowPoint,
                    ),
                    markerVisibilityListener = object : CartesianMarkerVisibilityListener {
                        // Hiding the marker publishes nothing, so lifting a finger keeps the
                        // current selection.
                        override fun onHidden(marker: CartesianMarker) {
                        }

                        override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                            // Takes the column under the touch from the first target. A column
                            // whose value in the "Pay" series is zero is ignored, so zero-pay
                            // columns cannot be selected. If there is no "Pay" series, the
                            // comparison is false and the column is still selected.
                            val col = targets.first().x.toInt()
                            if (chartDetails.columns["Pay"]?.get(col)?.toFloat() == 0f) return

                            postToModel?.publishIntent(
                                EarningsBreakdownIntents.SelectColumn(col)
                            )
                        }

                        // Dragging the marker across columns does not reselect; a selection is
                        // published only from onShown.
                        override fun onUpdated(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                        }
                    },
                    layerPadding = { cartesianLayerPadding(scalableStart = 20.dp, scalableEnd = 20.dp) },
                    persistentMarkers = { _ ->
                        chartDetails.labeledColumns.forEach { column ->
                            marker at column
                        }
                    },
                ),
            modelProducer = producer,
            modifier = modifier.height(230.dp),
            zoomState = rememberVicoZoomState(),
        )
    }
}

/**
 * Lays out two rows: the report title with optional date-range and settings buttons at the end,
 * then the amount with an optional note. It only reads state and publishes intents.
 */
@Composable
fun BreakdownHeader(
    state: EarningsBreakdownState,
    listener: ComposeIntentListener<EarningsBreakdownIntents>?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add up: start is spacing6 and end is spacing2 from the first call,
        // while top and bottom come only from the second call.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing6,
                    top = 0.dp,
                    end = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = 0.dp
                )
                .padding(
                    vertical = CookbookSpacingRawValues.cookbookSpacing2
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(state.selectedReportResId),
                modifier = Modifier.testTag("selectedReport"),
                style = CookbookTheme.typography.headingXLarge,
            )
            Row (
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The date button appears only when the chart allows picking a range. Its label
                // reads day while a column is selected (selectedIndex not -1) and week otherwise,
                // and it publishes the same ShowDateRangeSelector intent as tapping the time range
                // in DateRange.
                if (state.chartDetails.canSelectDateRange) {
                    LocalCookbookButton(
                        onClick = {
                            listener?.publishIntent(EarningsBreakdownIntents.ShowDateRangeSelector)
                        },
                        buttonIdentifier = "earnings_breakdown_date_range_button",
                        appearance = CookbookButtonDefaults.secondaryColors(CookbookTheme.colors.text.normal.primary),
                        content = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
                            ) {
                                CookbookIcons.Utility.Calendar.Icon(overrideContentDescription = null)
                                Text(
                                    text = stringResource(
                                        if (state.chartDetails.selectedIndex != -1) R.string.earnings_filter_day
                                        else R.string.earnings_filter_week
                                    ),
                                    style = CookbookTheme.typography.headingH5,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    )
                }
                // Shown only when isSettingsVisible is true, after a small spacer, so it sits
                // after the date button when both are present.
                if (state.isSettingsVisible) {
                    SpacerXXXSmall()
                    LocalCookbookButton(
                        onClick = {
                            listener?.publishIntent(EarningsBreakdownIntents.SettingsClick)
                        },
                        buttonIdentifier = "earnings_breakdown_settings_button",
                        appearance = CookbookButtonDefaults.secondaryColors(CookbookTheme.colors.text.normal.primary)
                    ) {
                        // Settings icon shown inside the button row.
                        val stringResource = stringResource(R.string.earnings_breakdown_description_settings)
                        CookbookIcons.Utility.Sliders.Icon(
                            Modifier.requiredSize(CookbookSpacingRawValues.cookbookSpacing6),
                            stringResource,
                        )
                    }
                }
            }

        }
        Row (
            modifier = Modifier.padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing6,
                vertical = CookbookSpacingRawValues.cookbookSpacing2,
            ),
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null amount falls back to the empty-amount string, and the note is left out of the
            // row entirely when it is null.
            Text(
                text = state.amount ?: stringResource(R.string.earnings_dashboard_header_empty_amount),
                modifier = Modifier.testTag("amount"),
                style = CookbookTheme.typography.headingXLarge,
            )
            state.note?.let { note ->
                Text(
                    text = note,
                    modifier = Modifier.testTag("note"),
                    color = CookbookTheme.colors.semantics.colorCelebration,
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    }
}

/**
 * Draws a row with a back arrow, the time-range text and a forward arrow; each allowed tap becomes
 * an intent.
 */
@Composable
fun DateRange(
    modifier: Modifier = Modifier,
    chartDetails: ChartDetails,
    listener: ComposeIntentListener<EarningsBreakdownIntents>?
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler and test tag are attached only when canGoBack is true, so a disallowed
        // arrow has neither, and the visible modifier receives the same flag. The forward arrow
        // below follows the same rule with canGoForward.
        val backClick = if (chartDetails.canGoBack)
            Modifier
                .clickable { listener?.publishIntent(EarningsBreakdownIntents.GoBack) }
                .testTag("backArrow")
        else
            Modifier
        Icon(
            painter = painterResource(R.drawable.cookbook_icon_caret_left),
            contentDescription = null,
            modifier = Modifier.visible(chartDetails.canGoBack).then(backClick),
            tint = CookbookTheme.colors.semantics.colorEmphasis
        )


        // The time range text is tappable only when canSelectDateRange is true, and it opens the
        // same selector as the header's date button.
        val extra = if (chartDetails.canSelectDateRange)
            Modifier
                .clickable(true, onClick = { listener?.publishIntent(EarningsBreakdownIntents.ShowDateRangeSelector) })
        else
            Modifier
        Text(
            text = chartDetails.timeRange,
            modifier = Modifier
                .testTag("timeRange")
                .then(extra),
            color = CookbookTheme.colors.semantics.colorEmphasis,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH4
        )
        val forwardClick = if (chartDetails.canGoForward)
            Modifier
                .clickable { listener?.publishIntent(EarningsBreakdownIntents.GoForward) }
                .testTag("forwardArrow")
        else
            Modifier
        Icon(
            painter = painterResource(R.drawable.cookbook_icon_caret_right),
            contentDescription = null,
            modifier = Modifier.visible(chartDetails.canGoForward).then(forwardClick),
            tint = CookbookTheme.colors.semantics.colorEmphasis
        )
    }
}

/**
 * Reading uiState.value here makes the screen recompose whenever the MutableState is given a new
 * value.
 */
@Composable
fun EarningsBreakdownScreen(
    uiState: MutableState<EarningsBreakdownState>,
    listener: ComposeIntentListener<EarningsBreakdownIntents>? = null
) {
    val state = uiState.value

    // Remembered ahead of the loading check, so the scroll position is kept while the spinner
    // replaces the content.
    val scrolledState = rememberScrollState()
    // While loading, only the full-screen spinner is shown and nothing below is composed.
    if (state.isLoading) {
        FullScreenSpinner()
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = CookbookSpacingRawValues.cookbookSpacing2
            )
            .verticalScroll(scrolledState)
            .clickable {
                // A tap on the screen that no child handles clears the chart selection by sending
                // -1, the no-selection index; tabs and buttons handle their own taps.
                listener?.publishIntent(EarningsBreakdownIntents.SelectColumn(-1))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // From top to bottom: header, a 40 dp gap, the navigator and chart, a 16 dp gap, then the
        // footer.
        BreakdownHeader(state, listener)
        Spacer(modifier = Modifier.height(40.dp))
        GraphComponent(
            chartDetails = state.chartDetails,
            listener = listener
        )
        Spacer(modifier = Modifier.height(16.dp))
        Footer(
            modifier = Modifier.padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing4
            ),
            footerDetails = state.footerDetails,
            listener = listener
        )
    }
}

/**
 * Draws a tab strip with Stats always present and Analysis only when showAnalysis is true,
 * followed by the content of the active tab. Tapping a tab only publishes SelectTab; the highlight
 * moves when a new activeTab arrives in footerDetails.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    footerDetails: FooterDetails,
    listener: ComposeIntentListener<EarningsBreakdownIntents>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        ) {
            // Minimum intrinsic width makes each tab column only as wide as its label, so the
            // full-width indicator bar under it matches the width of the text.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .clickable {
                    listener?.publishIntent(
                        EarningsBreakdownIntents.SelectTab(Tab.Stats)
                    )
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.earnings_breakdown_tab_stats),
                    modifier = Modifier.padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing1,
                        vertical = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.headingH5
                )
                // The underline bar is drawn only under the active tab.
                if (footerDetails.activeTab == Tab.Stats) {
                    Box(
                        modifier = Modifier
                            .background(CookbookTheme.colors.semantics.colorEmphasis)
                            .fillMaxWidth()
                            .height(CookbookSpacingRawValues.cookbookSpacing1)
                            .testTag("indicatorStats"),
                        contentAlignment = Alignment.TopStart
                    ) { }
                }
            }
            if (footerDetails.showAnalysis) {
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .clickable {
                        listener?.publishIntent(
                            EarningsBreakdownIntents.SelectTab(Tab.Analysis)
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.earnings_breakdown_tab_analysis),
                        modifier = Modifier.padding(
                            horizontal = CookbookSpacingRawValues.cookbookSpacing1,
                            vertical = CookbookSpacingRawValues.cookbookSpacing2
                        ),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingH5
                    )
                    if (footerDetails.activeTab == Tab.Analysis) {
                        Box(
                            modifier = Modifier
                                .background(CookbookTheme.colors.semantics.colorEmphasis)
                                .fillMaxWidth()
                                .height(CookbookSpacingRawValues.cookbookSpacing1)
                                .testTag("indicatorAnalysis"),
                            contentAlignment = Alignment.TopStart
                        ) { }
                    }
                }
            }
        }

        // The grid appears only on the Stats tab and only when there is at least one tile, which
        // also keeps the empty starting chunk below from being drawn as a row.
        if (footerDetails.activeTab == Tab.Stats && footerDetails.statTiles.any()) {
            // Group the tiles into rows of at most two
            val chunkParts = mutableListOf(mutableListOf<StatTile>())

            // Fills the last chunk up to two tiles and then starts a new one. Example: five tiles
            // become [1, 2], [3, 4], [5].
            footerDetails.statTiles.forEach { tile ->
                val last = chunkParts.last()
                if (last.size < 2) last.add(tile)
                else chunkParts.add(mutableListOf(tile))
            }
            val groupedStats = chunkParts

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                groupedStats.forEach { statTiles ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A lone tile shares its row with an equal-weight spacer, so it takes half
                        // the width like the tiles in full rows instead of stretching across.
                        if (statTiles.size == 1) {
                            StatTileCard(
                                modifier = Modifier.weight(1f),
                                cell = statTiles.first()
                            )
                            Spacer(modifier = Modifier.weight(1.0f))
                        } else {
                            statTiles.forEach { tile ->
                                StatTileCard(
                                    modifier = Modifier.weight(1f),
                                    cell = tile
                                )
                            }
                        }
                    }
                }
            }
            SpacerMedium()
        }

        // Analysis content appears only when that tab exists and is the active one.
        if (footerDetails.showAnalysis) {
            if (footerDetails.activeTab == Tab.Analysis) Text(
                text = "Analysis details TODO!",
                modifier = Modifier.padding(top = 24.dp)
            )
        }



    }
}

/**
 * Draws a flat, bordered card with the tile's title from its string resource and its amount. A
 * secondary-coloured breakdown line is added only when breakdown is not null.
 */
@Composable
fun StatTileCard(modifier: Modifier, cell: StatTile) {
    val strokeColor = BorderStroke(1.dp, CookbookTheme.colors.lines.normal.light)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = strokeColor,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(cell.titleResId),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH5
            )
            Text(
                text = cell.amount,
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingXLarge
            )
            cell.breakdown?.let { breakdown ->
                Text(
                    text = breakdown,
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.copyCaption
                )
            }
        }
    }
}

/**
 * Shows the header with an amount and a note. The listener is null, so taps publish nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable fun PreviewBreakdownHeader() {
    BreakdownHeader(
        state = EarningsBreakdownState(
            amount = "$418.84",
            note = "+%50 from day before"
        ),
        null
    )
}

/**
 * Shows the same header with the date-range button enabled through ChartDetails.
 */
@ExcludeFromJacocoGeneratedReport
@Composable fun PreviewBreakdownHeaderWithDateRangeFilter() {
    BreakdownHeader(
        state = EarningsBreakdownState(
            amount = "$418.84",
            note = "+%50 from day before",
            chartDetails = ChartDetails(canSelectDateRange = true)
        ),
        null
    )
}

/**
 * Shows the header with both the date-range and settings buttons.
 */
@ExcludeFromJacocoGeneratedReport
@Composable fun PreviewBreakdownHeaderWithDateRangeFilterAndSettings() {
    BreakdownHeader(
        state = EarningsBreakdownState(
            amount = "$418.84",
            note = "+%50 from day before",
            isSettingsVisible = true,
            chartDetails = ChartDetails(canSelectDateRange = true)
        ),
        null
    )
}

/**
 * Builds a seven-column week with one "Pay" series and x positions 0 to 6 in label order, so the
 * formatter's index lookup lines up with the days.
 */
@ExcludeFromJacocoGeneratedReport
@Composable private fun PreviewChart() {
    val details = ChartDetails(
        timeRange = "Apr 7 to Apr 13 2025",
        columnKeys = mapOf(
            R.string.days_of_weeK_mon to 0,
            R.string.days_of_weeK_tue to 1,
            R.string.days_of_weeK_wed to 2,
            R.string.days_of_weeK_thu to 3,
            R.string.days_of_weeK_fri to 4,
            R.string.days_of_weeK_sat to 5,
            R.string.days_of_weeK_sun to 6,
        ),
        columns = mapOf("Pay" to listOf(23.2, 79.45, 86.26, 60.15, 41.5, 75.4, 63)),
    )
    val chartProducer = remember { CartesianChartModelProducer() }
    val keys = details.columnKeys.values
    val labels = details.columnKeys.keys.map { stringResource(it) }

    // runBlocking fills the producer during composition so the chart has data on its first frame,
    // without the LaunchedEffect of the public GraphComponent. The private overload is then called
    // directly.
    runBlocking {
        chartProducer.runTransaction {
            columnSeries {
                details.columns.values.forEach { columns ->
                    series(keys, columns)
                }
            }
            extras { it[BottomAxisLabelKey] = labels }
        }
    }
    GraphComponent(
        producer = chartProducer,
        modifier = Modifier,
        chartDetails = details,
        postToModel = null
    )
}

/**
 * Shows the navigator with both arrows enabled and no listener.
 */
@ExcludeFromJacocoGeneratedReport
@Composable fun PreviewDateRange() {
    DateRange(
        chartDetails = ChartDetails("Apr 7 to Apr 13 2025", canGoBack = true, canGoForward = true),
        listener = null
    )
}

/**
 * Shows five tiles on the Stats tab, laid out as two full rows and one half-width row; the last
 * tile has no breakdown line.
 */
@ExcludeFromJacocoGeneratedReport
@Composable private fun PreviewFooter() {
    Footer(
        footerDetails = FooterDetails(
            activeTab = Tab.Stats,
            statTiles = listOf(
                StatTile(titleResId = R.string.earnings_breakdown_delivery_pay, "$120.93", "($ per hour)"),
                StatTile(titleResId = R.string.earnings_breakdown_tips, "$283.24", "(\$X.XX per trip)"),
                StatTile(titleResId = R.string.earnings_breakdown_missions, "$13.58", "(\$XX per hour)"),
                StatTile(titleResId = R.string.earnings_breakdown_contribution, "$1.09", "\$XXX minimum earnings"),
                StatTile(titleResId = R.string.earnings_breakdown_adjustments, "$2.30", null),
            )
        ),
        listener = null
    )
}
