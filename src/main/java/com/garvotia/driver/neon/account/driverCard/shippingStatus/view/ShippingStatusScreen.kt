/*
 * Renders the driver card shipping status screen with Compose from a ShippingStatusUiState held in
 * a MutableState. The screen's one user action, tapping the tracking link, goes back out as an
 * intent through a ComposeIntentListener. On each recomposition the main composable reads the
 * state once and always draws a header image. Below it comes either an unavailable message or the
 * order details: an ordered-on section, an optional shipped-on section, and a tracking row shown
 * as a link or as fallback text. OrderSection and ShippedOnSection are stateless pieces fed plain
 * strings, and two previews supply fixed states with a listener that ignores intents.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.shippingStatus.intent.ShippingStatusIntent
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Takes the state as a MutableState so its owner can swap in a new ShippingStatusUiState and this
 * screen recomposes with it; the screen itself never writes to it.
 */
@Composable
fun ShippingStatusScreen(
    uiState: MutableState<ShippingStatusUiState>,
    listener: ComposeIntentListener<ShippingStatusIntent>
) {
    // Reading value during composition subscribes the screen to later changes, and every branch
    // below works from this one snapshot.
    val state = uiState.value
    // Padding comes before verticalScroll, so it surrounds the scroll viewport and does not scroll
    // with the content; scrolling lets the image and all sections fit on short screens.
    Column(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //header image
        Image(
            painter = painterResource(R.drawable.driver_card_default),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerImage")
                .align(Alignment.CenterHorizontally)
                .size(255.dp, 191.dp)
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing6
                )
        )
        // When hasOrder is false only the header and the unavailable message appear, and
        // showShippedOn and showTracking are never consulted.
        if (!state.hasOrder) {
            //no order state
            Text(
                text = stringResource(R.string.driver_card_shipping_status_unavailable),
                style = CookbookTheme.typography.copyBody,
                modifier = Modifier.testTag("statusUnavailableText")
            )

        } else {
            //sections for ordered on, shipped on, tracking
            OrderSection(orderedOnText = state.orderedOnText)
            // The shipped-on and shipping-status rows appear together or not at all, since both
            // depend on this one flag.
            if (state.showShippedOn) {
                ShippedOnSection(
                    shippedOnText = state.shippedOnText,
                    shippingStatusText = state.shippingStatusText
                )
            }
            // This label shows whenever there is an order, so it sits above either the link or the
            // fallback text. For example, hasOrder true with showShippedOn and showTracking false
            // gives the ordered-on section, this label, then the fallback line.
            Text(
                text = stringResource(R.string.driver_card_shipping_status_tracking_number),
                style = CookbookTheme.typography.copyBody,
                modifier = Modifier.testTag("trackingLabel")
            )
            // The button only publishes TrackingLinkClickedIntent; what happens next depends on
            // whoever handles the intent. Unlike the texts, this button carries no test tag.
            if (state.showTracking) {
                //Clickable tracking link
                CookbookButton(
                    onClick = {
                        listener.publishIntent(ShippingStatusIntent.TrackingLinkClickedIntent)
                    },
                    appearance = ButtonFlavor.Interactive.tertiaryAppearance
                ) {
                    Text(text = stringResource(R.string.driver_card_shipping_status_tracking_link))
                }
            } else {
                //tracking not available
                Text(
                    text = stringResource(R.string.driver_card_shipping_status_tracking_number_fallback),
                    style = CookbookTheme.typography.copyBody,
                    color = CookbookTheme.colors.text.normal.secondary,
                    modifier = Modifier
                        .testTag("trackingUnavailableText")
                )
            }
        }
    }
    // Called outside the Column, so the loader is emitted after it in the caller's layout, and
    // whether it shows depends only on state.loading, whatever hasOrder is.
    FullScreenLoader(enabled = state.loading)
}

/**
 * Shows label and value pairs, each followed by a divider, with values in the secondary text
 * colour to set them apart from labels; the test tags let UI tests find each text.
 */
@Composable
private fun ShippedOnSection(shippedOnText: String, shippingStatusText: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.driver_card_shipping_status_shipped_on),
            modifier = Modifier.testTag("shippedOnLabel"),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = shippedOnText,
            modifier = Modifier.testTag("shippedOnText"),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyBody
        )
        Divider(
            modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing2)
        )
        Text(
            text = stringResource(R.string.driver_card_shipping_status_shipping_status),
            modifier = Modifier.testTag("shippingStatusLabel"),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = shippingStatusText,
            modifier = Modifier.testTag("shippingStatusText"),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyBody
        )
        Divider(
            modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing2)
        )
    }
}

/**
 * Same label, value and divider layout as ShippedOnSection, for the single ordered-on string.
 */
@Composable
private fun OrderSection(orderedOnText: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.driver_card_shipping_status_ordered_on),
            modifier = Modifier.testTag("orderedOnLabel"),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = orderedOnText,
            modifier = Modifier.testTag("orderedOnText"),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyBody
        )
        Divider(
            modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing2)
        )
    }
}

/**
 * Previews the full order state with the shipped-on section and the tracking link;
 * shippingStatusText and loading are left to the state's defaults.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewShippingStatusWithOrder() {
    ShippingStatusScreen(
        uiState = remember {
            mutableStateOf(
                ShippingStatusUiState(
                    hasOrder = true,
                    orderedOnText = "3/18/2025",
                    showShippedOn = true,
                    shippedOnText = "3/20/2025",
                    showTracking = true
                )
            )
        },
        listener = object : ComposeIntentListener<ShippingStatusIntent> {
            // Left empty, so tapping the tracking link does nothing in the preview.
            override fun publishIntent(intent: ShippingStatusIntent) {
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewShippingStatusWithoutOrder() {
    // Previews the no-order branch; only hasOrder is set, and everything else takes the state's
    // defaults.
    ShippingStatusScreen(
        uiState = remember {
            mutableStateOf(
                ShippingStatusUiState(
                    hasOrder = false
                )
            )
        },
        listener = object : ComposeIntentListener<ShippingStatusIntent> {
            override fun publishIntent(intent: ShippingStatusIntent) {
            }
        }
    )
}
