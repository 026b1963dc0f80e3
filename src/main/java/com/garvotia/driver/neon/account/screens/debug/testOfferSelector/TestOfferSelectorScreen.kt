/*
 * Renders a scrollable list of labelled test offer categories inside a Scaffold and reports taps
 * to a listener. TestOfferSelectorScreen passes the scaffold's inner padding to BodyView, which
 * emits one padded, clickable row and a divider per pair, in list order. Each tap hands the pair's
 * category, not its label, to the listener. The preview feeds in the fragment's category list with
 * a listener that ignores taps.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferSelector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory

@Composable
fun TestOfferSelectorScreen(listener: TestOfferSelectorListener, list: List<Pair<String, TestOfferCategory>>) {
    Scaffold { padding ->
        BodyView(padding, listener, list)
    }
}

@Composable
fun BodyView(values: PaddingValues, listener: TestOfferSelectorListener, list: List<Pair<String, TestOfferCategory>>) {
    LazyColumn(
            modifier = Modifier.padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items are generated by index, so each row reads both its label and its category from
        // list[it]; an empty list renders no rows.
        items(list.size) {
            Box(modifier = Modifier.fillMaxWidth().padding(CookbookSpacingRawValues.cookbookSpacing4).clickable { listener.onTestOfferEntryClicked(list[it].second) }) {
                Text(
                        text = list[it].first,
                        modifier = Modifier.fillMaxWidth(),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.copyBody,
                        textAlign = TextAlign.Left,
                )
            }
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewTestOfferSelectorScreen() {
    // The tap handler is empty, so the preview shows layout only.
    TestOfferSelectorScreen(object: TestOfferSelectorListener {
        override fun onTestOfferEntryClicked(category: TestOfferCategory) {

        }
    }, TestOfferSelectorFragment.debugSubEntries)
}
