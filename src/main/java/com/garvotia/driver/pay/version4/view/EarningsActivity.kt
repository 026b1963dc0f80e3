/*
 * Renders the earnings activity screen from an EarningsActivityState and reports user actions back
 * as EarningsActivityIntents values through one publish callback. The only state it keeps itself
 * is each bundle row's expand flag. EarningsActivity draws FilterHeader on top, then either
 * EmptyEarningsActivity or a LazyColumn that chooses, per entry, a flat EarningsActivityRowCell or
 * an expandable EarningsActivityRowCellWithNestedRows. Both row kinds share the icon tile, text
 * column, delivery status label and amount layout, and the expandable kind reuses the flat cell
 * for each child. Item taps reach ItemDetailsClickHandler or NestedItemDetailsClickHandler, both
 * built around publish, and three previews push fixed sample states through the same entry point.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.data.entities.EarningType
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.DateRangeFilter
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData
import com.garvotia.driver.pay.version4.model.EarningsActivityState
import com.garvotia.driver.pay.version4.model.TypeFilter
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * Screen entry point that draws only what state holds and passes publish unchanged to every child
 * that can raise an intent, so a caller reacts to taps by handling intents and supplying a new
 * state.
 */
@Composable
fun EarningsActivity(
    modifier: Modifier = Modifier,
    state: EarningsActivityState,
    publish: (EarningsActivityIntents) -> Unit,
) {
    // Top-aligned, start-aligned column, so the header stays pinned above the list or the empty
    // view, which fills the space below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets vertical padding of cookbookSpacing6 and receives both filters as they
        // are, even when null; FilterHeader decides which buttons appear.
        FilterHeader(
            modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing6),
            filter = state.dateRangeFilter,
            typeFilter = state.typeFilter,
            publish = publish
        )
        // An empty earnings list replaces the whole list with the empty view and its schedule
        // button, while the filter header above stays visible.
        if (state.earnings.isEmpty()) {
            EmptyEarningsActivity(publish = publish)
        } else {
            // Holds the final entry so each cell can tell whether to draw its bottom divider; the
            // check is by reference (===), so only that exact instance counts as last, or the same
            // instance if it also appears earlier in the list.
            val defaultState = state.earnings.last()

            // The list carries a test tag so UI tests can find it; it holds only the rows of
            // state.earnings, and the header sits outside it and does not scroll.
            LazyColumn(modifier = Modifier.testTag("earnings_activity_list")) {
                // Keys combine the position with item so they stay unique across the list, because
                // LazyColumn rejects a repeated key.
                itemsIndexed(
                    state.earnings,
                    key = { index, earning -> "$index-${earning.item}" }
                ) { _, earning ->
                    if (earning.nestedEarningsActivityRows.isNullOrEmpty()) {
                        // A row with a null or empty nested list is drawn flat, and its taps reach
                        // ItemDetailsClickHandler(publish) as the (ClickData) -> Unit callback.
                        EarningsActivityRowCell(
                            row = earning,
                            isLast = defaultState === earning,
                            onItemClicked = ItemDetailsClickHandler(publish)
                        )
                    } else {
                        // A row with at least one nested entry becomes a bundle header that can
                        // expand; child taps go to NestedItemDetailsClickHandler(publish), and the
                        // toggle callback is a no-op here, so expanding or collapsing publishes
                        // nothing.
                        EarningsActivityRowCellWithNestedRows(
                            row = earning,
                            nestedEarningsActivityRows = earning.nestedEarningsActivityRows.orEmpty(),
                            isLast = defaultState === earning,
                            onItemClicked = NestedItemDetailsClickHandler(publish),
                            onBundledStateToggled = {}
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the header row: a date range button and a type button, each shown only when its data is
 * present, then the download icon pushed to the far end.
 */
@Composable
fun FilterHeader(
    modifier: Modifier = Modifier,
    filter: DateRangeFilter?,
    typeFilter: TypeFilter?,
    publish: (EarningsActivityIntents) -> Unit,
) {
    // spacedBy(cookbookSpacing2) adds a gap between neighbouring children, in addition to the
    // explicit spacers at both ends.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading inset before the first button; it stays even when both filter buttons are
        // absent.
        SpacerMedium()
        // The date button needs both a non-null filter and a non-null displayDateRange; its label
        // is that string, and a tap publishes ShowDateFilter.
        filter?.displayDateRange?.let {
            FilterButton(
                modifier = Modifier.testTag("date_range_filter"),
                filter = it,
                onClick = { publish(EarningsActivityIntents.ShowDateFilter) })
        }
        // The type button appears whenever typeFilter is non-null, shows filterLabel, and
        // publishes ShowTypeFilter when tapped.
        typeFilter?.let {
            FilterButton(
                modifier = Modifier.testTag("type_filter"),
                filter = it.filterLabel,
                onClick = { publish(EarningsActivityIntents.ShowTypeFilter) })
        }
        // The weighted spacer takes all leftover width, so the download icon ends up at the
        // trailing edge however many buttons come before it.
        Spacer(modifier = Modifier.weight(1f))
        // Modifier order matters here: the 44 dp size and circular clip come before clickable, so
        // the touch target and its ripple cover the full circle, and the padding after clickable
        // insets only the glyph by cookbookSpacing3.
        Icon(
            painterResource(id = R.drawable.cookbook_icon_external_link),
            contentDescription = "download earnings history image",
            modifier = Modifier
                .testTag("download_earnings_history_image_button")
                .requiredSize(44.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp, color = colorResource(
                        id = R.color.cookbook_line_medium
                    ), shape = CircleShape
                )
                .clickable { publish(EarningsActivityIntents.DownloadEarningsHistory) }
                .padding(CookbookSpacingRawValues.cookbookSpacing3),
            tint = CookbookTheme.colors.semantics.colorEmphasis
        )
        // Small trailing gap that keeps the icon's border off the screen edge.
        SpacerXXXSmall()
    }
}

/**
 * Pill-shaped secondary button showing the given label with a down caret; only the two filter
 * buttons in FilterHeader use it.
 */
@Composable
private fun FilterButton(
    modifier: Modifier = Modifier,
    filter: String,
    onClick: () -> Unit
) {
    // Local alias for the theme object, so colours and typography read as design.*.
    val design = CookbookTheme
    // Secondary colours take the primary text colour, so the label and the caret tint below match
    // the button's content colour.
    LocalCookbookButton(
        onClick,
        "TODO",
        modifier,
        appearance = CookbookButtonDefaults.secondaryColors(
            design.colors.text.normal.primary
        )
    ) {
        // Label and caret sit side by side, vertically centred and separated by cookbookSpacing2.
        Row(
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses the caption style at medium weight, so it reads as a compact chip
            // instead of a heading.
            Text(
                text = filter,
                style = design.typography.copyCaption,
                fontWeight = FontWeight.Medium
            )
            // The caret is marked decorative with a null content description, so accessibility
            // services read only the label text.
            Icon(
                painter = painterResource(R.drawable.caret_down),
                contentDescription = null,
                tint = design.colors.text.normal.primary
            )
        }
    }
}

/**
 * Placeholder shown when there are no earnings: a centred message and a button that publishes
 * ScheduleBlockClick.
 */
@Composable
fun EmptyEarningsActivity(publish: (EarningsActivityIntents) -> Unit) {
    // Fills all the space left under the header and paints the normal content background over it,
    // with children centred horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(CookbookTheme.colors.backgrounds.content.normal)
    ) {
        // Small top gap between the header and the message.
        SpacerSmall()
        // The message is centred and padded horizontally by cookbookSpacing4, so long translations
        // wrap inside the margins.
        Text(
            text = stringResource(R.string.earnings_dashboard_earnings_activity_empty_details),
            modifier = Modifier
                .testTag(tag = "earnings_activity_empty_text")
                .padding(
                    horizontal = CookbookSpacingRawValues.cookbookSpacing4
                ),
            style = CookbookTheme.typography.headingH4,
            textAlign = TextAlign.Center
        )
        // Large gaps above and below the button keep it apart from the message and the bottom of
        // the column.
        SpacerLarge()
        // The primary interactive appearance marks this as the screen's main action; its only
        // effect is to publish ScheduleBlockClick.
        LocalCookbookButton(
            { publish(EarningsActivityIntents.ScheduleBlockClick) },
            "TODO",
            Modifier
                .testTag(tag = "schedule_block_button")
                .align(Alignment.CenterHorizontally),
            appearance = ButtonFlavor.Interactive.primaryAppearance
        ) {
            // The label text carries its own test tag, separate from the button, so tests can
            // check the text and the tap target independently.
            Text(stringResource(R.string.earnings_dashboard_schedule_btn), Modifier.testTag("schedule_block_button_txt"))
        }
        // Matching bottom gap so the button does not sit against the end of the column.
        SpacerLarge()
    }
}

/**
 * One flat earnings line: an icon tile, a column of date, title, subtitle and optional status,
 * then the amount and, for tappable rows, a right caret; a divider follows unless isLast is set.
 * Padding defaults to cookbookSpacing6 vertically and cookbookSpacing4 horizontally, and the
 * nested list passes a smaller vertical value.
 */
@Composable
fun EarningsActivityRowCell(
    modifier: Modifier = Modifier,
    row: EarningsActivityRow,
    isLast: Boolean,
    paddingVertical: Dp = CookbookSpacingRawValues.cookbookSpacing6,
    paddingHorizontal: Dp = CookbookSpacingRawValues.cookbookSpacing4,
    onItemClicked: (ClickData) -> Unit
) {
    // Local alias for the theme object used throughout the cell.
    val design = CookbookTheme
    // The outer column holds the content row plus the optional divider, so the divider always
    // spans the full width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable sits before padding, so the padded area is tappable too; the row is enabled
        // only when clickArgs is non-null, and then those same args are passed to onItemClicked.
        Row(
            modifier = Modifier
                .clickable(enabled = row.clickArgs != null) { row.clickArgs?.let { onItemClicked(it) } }
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon tile comes first; its size is fixed, so it never shrinks for long text.
            EarningsActivityRowIconCell(row = row)
            // Gap between the icon tile and the text column.
            SpacerMedium()
            // weight(1f) gives the text column all width the icon and amount leave, so the amount
            // stays at the trailing edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Date or time range in caption style; this tag, like the others in the cell, is
                // built from row.item, so two rows with the same item share tags.
                Text(
                    text = row.dateTimeRange,
                    modifier = Modifier.testTag(
                        tag = "earnings_row_${row.item}_dateTimeRange"
                    ),
                    style = design.typography.copyCaption,
                )
                // Tight vertical gap between the stacked text lines.
                SpacerXXSmall()
                // The title is kept to one line and ellipsised, so a long name, like the one in
                // the previews, cannot push the row taller.
                Text(
                    text = row.title,
                    modifier = Modifier.testTag(
                        tag = "earnings_row_${row.item}_title"
                    ),
                    style = design.typography.headingH5,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Another tight gap before the subtitle.
                SpacerXXSmall()
                // Subtitle in caption style, wrapping freely.
                Text(
                    text = row.subtitle,
                    modifier = Modifier.testTag(
                        tag = "earnings_row_${row.item}_subtitle"
                    ),
                    style = design.typography.copyCaption,
                )
                // The spacer and the status label appear only when deliveryStatusLabel is
                // non-null, so rows without a status keep their height.
                row.deliveryStatusLabel?.let {
                    SpacerXXSmall()
                    // Passes the row for its test tags and the label text to show in the danger
                    // colour.
                    EarningsActivityRowDeliveryStatusLabelCell(
                        row = row,
                        deliveryStatusLabel = it,
                    )
                }
            }
            // Gap between the text column and the amount.
            SpacerMedium()
            // The amount is shown exactly as the already formatted string in the row.
            Text(
                text = row.amount,
                modifier = Modifier.testTag(tag = "earnings_row_${row.item}_amount"),
                style = design.typography.headingH5
            )
            // Small gap before the caret, which is drawn only for tappable rows.
            SpacerXSmall()
            // The caret appears under the same condition that enables the row click, so only
            // tappable rows show it.
            if (row.clickArgs != null) {
                // Sized from the ambient text style through iconSize and toDp, so it scales with
                // the current text style.
                Icon(
                    painterResource(R.drawable.cookbook_icon_caret_right),
                    contentDescription = "earnings row ${row.item} amount caret image",
                    modifier = Modifier
                        .requiredSize(LocalTextStyle.current.iconSize.toDp().dp)
                        .testTag(
                            tag = "earnings_row_${row.item}_amount_caret_image"
                        ),
                    tint = design.colors.text.normal.primary
                )

            }
        }
        // Divider under every row but the one marked last.
        if (!isLast) {
            // Uses the light line colour of the theme.
            Divider(color = design.colors.lines.normal.light)
        }
    }
}

/**
 * Expandable bundle row: the header shows the count of nested rows, the bundle's texts, amount and
 * a caret, and below it the nested rows fade in or out as flat cells. Tapping the header row
 * toggles the local state without reporting it; tapping the caret toggles it and reports the new
 * value through onBundledStateToggled.
 */
@Composable
fun EarningsActivityRowCellWithNestedRows(
    row: EarningsActivityRow,
    nestedEarningsActivityRows: List<EarningsActivityRow>,
    isLast: Boolean,
    onItemClicked: (ClickData) -> Unit,
    onBundledStateToggled: (Boolean) -> Unit
) {
    // Local aliases for the theme and the spacing scale.
    val design = CookbookTheme
    val spacing = CookbookSpacingRawValues
    // true while the nested rows are shown
    var collapsed by remember { mutableStateOf(false) }
    // clickable comes before padding, so the whole padded header, not only its content, toggles
    // the nested list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true) { collapsed = !collapsed }
            .padding(
                horizontal = spacing.cookbookSpacing4,
                vertical = spacing.cookbookSpacing6
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same tinted rounded square as EarningsActivityRowIconCell, but holding a number instead
        // of the row icon.
        Box(
            modifier = Modifier
                .clip(design.shapes.roundedMedium)
                .background(design.colors.backgrounds.content.tinted)
                .width(spacing.cookbookSpacing12)
                .height(spacing.cookbookSpacing12),
            contentAlignment = Alignment.Center
        ) {
            // Shows how many rows are nested, for example 2 for the bundle in the nested preview.
            Text(
                text = nestedEarningsActivityRows.size.toString(),
                modifier = Modifier.testTag(
                    tag = "earnings_row_${row.item}_delivery_status_label"
                ),
                color = design.colors.text.normal.primary,
                style = design.typography.headingH2
            )
        }
        // Gap between the count tile and the text column.
        SpacerMedium()
        // weight(1f) lets the text column fill the remaining width, keeping the amount and caret
        // at the trailing edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The text column uses the same date, title, subtitle and status layout as the flat
            // cell.
            Text(
                text = row.dateTimeRange,
                modifier = Modifier.testTag(
                    tag = "earnings_row_${row.item}_dateTimeRange"
                ),
                style = design.typography.copyCaption,
            )
            // Tight gap between date and title.
            SpacerXXSmall()
            // The title is held to one line with an ellipsis.
            Text(
                text = row.title,
                modifier = Modifier.testTag(
                    tag = "earnings_row_${row.item}_title"
                ),
                style = design.typography.headingH5,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )


            // Tight gap before the subtitle.
            SpacerXXSmall()
            // Subtitle in caption style.
            Text(
                text = row.subtitle,
                modifier = Modifier.testTag(
                    tag = "earnings_row_${row.item}_subtitle"
                ),
                style = design.typography.copyCaption,
            )
            // The status label is added only when deliveryStatusLabel is non-null.
            row.deliveryStatusLabel?.let {
                SpacerXXSmall()
                // Same danger-coloured status line as in the flat cell.
                EarningsActivityRowDeliveryStatusLabelCell(
                    row = row,
                    deliveryStatusLabel = it,
                )
            }
        }
        // Gap between the text column and the amount.
        SpacerMedium()
        // Amount of the whole bundle, taken as is from the parent row, not summed from its
        // children.
        Text(
            text = row.amount,
            modifier = Modifier.testTag(tag = "earnings_row_${row.item}_amount"),
            style = design.typography.headingH5
        )
        // Small gap before the caret button.
        SpacerXSmall()
        // Circular tinted background with cookbookSpacing2 padding around the caret, so it reads
        // as a separate button.
        Box(
            modifier = Modifier
                .clip(design.shapes.circular)
                .background(design.colors.backgrounds.content.tinted)
                .padding(
                    horizontal = spacing.cookbookSpacing2,
                    vertical = spacing.cookbookSpacing2
                )
        ) {
            // An up caret shows while the nested rows are visible and a down caret while they are
            // hidden.
            Icon(
                painterResource(if(collapsed) R.drawable.cookbook_icon_caret_up else R.drawable.cookbook_icon_caret_down),
                contentDescription = "earnings row ${row.item} amount caret image",
                modifier = Modifier
                    .requiredSize(LocalTextStyle.current.iconSize.toDp().dp)
                    .testTag(
                        tag = "earnings_row_${row.item}_amount_caret_image"
                    )
                    .clickable(enabled = true) {
                        // The caret has its own click handler, so a tap here toggles the state and
                        // reports the new value; the header's outer click does not report.
                        collapsed = !collapsed
                        // Receives the value after the flip, so true means the nested rows are now
                        // visible.
                        onBundledStateToggled(collapsed)
                    },
                tint = design.colors.text.normal.primary,
            )
        }
    }

    // Fades the nested block in and out as the flag changes; while hidden, the nested cells are
    // not composed.
    AnimatedVisibility(
            visible = collapsed,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        // Small gap between the bundle header and its first nested row.
        SpacerSmall()
        // The nested list is indented by cookbookSpacing6 at the start, so the children read as
        // belonging to the bundle above.
        Column(
            modifier = Modifier
                .testTag("earnings_row_${row.item}_nested_list")
                .padding(
                    start = spacing.cookbookSpacing6
                )
        ) {
            // Each child is drawn as a flat cell with isLast set to true, so no dividers appear
            // between children, and with vertical padding cut to cookbookSpacing2 to make the
            // group compact.
            nestedEarningsActivityRows.forEach { nestedEarning ->
                EarningsActivityRowCell(
                    row = nestedEarning,
                    isLast = true,
                    paddingVertical = spacing.cookbookSpacing2,
                    onItemClicked = onItemClicked
                )
            }
            // Gap after the last child before the bundle's divider.
            SpacerSmall()
        }
    }
    // The divider is placed after the expandable block, so it stays below the children when they
    // are visible.
    if (!isLast) {
        Divider(color = design.colors.lines.normal.light)
    }
}

/**
 * Status line with a cross icon and the given label, both in the danger CTA colour; the row
 * argument is used only to build the test tags and content description.
 */
@Composable
fun EarningsActivityRowDeliveryStatusLabelCell(
    row: EarningsActivityRow,
    deliveryStatusLabel: String
) {
    // Local alias for the theme object.
    val design = CookbookTheme
    // Icon and text are centred vertically and packed at the start.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Sized from the ambient text style, so the icon matches the caption text beside it.
        Icon(
            painterResource(R.drawable.cookbook_icon_x),
            contentDescription = "earnings row ${row.item} delivery status label image",
            modifier = Modifier
                .requiredSize(LocalTextStyle.current.iconSize.toDp().dp)
                .testTag(
                    tag = "earnings_row_${row.item}_delivery_status_label_image"
                ),
            tint = design.colors.cta.danger
        )
        // The label text uses the same danger colour as the icon.
        Text(
            text = deliveryStatusLabel,
            modifier = Modifier.testTag(
                tag = "earnings_row_${row.item}_delivery_status_label"
            ),
            style = design.typography.copyCaption,
            color = design.colors.cta.danger
        )
    }
}

/**
 * Square tinted tile, cookbookSpacing12 on each side with medium rounded corners, holding the
 * row's drawable centred.
 */
@Composable
fun EarningsActivityRowIconCell(
    row: EarningsActivityRow
) {
    // Local aliases for the theme and the spacing scale.
    val design = CookbookTheme
    val spacing = CookbookSpacingRawValues
    // Clip comes before background, so the tinted fill follows the rounded corners.
    Box(
        modifier = Modifier
            .clip(design.shapes.roundedMedium)
            .background(design.colors.backgrounds.content.tinted)
            .width(spacing.cookbookSpacing12)
            .height(spacing.cookbookSpacing12),
        contentAlignment = Alignment.Center
    ) {
        // row.icon is a drawable resource id passed to painterResource, and the tint overrides the
        // drawable's own colours with the primary text colour.
        Icon(
            painterResource(row.icon), contentDescription = "earnings row ${row.item} image",
            modifier = Modifier
                .requiredSize(LocalTextStyle.current.iconSize.toDp().dp)
                .testTag(
                    tag = "earnings_row_${row.item}_image"
                ),
            tint = design.colors.text.normal.primary
        )
    }
}

/**
 * Design preview of a populated list with flat rows only, left out of the coverage report by the
 * annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewEarningsActivityDashboard() {
    // Only displayDateRange is read by the screen here; the timestamps just satisfy the
    // constructor.
    val dateRangeFilter = DateRangeFilter(
        startDateTimestamp = 0L,
        endDateTimestamp = 0L,
        displayDateRange = "June 12 - June 18"
    )
    // EarningType.entries enables every earning type for the sample filter.
    val typeFilter = TypeFilter(
        filterLabel = "Type (All)",
        enabledTypeFilters = EarningType.entries
    )
    // Flat rows only, so every entry renders as a single row.
    val earnings = listOf(
        EarningsActivityRow(
            item = "1",
            icon = R.drawable.fork_knife,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Corner Cantina",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_food_delivery),
            amount = "$16.75"
        ),
        EarningsActivityRow(
            item = "1.1",
            icon = R.drawable.fork_knife,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Corner Cantina a really long restaurant name. This could be even longer but I'm tired.",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_food_delivery),
            amount = "$14.75",
            deliveryStatusLabel = "Cancelled"
        ),
        EarningsActivityRow(
            item = "3",
            icon = R.drawable.icn_employee_lounge,
            dateTimeRange = "Jun 12 at 5:00",
            title = "January Healthcare pay",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_healthcare_subsidy),
            amount = "$150.00"
        ),
        EarningsActivityRow(
            item = "5",
            icon = R.drawable.icn_employee_lounge,
            dateTimeRange = "Jun 12 at 5:00",
            title = "Driver care adjustment",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_adjustments),
            amount = "$16.75"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_diamond,
            dateTimeRange = "Jun 12 at 5:00",
            title = "Complete 6 & Earn",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_mission_pay),
            amount = "$20.00"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_dollar_sign,
            dateTimeRange = "Jun 12 at 5:00",
            title = stringResource(id = R.string.earnings_dashboard_activity_type_bank_account_cash_out_title),
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_instant_cash_out),
            amount = "$16.75"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_dollar_sign,
            dateTimeRange = "Jun 12 at 5:00",
            title = stringResource(id = R.string.earnings_dashboard_activity_type_scheduled_deposit_title),
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_direct_deposit),
            amount = "$150.00"
        )
    )
    // Both filters are set, so the preview shows the date button, the type button and the download
    // icon.
    val state = EarningsActivityState(
        typeFilter = typeFilter,
        dateRangeFilter = dateRangeFilter,
        earnings = earnings
    )
    // publish is a no-op, so taps in the preview have no effect beyond local UI state.
    EarningsActivity(
        modifier = Modifier.background(CookbookTheme.colors.backgrounds.content.normal),
        state = state,
        publish = {}
    )
}

/**
 * Design preview in which the first entry is a bundle of two nested rows and the rest are flat, so
 * both cell kinds appear.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewEarningsActivityDashboardWithNestedRows() {
    // As before, only displayDateRange is shown; the timestamps are not read by this screen.
    val dateRangeFilter = DateRangeFilter(
        startDateTimestamp = 0L,
        endDateTimestamp = 0L,
        displayDateRange = "June 12 - June 18"
    )
    // Same all-types filter as the other previews.
    val typeFilter = TypeFilter(
        filterLabel = "Type (All)",
        enabledTypeFilters = EarningType.entries
    )
    // The first row's two children make its count tile read 2, and it starts collapsed until
    // tapped.
    val earnings = listOf(
        EarningsActivityRow(
            item = "1",
            icon = R.drawable.fork_knife,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Sunset Grill & Noodle House",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_delivery_bundle),
            amount = "$16.75",
            nestedEarningsActivityRows = listOf(
                EarningsActivityRow(
                    item = "2",
                    icon = R.drawable.fork_knife,
                    dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
                    title = "Sunset Grill",
                    subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_food_delivery),
                    amount = "$10.75",
                ),
                EarningsActivityRow(
                    item = "2",
                    icon = R.drawable.fork_knife,
                    dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
                    title = "Noodle House",
                    subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_food_delivery),
                    amount = "$6.00",
                )
            )
        ),
        EarningsActivityRow(
            item = "1.1",
            icon = R.drawable.fork_knife,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Corner Cantina a really long restaurant name. This could be even longer but I'm tired.",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_food_delivery),
            amount = "$14.75",
            deliveryStatusLabel = "Cancelled"
        ),
        EarningsActivityRow(
            item = "3",
            icon = R.drawable.icn_employee_lounge,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "January Healthcare pay",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_healthcare_subsidy),
            amount = "$150.00"
        ),
        EarningsActivityRow(
            item = "5",
            icon = R.drawable.icn_employee_lounge,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Driver care adjustment",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_adjustments),
            amount = "$16.75"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_diamond,
            dateTimeRange = "Jun 12 at 5:00 - 5:15 PM",
            title = "Complete 6 & Earn",
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_mission_pay),
            amount = "$20.00"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_dollar_sign,
            dateTimeRange = "Jun 12 at 5:00",
            title = stringResource(id = R.string.earnings_dashboard_activity_type_instant_cash_out),
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_instant_cash_out),
            amount = "$16.75"
        ),
        EarningsActivityRow(
            item = "6",
            icon = R.drawable.cookbook_icon_dollar_sign,
            dateTimeRange = "Jun 12 at 5:00",
            title = stringResource(id = R.string.earnings_dashboard_activity_type_scheduled_deposit_title),
            subtitle = stringResource(id = R.string.earnings_dashboard_activity_type_direct_deposit),
            amount = "$150.00"
        )
    )
    // The state combines both filters with the mixed list.
    val state = EarningsActivityState(
        typeFilter = typeFilter,
        dateRangeFilter = dateRangeFilter,
        earnings = earnings
    )
    // A no-op publish keeps the preview free of side effects.
    EarningsActivity(
        modifier = Modifier.background(CookbookTheme.colors.backgrounds.content.normal),
        state = state,
        publish = {}
    )
}

/**
 * Design preview of the empty state, left out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewEmptyEarningsActivityDashboard() {
    // A single-day label is shown on the date button.
    val dateRangeFilter = DateRangeFilter(
        startDateTimestamp = 0L,
        endDateTimestamp = 0L,
        displayDateRange = "June 12"
    )
    // Same all-types filter as the other previews.
    val typeFilter = TypeFilter(
        filterLabel = "Type (All)",
        enabledTypeFilters = EarningType.entries
    )
    // An empty list makes EarningsActivity take the empty-view branch.
    val earnings = listOf<EarningsActivityRow>()
    // Filters are still set, so the header stays above the empty view.
    val state = EarningsActivityState(
        typeFilter = typeFilter,
        dateRangeFilter = dateRangeFilter,
        earnings = earnings
    )
    // A no-op publish means the schedule button does nothing in the preview.
    EarningsActivity(
        modifier = Modifier.background(CookbookTheme.colors.backgrounds.content.normal),
        state = state,
        publish = {}
    )
}
