/*
 * Renders a pay-with-card interstitial in Compose, made of a centred body with an icon and a
 * title, a footer with two buttons, and a full-screen loader. SNPPayWithCardInterstitialScreen
 * puts ButtonFooter in a Scaffold bottom bar and BodyView in its content. It passes the Scaffold's
 * inner padding down so the body is laid out clear of the footer. The shared MutableState is only
 * read, for its isLoading flag. Button taps change nothing locally: each one publishes a single
 * intent through the supplied listener.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.foundation.layout.PaddingValues
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPQrCodeInterstitialScreen() {
    // Builds the screen from a default-constructed UI state and a listener that drops every
    // intent, so the preview renders with no host.
    SNPPayWithCardInterstitialScreen(
        uiState = mutableStateOf(SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialUiState()),
        listener = object : ComposeIntentListener<SNPPayWithCardInterstitialIntents> {
            override fun publishIntent(intent: SNPPayWithCardInterstitialIntents) {
                // no-op
            }
        },
    )
}

@Composable
fun SNPPayWithCardInterstitialScreen(
    uiState: MutableState<SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialUiState>,
    listener: ComposeIntentListener<SNPPayWithCardInterstitialIntents>,
) {
    // The content lambda's innerPadding includes the bottom bar's height, which is why it is
    // forwarded to BodyView instead of being ignored.
    Scaffold(
        bottomBar = {
            ButtonFooter(listener)
        }
    ) { innerPadding ->
        BodyView(innerPadding, uiState)
    }
}


@ExcludeFromJacocoGeneratedReport
@Composable
internal fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialUiState>
) {
    // Padding comes before fillMaxSize, so the column fills only the area left by the Scaffold,
    // and verticalScroll keeps the icon and title reachable when they exceed that height.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, and the test
        // tag is the drawable id as a string, so tests can locate it with the same resource id.
        Image(
            painter = painterResource(id = R.drawable.icn_snp_pay_with_card),
            contentDescription = null,
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag(R.drawable.icn_snp_pay_with_card.toString()),
        )

        // The title is centred and spaced by the same cookbook step on all four sides.
        Text(
            text = stringResource(id = R.string.snp_pay_with_card_message_title),
            style = CookbookTheme.typography.headingH4,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("messageTitle")
        )
    }

    // Reading uiState.value here subscribes BodyView to the state, so assigning a new state with a
    // different isLoading recomposes it and toggles the loader.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun ButtonFooter(listener: ComposeIntentListener<SNPPayWithCardInterstitialIntents>) {
    // Stacks the footer buttons vertically, with the primary action above the secondary one.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The primary action publishes OnContinueTappedIntent, and it has only horizontal padding,
        // so it sits directly on top of the secondary button.
        CookbookButton(
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            onClick = { listener.publishIntent(SNPPayWithCardInterstitialIntents.OnContinueTappedIntent) },
            content = {
                Text(
                    text = stringResource(id = R.string.snp_pay_with_card_message_action_button),
                )
            },
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("actionButton")
        )

        // The tertiary button publishes OnTheresAProblemIntent. Because testTag is applied before
        // padding, the tagged node's bounds include the vertical spacing.
        CookbookButton(
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            onClick = { listener.publishIntent(SNPPayWithCardInterstitialIntents.OnTheresAProblemIntent) },
            content = {
                Text(text = stringResource(id = R.string.snp_pay_with_card_message_footer_button))
            },
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
        )
    }
}
