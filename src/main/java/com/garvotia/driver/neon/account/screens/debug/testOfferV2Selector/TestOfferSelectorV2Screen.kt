/*
 * Draws the selector inside a Scaffold as a scrollable column of tappable, labelled rows, and adds
 * a preview. TestOfferSelectorV2Screen hands the Scaffold's inner padding, the listener and the
 * entries to BodyView. BodyView draws one row per pair and forwards each tap to the listener.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.PaddingValues
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@Composable
fun TestOfferSelectorV2Screen(
    listener: TestOfferSelectorV2Listener,
    entries: List<Pair<String, TestOfferV2SubEntries>>
) {
    // The Scaffold's inner padding is passed on, so the list is offset by whatever space the
    // Scaffold reserves.
    Scaffold { innerPadding ->
        BodyView(innerPadding, listener, entries)
    }
}

@Composable
fun BodyView(padding: PaddingValues,
             listener: TestOfferSelectorV2Listener,
             entries: List<Pair<String, TestOfferV2SubEntries>>) {
    LazyColumn(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Rows are built by position, so each row reads its pair by index: the first value is the
        // label and the second is sent on click. An empty list draws no rows.
        items(entries.size) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable { listener.onTestOfferEntryClicked(entries[index].second) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = entries[index].first,
                    modifier = Modifier.fillMaxWidth(),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.copyBody,
                    textAlign = TextAlign.Left
                )
            }
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
fun previewTestOfferSelectorV2Screen() {
    // The preview uses a no-op listener and the fragment's own entries, so it shows the same rows
    // and does not navigate.
    TestOfferSelectorV2Screen(
        object: TestOfferSelectorV2Listener {
            override fun onTestOfferEntryClicked(option: TestOfferV2SubEntries) {}
        },
        entries = TestOfferSelectorV2Fragment.debugSubEntries
    )
}
