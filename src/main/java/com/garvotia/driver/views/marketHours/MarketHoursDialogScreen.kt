/*
 * Renders a card that lists a market's opening hours day by day, with a title and a dismiss
 * button. MarketHoursDialogScreen stacks the title, MarketHours and the button, and MarketHours
 * turns each map entry into one MarketHour row. Hour strings are shown as given, without parsing.
 * The card reports dismissal only through onDismissed, so the caller decides whether it stays on
 * screen.
 */
package com.garvotia.driver.views.marketHours

import androidx.compose.foundation.layout.Arrangement
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * Both texts take a 0.5 weight, which splits the row width in half. The day sits at the left and
 * the hours at the right, and long text wraps inside its own half instead of crowding the other.
 */
@Composable
fun MarketHour(
    day: String,
    hours: String
) {
    Row (
        modifier = Modifier.fillMaxWidth()
    ) {
        Text (
            text = day,
            modifier = Modifier.weight(0.5f),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.copyBody
        )
        Text (
            text = hours,
            modifier = Modifier.weight(0.5f),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Right,
            style = CookbookTheme.typography.copyBody.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun MarketHours(
    marketHours: Map<String, String>
) {
    // The same spacing token sets both the outer padding and the gap between rows.
    LazyColumn (
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        // Rows follow the map's iteration order, so callers need an ordered map such as
        // linkedMapOf; a HashMap could list the days out of week order. Each key comes from this
        // same non-null-valued map, so the lookup returns a value and every entry yields a row.
        items(marketHours.keys.toList()) { day ->
            marketHours[day]?.let { hours ->
                MarketHour(
                    day = day,
                    hours = hours,
                )
            }
        }
    }
}

@Composable
fun MarketHoursDialogScreen(
    marketHours: Map<String, String>,
    onDismissed: () -> Unit
) {

    Card (
        shape = RoundedCornerShape(36.dp),
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.market_hours),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingH1
            )

            MarketHours(marketHours)

            // A click only forwards to onDismissed. Nothing here tracks visibility, so the caller
            // must stop composing this screen to close it.
            LocalCookbookButton(
                buttonIdentifier = "TODO",
                appearance = ButtonFlavor.Interactive.primaryAppearance,
                onClick = { onDismissed() }
            ) {
                Text(stringResource(R.string.got_it), Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center)
            }
        }
    }


}

@Composable
fun previewMarketHour() {
    MarketHour(
        day = "Tuesday",
        hours = "7am - 10pm"
    )
}

/**
 * linkedMapOf keeps insertion order, so the rows run from Monday to Sunday.
 */
@Composable
fun previewMarketHours() {
    MarketHours(
        linkedMapOf(
            "Monday" to "7am - 10pm",
            "Tuesday" to "7am - 10pm",
            "Wednesday" to "7am - 10pm",
            "Thursday" to "7am - 10pm",
            "Friday" to "7am - 1am",
            "Saturday" to "7am - 1am",
            "Sunday" to "7am - 10pm",
        )
    )
}

/**
 * This passes the same week to the full card with an empty dismiss callback, so tapping the button
 * changes nothing.
 */
@Composable
fun previewMarketHoursDialog() {
    MarketHoursDialogScreen(
        linkedMapOf(
            "Monday" to "7am - 10pm",
            "Tuesday" to "7am - 10pm",
            "Wednesday" to "7am - 10pm",
            "Thursday" to "7am - 10pm",
            "Friday" to "7am - 1am",
            "Saturday" to "7am - 1am",
            "Sunday" to "7am - 10pm",
        ),
        {}
    )
}
