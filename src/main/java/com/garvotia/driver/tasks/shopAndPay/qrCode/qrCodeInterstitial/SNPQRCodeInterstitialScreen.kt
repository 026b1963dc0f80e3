/*
 * Shows an instruction screen before QR scanning, with an image, a title and a body message above
 * a bottom Continue button. SNPQrCodeInterstitialScreen reads only isLoading from the UI state,
 * which decides whether a full-screen loader covers the content. Taps go the other way: the footer
 * button publishes OnContinueIntent through the listener and changes no state itself. The preview
 * function builds the same screen with a default state and a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Wraps a default SNPQRCodeInterstitialUiState in remembered state and passes an anonymous
 * listener whose publishIntent returns Unit, so tapping Continue here has no effect.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSNPQrCodeInterstitialScreen() {
    SNPQrCodeInterstitialScreen(
        uiState = remember {
            mutableStateOf(
                SNPQRCodeInterstitialUiState()
            )
        },
        listener = object : ComposeIntentListener<SNPQRCodeInterstitialIntents> {
            override fun publishIntent(intent: SNPQRCodeInterstitialIntents) = Unit
        }
    )
}

/**
 * Display the SNP QR Code instructions pre-scanning screen
 * @param uiState Stores the state of the SNP QR Code instructions screen.
 * @param listener An interface which can propagate an intent created by a UI view
 */
@Composable
fun SNPQrCodeInterstitialScreen(
    uiState: MutableState<SNPQRCodeInterstitialUiState>,
    listener: ComposeIntentListener<SNPQRCodeInterstitialIntents>
) {
    // Scaffold passes its inner padding to BodyView, which applies it so the body sits clear of
    // the footer in the bottom bar; the loader below comes after the Scaffold, so it is drawn
    // above it when enabled.
    Scaffold(
        bottomBar = {
            ButtonFooter(
                listener = listener
            )
        },
        content = { padding: PaddingValues -> BodyView(padding) }
    )

    // Full page loader.
    FullScreenLoader(
        enabled = uiState.value.isLoading
    )
}

/**
 * Renders the button footer containing the primary button
 * @param listener An interface which can propagate an intent created by a UI view
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun ButtonFooter(
    listener: ComposeIntentListener<SNPQRCodeInterstitialIntents>
) {
    // Raw spacing values give this footer's start, top, end and bottom paddings.
    val spacing = CookbookSpacingRawValues

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val primaryAppearance = ButtonFlavor.Interactive.primaryAppearance

        // The click only publishes OnContinueIntent; whatever receives the intent decides what
        // happens next, and the footer reads no state of its own.
        LocalCookbookButton(
            onClick = { listener.publishIntent(SNPQRCodeInterstitialIntents.OnContinueIntent) },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .padding(
                    start = spacing.cookbookSpacing4,
                    top = spacing.cookbookSpacing2,
                    end = spacing.cookbookSpacing4,
                    bottom = spacing.cookbookSpacing4,
                )
                .testTag("actionButton"),
            appearance = primaryAppearance,
        ) {
            // fillMaxWidth together with TextAlign.Center centres the label across the whole width
            // of the button.
            Text(
                text = stringResource(R.string.button_continue),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Renders the body view component(s) including the image and text
 * @param padding Padding values to apply to the container composable
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun BodyView(padding: PaddingValues) {
    val spacing = CookbookSpacingRawValues
    val theme = CookbookTheme

    // The Scaffold padding is applied before fillMaxSize, so content stays inside the insets;
    // verticalScroll lets long text scroll on small screens, while Arrangement.Center centres the
    // items when they fit.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag is the drawable resource id turned into a string, so tests must find the
        // image by that same id; a null contentDescription leaves the image unlabelled for
        // accessibility services.
        Image(
            modifier = Modifier
                .padding(top = spacing.cookbookSpacing4)
                .testTag(R.drawable.icn_snp_qr_code_interstitial.toString()),
            painter = painterResource(R.drawable.icn_snp_qr_code_interstitial),
            contentDescription = null
        )

        // Title and body share colour and padding; only the typography differs, headingH4 here and
        // copyBody for the body below.
        Text(
            text = stringResource(R.string.snp_qr_code_interstitial_message_title),
            modifier = Modifier
                .padding(
                    start = spacing.cookbookSpacing4,
                    end = spacing.cookbookSpacing4,
                    bottom = spacing.cookbookSpacing4
                )
                .testTag("messageTitle"),
            color = theme.colors.text.normal.primary,
            style = theme.typography.headingH4,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.snp_qr_code_interstitial_message_body),
            modifier = Modifier
                .padding(
                    start = spacing.cookbookSpacing4,
                    end = spacing.cookbookSpacing4,
                    bottom = spacing.cookbookSpacing4
                )
                .testTag("messageBody"),
            color = theme.colors.text.normal.primary,
            style = theme.typography.copyBody,
            textAlign = TextAlign.Center
        )
    }
}
