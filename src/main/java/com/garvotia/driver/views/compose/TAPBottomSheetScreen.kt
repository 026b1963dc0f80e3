/*
 * Shows a card-styled bottom sheet with a grip header, a centered title and a scrolling list of
 * tappable rows, one per issue. The title and the issue map come from the given TapData; the map's
 * keys become row labels and its values are what a tap hands to the listener. The screen passes
 * the map to the list, which walks the keys in the map's iteration order and builds one row per
 * key, each followed by a divider.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TapIssue
import com.garvotia.localbookbook.compose.GrippyHeader

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewTAPBottomSheetDialog2() {
    // A LinkedHashMap keeps insertion order, so the preview shows these five rows in the order
    // they are added here.
    val issues: MutableMap<String, TapIssue> = LinkedHashMap()
    issues["I don't have pants"] = TAPTestIssues.NO_PANTS
    issues["The customer is actually a horse"] = TAPTestIssues.EQUINE_ORDER
    issues["The restaurant is on fire"] = TAPTestIssues.BRICK_MORTAR_MELTDOWN
    issues["The address is in Sri Lanka"] = TAPTestIssues.THE_OTHER_SILICON_VALLEY
    issues["I'd like to chat with Care. I don't have a problem, I just want to ask about their day."] =
        TAPTestIssues.SO_SAD_AND_LONELY
    val data = TapData("whats the problem", issues)
    // The empty listener means taps in the preview do nothing.
    TAPBottomSheetScreen(data, {})
}

@Composable
fun TAPBottomSheetScreen(tapData: TapData, listener: (TapIssue) -> Unit) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_sm),
        CookbookDimensions.dimension_0
    ) {
        Column(
            modifier = Modifier
                .background(CookbookTheme.colors.backgrounds.content.normal, RectangleShape)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerMedium()
            GrippyHeader()
            SpacerMedium()
            Text(
                text = tapData.title,
                style = CookbookTheme.typography.headingH1,
                textAlign = TextAlign.Center
            )
            // Row order comes from the map's own iteration order, so a caller that needs a fixed
            // order must pass an ordered map.
            TAPList(listener, tapData.tapIssues)
            SpacerMedium()
        }
    }
}

@Composable
private fun <T : Any> TAPList(
    listener: (T) -> Unit,
    tapIssues: Map<String, T>
) {
    LazyColumn {
        // The keys are copied into a list so items() has an indexed collection to build rows from;
        // an empty map yields no rows and no dividers.
        val titles = tapIssues.keys.toList()
        // Each row looks its value up by key, and a divider follows every row, the last one
        // included.
        items(titles) { title ->
            TAPRow(listener, title, tapIssues[title])
            Divider()
        }
    }
}

@Composable
private fun <T : Any> TAPRow(listener: (T) -> Unit, title: String, data: T?) {
    val scv = CookbookSpacingRawValues
    // The whole row is the tap target; when the lookup returned null, the tap is ignored and the
    // listener is not called.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (data != null) listener.invoke(data) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the label take the width left after the chevron is measured, so long
        // titles such as the preview's last one wrap instead of pushing the icon off the row.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = scv.cookbookSpacing4,
                    top = scv.cookbookSpacing3,
                    end = scv.cookbookSpacing4,
                    bottom = scv.cookbookSpacing3
                )
                .weight(1f),
            style = CookbookTheme.typography.copyBody
        )
        // A null content description marks the chevron as decorative, so accessibility services
        // skip it.
        Image(
            painter =  painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.padding(start = scv.cookbookSpacing4, end = scv.cookbookSpacing3)
        )
    }
}
