/*
 * Builds a screen with a receipt image, a centered heading and message in a scrollable body, and a
 * footer with two buttons. The only state read is uiState's isLoading flag, which toggles a
 * full-screen loader over the body. Button taps never change state here; each one publishes an
 * intent to the listener, and whatever handles that intent decides what happens next. The
 * no-argument overload wires the screen to a default state and a listener that ignores every
 * intent.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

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
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The footer goes in the Scaffold's bottomBar so it stays fixed below the body. The innerPadding
 * the Scaffold reports is passed to the body so its content is not laid out underneath the footer.
 */
@Composable
fun SNPScanRemainingItemsScreen(
    uiState: MutableState<SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState>,
    listener: ComposeIntentListener<SNPScanRemainingItemsIntents>,
) {
    Scaffold(
        bottomBar = {
            ButtonFooter(listener)
        }
    ) { innerPadding ->
        BodyView(
            padding = innerPadding,
            uiState = uiState
        )
    }
}

/**
 * Calls the main screen with a fresh default ui state and an inert listener, so it needs no
 * outside dependencies.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun SNPScanRemainingItemsScreen() {
    SNPScanRemainingItemsScreen(
        uiState = mutableStateOf(SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState()),
        listener = object : ComposeIntentListener<SNPScanRemainingItemsIntents> {
            // The empty body means both footer buttons do nothing when tapped through this
            // overload.
            override fun publishIntent(intent: SNPScanRemainingItemsIntents) {}
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState>,
) {
    // Padding is applied before fillMaxSize, so the column fills only the area left inside the
    // Scaffold padding. verticalScroll keeps the image and texts reachable when they are taller
    // than the screen.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the image. The test tag is
        // the drawable's integer id as a string, so tests can find the image by that same resource
        // id.
        Image(
            painter = painterResource(id = R.drawable.icn_snp_get_receipt),
            contentDescription = null,
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag(R.drawable.icn_snp_get_receipt.toString())
        )
        Text(
            text = stringResource(id = R.string.snp_scan_remaining_items_message_header),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("messageTitle"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH4
        )
        Text(
            text = stringResource(id = R.string.snp_scan_remaining_items_message_body),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("messageBody"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.copyBody
        )
    }
    // Reading uiState.value here ties BodyView to the state, so replacing it with a different
    // isLoading value recomposes BodyView and shows or hides the loader. The loader is emitted
    // after the column, outside its padding and scroll.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    listener: ComposeIntentListener<SNPScanRemainingItemsIntents>
) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This full-width primary button signals that scanning is finished by publishing
        // OnFinishedScanningTappedIntent.
        CookbookButton(
            onClick = {
                listener.publishIntent(SNPScanRemainingItemsIntents.OnFinishedScanningTappedIntent)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance,
        ) {
            Text(text = stringResource(id = R.string.snp_scan_finished_scanning))
        }
        // The tertiary button does not fill the width, so the column's Alignment.Start places it
        // at the leading edge. testTag is applied before padding, so the tagged node's bounds
        // include the top and bottom padding.
        CookbookButton(
            onClick = {
                listener.publishIntent(SNPScanRemainingItemsIntents.OnTheresAProblemIntent)
            },
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            Text(text = stringResource(id = R.string.snp_scan_theres_a_problem))
        }
    }
}
