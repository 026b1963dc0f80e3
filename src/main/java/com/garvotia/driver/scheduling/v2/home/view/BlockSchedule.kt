/*
 * Shows a horizontal strip of day cells above a vertical agenda where each date gets a sticky
 * header followed by one row per block. CalendarScreen passes the same list of CalendarDate to
 * both the strip and the agenda, so a list index refers to the same day in both. CalendarCell
 * works out its colours and decorations from the date's isToday, isHistorical and hasBlocks flags.
 * generateData builds fourteen hard-coded dates, used both as the default argument and by the
 * preview. Test tags include the date index i and block index j so UI tests can address single
 * rows.
 */
package com.garvotia.driver.scheduling.v2.home.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * The LazyItemScope receiver is what makes fillParentMaxWidth available, so this cell can only be
 * called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.CalendarCell(calendarDate: CalendarDate) {
    // Only today gets a filled brand circle behind its number; other dates get a bare Modifier, so
    // the then() call below adds nothing for them.
    val dateBackgroundModifier = if (calendarDate.isToday) {
        Modifier.background(CookbookTheme.colors.semantics.brandGarvotia, CircleShape)
    } else {
        Modifier
    }
    // The weekday label only dims for historical dates; being today does not change its colour.
    val dayOfWeekTextColor = if (calendarDate.isHistorical) {
        CookbookTheme.colors.text.normal.secondary
    } else {
        CookbookTheme.colors.text.normal.primary
    }
    // isToday is checked first, so a date flagged as both today and historical still gets inverted
    // text that reads against the brand circle.
    val dayOfMonthTextColor = if (calendarDate.isToday) {
        CookbookTheme.colors.text.inverted.primary
    } else if (calendarDate.isHistorical) {
        CookbookTheme.colors.text.normal.secondary
    } else {
        CookbookTheme.colors.text.normal.primary
    }

    // Each cell takes a seventh of the row width, so one week fits across the screen
    Column(
        modifier = Modifier.fillParentMaxWidth(0.14285715f).height(60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing1).testTag("calendar_dayOfWeek"),
            text = calendarDate.dayOfWeek,
            color = dayOfWeekTextColor
        )
        // The background comes after size(36.dp), so today's circle has a 36dp diameter regardless
        // of how wide the number text is.
        Box(
            modifier = Modifier.size(36.dp).then(dateBackgroundModifier),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center).testTag("calendar_dayOfMonth"),
                text = calendarDate.dayOfMonth.toString(),
                color = dayOfMonthTextColor,
                style = CookbookTheme.typography.copyLargeLead,
                textAlign = TextAlign.Center
            )
            // The block indicator is an 8dp dot pinned to the top-end corner of the 36dp box and
            // inset 2dp, so it overlaps the corner of today's circle rather than the number.
            if (calendarDate.hasBlocks) {
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(8.dp)
                        .background(CookbookTheme.colors.semantics.brandGarvotia, CircleShape)
                        .align(Alignment.TopEnd)
                        .testTag("calendar_blockIndicator")
                )
            }
        }
    }
}

/**
 * stickyHeader is an experimental foundation API, so CalendarScreen has to opt in to
 * ExperimentalFoundationApi to use it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarScreen(data: List<CalendarDate> = generateData()) {
    Column {
        // With each cell at a seventh of the width, seven dates show at once; the fourteen sample
        // dates fill two screen widths of horizontal scrolling.
        LazyRow (
            modifier = Modifier.fillMaxWidth()
        ) {
            items(data) { date ->
                CalendarCell(date)
            }
        }
        LazyColumn {
            // The loop runs inside the LazyColumn builder, so every header and item is registered
            // up front while content is still composed lazily. The header key joins dayOfWeek and
            // dayOfMonth, for example "Mon1". A LazyColumn rejects duplicate keys, so the data
            // must not hold two dates that share both values, such as the same weekday and day
            // number in different months.
            data.forEachIndexed { i, date ->
                stickyHeader(key = "${date.dayOfWeek}${date.dayOfMonth}") { _ ->
                    Divider()
                    // SpaceBetween puts the long date at the start and the hours at the end; the
                    // tinted background sets the header apart from the block rows beneath it.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                CookbookTheme.colors.backgrounds.content.tinted,
                                RectangleShape
                            )
                            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.testTag("header_date_$i"),
                            text = date.longFormat,
                            style = CookbookTheme.typography.headingH3
                        )
                        Text(
                            modifier = Modifier.testTag("header_hours_$i"),
                            text = date.hours,
                            style = CookbookTheme.typography.copyBody,
                            textAlign = TextAlign.End
                        )
                    }
                    // The header has a divider both above and below, so it is bracketed by lines
                    // whether it is scrolling or stuck at the top.
                    Divider()
                }
                // Block keys are "i_j"; Thursday at index 3 with three blocks yields "3_0", "3_1"
                // and "3_2". These start with a digit, so they cannot clash with header keys,
                // which start with the weekday text. An empty block list gives that date a header
                // and no rows.
                date.block.forEachIndexed { j, block ->
                    item(key = "${i}_${j}") {
                        // Dividers go only between blocks of the same date, because the header
                        // already ends with a divider above the first block.
                        if (j != 0) {
                            Divider()
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The description text sits at the start of the row and the status
                            // text at the end.
                            Text(
                                modifier = Modifier.testTag("block_description_${i}_${j}"),
                                text = block.description,
                                style = CookbookTheme.typography.copyLargeLead
                            )
                            // This tag uses the same i_j pair as the description, so a test can
                            // match a status to its description.
                            Text(
                                modifier = Modifier.testTag("block_status_${i}_${j}"),
                                text = block.status,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only the first date is marked today, and only Thursday the 4th has hasBlocks set, with three
 * entries. Every other date has one BlockDetails whose description is a "no blocks" message, so it
 * still shows a row under its header instead of a header alone.
 */
private fun generateData(): List<CalendarDate> {
    return listOf(
        CalendarDate(
            isToday = true,
            dayOfWeek = "Mon",
            dayOfMonth = 1,
            longFormat = "Monday, Oct 1",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Tue",
            dayOfMonth = 2,
            longFormat = "Tuesday, Oct 2",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Wed",
            dayOfMonth = 3,
            longFormat = "Wednesday, Oct 3",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Thu",
            dayOfMonth = 4,
            longFormat = "Thursday, Oct 4",
            hasBlocks = true,
            hours = "2 hrs",
            block = listOf(BlockDetails("12pm - 1pm", "Dropped"), BlockDetails("1pm - 2pm"), BlockDetails("2pm - 3pm"))
        ),
        CalendarDate(
            dayOfWeek = "Fri",
            dayOfMonth = 5,
            longFormat = "Friday, Oct 5",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Sat",
            dayOfMonth = 6,
            longFormat = "Saturday, Oct 6",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Sun",
            dayOfMonth = 7,
            longFormat = "Sunday, Oct 7",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Mon",
            dayOfMonth = 8,
            longFormat = "Monday, Oct 8",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Tue",
            dayOfMonth = 9,
            longFormat = "Tuesday, Oct 9",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Wed",
            dayOfMonth = 10,
            longFormat = "Wednesday, Oct 10",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Thu",
            dayOfMonth = 11,
            longFormat = "Thursday, Oct 11",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Fri",
            dayOfMonth = 12,
            longFormat = "Friday, Oct 12",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Sat",
            dayOfMonth = 13,
            longFormat = "Saturday, Oct 13",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        ),
        CalendarDate(
            dayOfWeek = "Sun",
            dayOfMonth = 14,
            longFormat = "Sunday, Oct 14",
            hours = "0 hrs",
            block = listOf(BlockDetails("You have no blocks scheduled"))
        )
    )
}

/**
 * The preview passes generateData() explicitly, giving the same result as relying on
 * CalendarScreen's default argument.
 */
@Preview
@Composable
fun PreviewCalendar() {
    CalendarScreen(generateData())
}
