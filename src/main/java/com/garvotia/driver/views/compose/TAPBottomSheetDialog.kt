/*
 * Renders a bottom sheet that lists text choices and reports which one was tapped.
 * TAPBottomSheetDialog stacks a grip header, a centered title and the list with even spacing.
 * TAPProblemList turns each map key into a row. TapProblemRow makes the whole row clickable and
 * passes that key's mapped value to the listener. The value type is generic, so callers get back
 * whatever value they put in the map.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.bottomSheet
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.GrippyHeader

@Preview
@Composable
fun PreviewTAPBottomSheetDialog() {
    // linkedMapOf keeps insertion order, and the list follows the map's key order, so rows appear
    // in the order written here.
    val problems = linkedMapOf(
        "I don't have pants" to TestIssues.NO_PANTS,
        "The customer is actually a horse" to TestIssues.EQUINE_ORDER,
        "The restaurant is on fire" to TestIssues.BRICK_MORTAR_MELTDOWN,
        "The address is in Sri Lanka" to TestIssues.THE_OTHER_SILICON_VALLEY,
        "I'd like to chat with Care. I don't have a problem, I just want to ask about their day." to TestIssues.SO_SAD_AND_LONELY,
    )
    // The listener ignores taps because the preview only shows the layout.
    TAPBottomSheetDialog(listener = {}, title = "What's the problem?", tapIssues = problems)
}

@Composable
fun <T> TAPBottomSheetDialog(
    listener: (T) -> Unit,
    title: String,
    tapIssues: Map<String, T>,
) {
    // The background is drawn in the bottom sheet shape, and fillMaxWidth makes the sheet span the
    // full available width.
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(
                CookbookTheme.colors.backgrounds.content.normal,
                shape = CookbookTheme.shapes.bottomSheet
            )
            .fillMaxWidth()
    ) {
        GrippyHeader(
            Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4)
        )
        Text(
            title,
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center,
        )
        TAPProblemList(listener = listener, tapIssues = tapIssues)
        // The spacer leaves extra room below the list, on top of the column's own spacing between
        // children.
        Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
    }
}

@Composable
fun <T> TAPProblemList(
    listener: (T) -> Unit,
    tapIssues: Map<String, T>,
) {
    LazyColumn {
        // Keys are copied into a list because items takes a List. The map lookup returns a
        // nullable T even though each key exists, which is why TapProblemRow accepts a nullable
        // item.
        items(items = tapIssues.keys.toList()) { problem ->
            TapProblemRow(listener, problem, tapIssues[problem])
            Divider()
        }
    }
}

@Composable
fun <T> TapProblemRow(
    listener: (T) -> Unit,
    problemText: String,
    item: T?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A null item, whether the key is missing or the stored value is itself null,
                // makes the tap do nothing instead of calling the listener.
                if (item != null) listener(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        ) {
        // weight(1f) gives the text all the width left after the chevron, so long labels wrap
        // instead of pushing the icon off the row.
        Text(
            problemText,
            style = CookbookTheme.typography.copyBody,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing3,
                    bottom = CookbookSpacingRawValues.cookbookSpacing3
                )
                .weight(1f)
        )
        // With a null content description, accessibility services treat the chevron as decoration
        // and skip it.
        Image(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing3
                )
        )
    }
}
