/*
 * Renders a debug screen that lists offer types as tappable rows, where a tap publishes an intent
 * carrying the chosen entry. TestOfferV2Screen reads flags from a shared MutableState to decide
 * which error banners appear above the list, then passes the offer types and intent listener down
 * to BodyView. A full-screen loader is emitted after the Scaffold and is driven by the same
 * state's loading flag. A preview builds that state from every offer type and pairs it with a
 * listener that ignores intents.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.intent.TestOfferV2Intent
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Type
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2UiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun BodyView(
    padding: PaddingValues,
    listener: ComposeIntentListener<TestOfferV2Intent>,
    entries: List<TestOfferV2Type>
) {
    // The Scaffold's content padding is applied here, on the list, rather than on the surrounding
    // Column that also holds the banners.
    LazyColumn(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows are built by index, so each click handler and label looks up the entry at that
        // position in the list passed to this composition.
        items(entries.size) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable {
                        // The whole padded, full-width Box is the tap target. With three entries,
                        // tapping the second row publishes OfferTypeSelected(entries[1]).
                        listener.publishIntent(
                            TestOfferV2Intent.OfferTypeSelected(entries[index])
                        )
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = entries[index].offerStringRes),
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

/**
 * Reading uiState.value during composition subscribes this screen to the state, so changes from
 * the intent handling recompose the banners, list and loader.
 */
@Composable
fun TestOfferV2Screen(
    uiState: MutableState<TestOfferV2UiState>,
    listener: ComposeIntentListener<TestOfferV2Intent>
) {
    Scaffold {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                CookbookSpacingRawValues.cookbookSpacing4
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The three banner conditions are checked independently and in this order, so any
            // combination of them can be shown stacked above the list at once.
            if (!uiState.value.driverAvailable) {
                Banner(
                    bannerData = BannerData(
                        type = BannerType.ERROR,
                        title = LocalContext.current.getString(
                            R.string.test_offer_unavailable_banner_header
                        ),
                        subtitle = LocalContext.current.getString(
                            R.string.test_offer_unavailable_banner_body
                        )
                    )
                )
            }
            // This banner shows whenever errorOccurred is set, whether or not the
            // driver-unavailable banner is also visible.
            if (uiState.value.errorOccurred) {
                Banner(
                    bannerData = BannerData(
                        type = BannerType.ERROR,
                        title = LocalContext.current.getString(
                            R.string.test_offer_network_error_banner_header
                        ),
                        subtitle = LocalContext.current.getString(
                            R.string.test_offer_network_error_banner_body
                        )
                    )
                )
            }
            // This banner depends only on noActiveTaskError and adds one more banner below any
            // already shown.
            if (uiState.value.noActiveTaskError) {
                Banner(
                    bannerData = BannerData(
                        type = BannerType.ERROR,
                        title = LocalContext.current.getString(
                            R.string.test_offer_no_task_header
                        ),
                        subtitle = LocalContext.current.getString(
                            R.string.test_offer_no_task_body
                        )
                    )
                )
            }

            // The list is still shown while banners are visible, so offers can be tapped even when
            // an error flag is set.
            BodyView(
                padding = it,
                listener = listener,
                entries = uiState.value.offerTypes
            )
        }
    }
    // The loader depends only on isLoading and is emitted as a sibling after the Scaffold, not
    // inside its content.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
fun previewTestOfferV2Screen() {
    // remember keeps this preview state across recompositions. Only offerTypes is set here, so
    // every other field keeps its constructor default.
    val uiState = remember {
        mutableStateOf(TestOfferV2UiState(
            offerTypes = TestOfferV2Type.values().toList()
        ))
    }
    TestOfferV2Screen(
        uiState = uiState,
        listener = object: ComposeIntentListener<TestOfferV2Intent> {
            // Taps in the preview publish into this empty handler, so selecting a row has no
            // effect.
            override fun publishIntent(intent: TestOfferV2Intent) {}
        }
    )
}
