/*
 * Renders the screen that asks the driver to scan the remaining items: a scrollable message and
 * illustration above a footer with two action buttons. UCOAlbertsonsScanRemainingItemsScreen puts
 * ButtonFooter in a Scaffold bottom bar and BodyView in the content slot. It passes the Scaffold's
 * inner padding to BodyView so the body stays clear of the footer. Data flows one way: BodyView
 * only reads the shared MutableState, using isLoading to toggle a full-screen loader. Taps leave
 * the screen only as intents published to the ComposeIntentListener, and whoever owns the state
 * replaces its value to change what is shown.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Draws the header, body text and illustration in a scrolling column, plus a loading overlay
 * driven by uiState.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<UCOAlbertsonsScanRemainingItemsUiState>,
) {
    // Padding is applied first, so the Scaffold's inner padding shrinks the area before
    // fillMaxSize and scrolling; the vertical scroll lets the image be reached on short screens
    // instead of being cut off.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing6,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    )
                    .fillMaxWidth()
                    .testTag("messageTitle"),
            text = stringResource(id = R.string.uco_albertsons_scan_remaining_items_message_header),
            style = CookbookTheme.typography.headingXXLarge,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Left
        )
        // The 100.dp bottom padding is the fixed gap between the body text and the image below it.
        Text(
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = 100.dp
                    )
                    .fillMaxWidth()
                    .testTag("messageBody"),
            text = stringResource(id = R.string.uco_albertsons_scan_remaining_items_message_body),
            style = CookbookTheme.typography.headingH5,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Left
        )
        // The texts fill the width and align left, but the image keeps its own size and is
        // centered by the column's CenterHorizontally; its test tag is the drawable resource id
        // written as a decimal string.
        Image(
            modifier = Modifier.testTag(R.drawable.icn_uco_albertsons_scan_remaining_items.toString()),
            painter = painterResource(R.drawable.icn_uco_albertsons_scan_remaining_items),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
    }
    // Reading uiState.value here makes this composable recompose whenever the state's value is
    // replaced, so the loader follows isLoading with no other wiring; it is emitted after the
    // Column, so it draws over the content.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

/**
 * Stacks the primary and tertiary buttons; each button only publishes a fixed intent object, so
 * what a tap actually does is decided by the listener.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    listener: ComposeIntentListener<UCOAlbertsonsScanRemainingItemsIntents>
) {
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Primary full-width action that sends OnGotReceiptTappedIntent.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOAlbertsonsScanRemainingItemsIntents.OnGotReceiptTappedIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance
        ) {
            Text(
                text = stringResource(R.string.uco_albertsons_scan_remaining_items_message_action_button),
                textAlign = TextAlign.Center
            )
        }
        // The testTag comes before padding in the chain, and the padding adds space above this
        // button, separating it from the primary one, and below it down to the bottom edge.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOAlbertsonsScanRemainingItemsIntents.OnTheresAProblemIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance
        ) {
            Text(
                text = stringResource(R.string.there_is_a_problem),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The caller must keep updating this same uiState instance, because BodyView reads it directly to
 * decide whether the loader shows.
 */
@Composable
fun UCOAlbertsonsScanRemainingItemsScreen(
    uiState: MutableState<UCOAlbertsonsScanRemainingItemsUiState>,
    listener: ComposeIntentListener<UCOAlbertsonsScanRemainingItemsIntents>
) {
    Scaffold(
        bottomBar = {
            ButtonFooter(listener)
        },
        content = { innerPadding -> BodyView(innerPadding, uiState) }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewUCOAlbertsonsScanRemainingItemsScreen() {
    // The preview uses the state's default values and a listener that ignores every intent, so
    // taps do nothing in the preview.
    val state = remember { mutableStateOf(UCOAlbertsonsScanRemainingItemsUiState()) }
    UCOAlbertsonsScanRemainingItemsScreen(state, object : ComposeIntentListener<UCOAlbertsonsScanRemainingItemsIntents> {
        override fun publishIntent(intent: UCOAlbertsonsScanRemainingItemsIntents) {
        }
    })
}
