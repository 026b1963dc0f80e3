/*
 * Shows a list of labelled entries as tappable rows, and each tap hands that row's paired value to
 * the listener. The Scaffold passes its content padding to BodyView, which builds a lazy column
 * with one padded text row and a divider per pair. The preview calls the screen with a listener
 * that does nothing and the fragment's entry list.
 */
package com.garvotia.driver.neon.account.screens.debug.snp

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

@Composable
fun SNPDebugSubScreen(
    listener: SNPDebugSubEntryListener,
    snpDebugSubEntries: List<Pair<String, SNPDebugSubEntries>>
) {
    Scaffold {
        // The Scaffold's content padding is passed on so the list sits inside the area the
        // Scaffold reserves for content.
        BodyView(padding = it,
            listener = listener,
            snpDebugSubEntries)
    }
}

@Composable
fun BodyView(
    padding: PaddingValues,
    listener: SNPDebugSubEntryListener,
    snpDebugSubEntries: List<Pair<String, SNPDebugSubEntries>>
) {
    LazyColumn(modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // `it` is the row index. The label and the click value both read the same pair, so `first`
        // is the text shown and `second` is what the listener receives.
        items(snpDebugSubEntries.size) {
            Box(modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .clickable { listener.onDebugSubEntryClicked(snpDebugSubEntries[it].second)
                },
                contentAlignment = Alignment.TopStart
            ) {
                Text(text = snpDebugSubEntries[it].first,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    color = CookbookTheme.colors.semantics.colorAlert,
                    style = CookbookTheme.typography.copyBody)
            }
            // A divider is drawn after every row, including the last one.
            Divider()
        }
    }
}

@Preview
@Composable
fun PreviewSNPQrCodeInterstitialScreen() {
    // The listener body is empty, so taps in the preview have no effect.
    SNPDebugSubScreen(object : SNPDebugSubEntryListener {
        override fun onDebugSubEntryClicked(option: SNPDebugSubEntries) {
        }
    }, SNPDebugSubFragment.debugSubEntries)
}
