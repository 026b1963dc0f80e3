/*
 * Shows a screen with a loyalty code image, loaded from a URL held in state, above a fixed action
 * button. PetsmartLoyaltyCodeScreen puts BodyView in a Scaffold's content slot and ButtonFooter in
 * its bottom bar, and passes the Scaffold's inner padding to the body. BodyView reads the image
 * URL from the shared MutableState. When the owner of that state writes a new URL, the body
 * recomposes and Glide loads the new image. A button tap, sent to the listener as an intent, is
 * the only event the screen emits.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.PetsmartLoyaltyCodeUiState
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Lays out the header, message, code image, logo and trailing space top to bottom, starting at the
 * left edge. Only the image and logo are centred horizontally.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@ExcludeFromJacocoGeneratedReport
internal fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<PetsmartLoyaltyCodeUiState>,
) {
    // The vertical scroll lets the column grow past the space above the bottom bar on short
    // screens. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.snp_petsmart_loyalty_header),
            modifier = Modifier
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("header"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge
        )
        // The 140 dp bottom padding fixes the gap between the message and the code image, whatever
        // the screen height.
        Text(
            text = stringResource(R.string.snp_petsmart_loyalty_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 140.dp,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("message"),
            color = CookbookTheme.colors.text.normal.secondary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH5
        )
        // Reading uiState.value here makes this composable recompose whenever the state's value is
        // replaced. The placeholder drawable shows while Glide loads the URL. The image gets a
        // fixed 280 by 152 dp box, so the layout does not shift when loading ends.
        GlideImage(
            uiState.value.loyaltyImageUrl,
            contentDescription = null,
            modifier = Modifier
                .height(152.dp)
                .width(280.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("loyalty code"),
            loading = placeholder(R.drawable.ic_snp_barcode_loading)
        )
        // The logo's test tag is its drawable resource id turned to text, so tests find it by that
        // id rather than by a fixed string.
        Image(
            painter = painterResource(id = R.drawable.icn_snp_garvotia_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 100.dp
                )
                .align(Alignment.CenterHorizontally)
                .testTag(R.drawable.icn_snp_garvotia_logo.toString()),
            alignment = Alignment.Center
        )
        // The trailing space keeps the logo clear of the scroll end.
        Spacer(Modifier.height(48.dp))
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
internal fun ButtonFooter(
    listener: ComposeIntentListener<PetsmartLoyaltyCodeIntents>
) {
    Column(modifier = Modifier) {
        // remember keyed on listener reuses one click lambda across recompositions. A new lambda
        // is made only when a different listener is passed in.
        CookbookButton(
            onClick = remember(listener) {
                {
                    // Every tap publishes the same intent object, so repeated taps send the same
                    // intent each time.
                    listener.publishIntent(
                        PetsmartLoyaltyCodeIntents.OnActionButtonTappedIntent
                    )
                }
            },
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance,
        ) {
            Text(text = stringResource(R.string.snp_petsmart_loyalty_button))
        }
    }
}

@Composable
fun PetsmartLoyaltyCodeScreen(
    uiState: MutableState<PetsmartLoyaltyCodeUiState>,
    listener: ComposeIntentListener<PetsmartLoyaltyCodeIntents>
) {
    // innerPadding includes the bottom bar's height, so the body's last items are not hidden under
    // the button.
    Scaffold(
        content = { innerPadding -> BodyView(innerPadding, uiState) },
        bottomBar = {
            ButtonFooter(listener)
        }
    )
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSNPQrCodeInterstitialScreen() {
    // Builds a default UI state and a listener that ignores intents, so the preview renders
    // without a real state holder and button taps do nothing.
    val state = remember { mutableStateOf(PetsmartLoyaltyCodeUiState()) }
    return PetsmartLoyaltyCodeScreen(
        uiState = state,
        listener = object : ComposeIntentListener<PetsmartLoyaltyCodeIntents> {
            override fun publishIntent(intent: PetsmartLoyaltyCodeIntents) {}
        }
    )
}
