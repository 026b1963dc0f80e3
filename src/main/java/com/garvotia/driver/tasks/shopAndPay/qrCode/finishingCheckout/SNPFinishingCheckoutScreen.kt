/*
 * Shows the final step of a shop-and-pay QR checkout as a Scaffold. Its bottom bar holds two
 * buttons, and each tap only publishes one intent to the supplied listener. Its body shows a
 * centered receipt image and title, with a full-screen loader whose visibility comes from the
 * shared uiState. The screen keeps no state of its own: it reads uiState and reports taps outward.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutStates.SNPFinishingCheckoutUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Stacks the two actions in a column with horizontal spacing. What happens after a tap is decided
 * entirely by whoever implements the listener.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<SNPFinishingCheckoutIntents>) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4
        )
    ) {
        // Uses the primary appearance and spans the full width, so this is the main action. The
        // "actionButton" tag lets UI tests locate it.
        CookbookButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("actionButton"),
            onClick = {
                listener.publishIntent(SNPFinishingCheckoutIntents.OnFinishedScanningTappedIntent)
            },
            appearance = ButtonFlavor.Interactive.primaryAppearance,
        ) {
            Text(text = "I'M FINISHED SCANNING ITEMS")
        }

        // Unlike the first button it has no fillMaxWidth, so it takes only its content width. The
        // top and bottom padding separates it from the primary button and from the bottom edge.
        CookbookButton(
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            onClick = {
                listener.publishIntent(SNPFinishingCheckoutIntents.OnTheresAProblemIntent)
            },
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            Text(text = "THERE'S A PROBLEM")
        }
    }
}

/**
 * The padding argument is the Scaffold's inner padding, which keeps the body clear of the bottom
 * bar.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPFinishingCheckoutUiState>
) {
    // Centered arrangement together with verticalScroll keeps short content centered and lets
    // taller content, such as large fonts, scroll.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility. Its test tag
        // is the drawable's resource id converted to a string.
        Image(
            painter = painterResource(id = R.drawable.icn_snp_get_receipt),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag(R.drawable.icn_snp_get_receipt.toString())
        )
        Text(
            text = stringResource(R.string.snp_finishing_checkout_message_title),
            style = CookbookTheme.typography.headingH4,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("messageTitle")
        )
    }
    // Reading uiState.value here makes this composable recompose when the state changes, so the
    // loader appears only while isLoading is true. It is emitted after the Column, outside the
    // scrolling content.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

/**
 * Public entry point that ties the footer and body to the same listener and state.
 */
@Composable
fun SNPFinishingCheckoutScreen(
    uiState: MutableState<SNPFinishingCheckoutUiState>,
    listener: ComposeIntentListener<SNPFinishingCheckoutIntents>
) {
    // The Scaffold measures the bottom bar and passes the resulting innerPadding to the body.
    Scaffold(
        bottomBar = { ButtonFooter(listener) }
    ) { innerPadding: PaddingValues ->
        BodyView(innerPadding, uiState)
    }
}

/**
 * Builds the screen with a new default state and a listener that discards every intent, so it
 * renders without any real handler.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun SNPScanRemainingItemsScreen() {
    SNPFinishingCheckoutScreen(
        uiState = mutableStateOf(SNPFinishingCheckoutUiState()),
        listener = object : ComposeIntentListener<SNPFinishingCheckoutIntents> {
            override fun publishIntent(intent: SNPFinishingCheckoutIntents) {
                // NOOP
            }
        },
    )
}
