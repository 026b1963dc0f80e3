/*
 * Renders a loyalty-number screen: a logo, two fixed messages, the loyalty number, an optional
 * tax-exempt banner and a loading overlay, above a footer with two buttons. SNPLoyaltyNumberScreen
 * puts ButtonFooter in the Scaffold's bottom bar and BodyView in its content, passing the
 * Scaffold's inner padding down so the body does not sit under the footer. BodyView reads
 * loyaltyNumber, showTaxExempt and isLoading from the shared MutableState, so writing a new value
 * into that state recomposes the body. The footer never reads state; it only turns taps into
 * intents on the listener.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberStates.SNPLoyaltyNumberUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The screen takes the state holder itself rather than a value, so uiState.value is read inside
 * BodyView and a change to it recomposes that scope.
 */
@Composable
fun SNPLoyaltyNumberScreen(
    uiState: MutableState<SNPLoyaltyNumberUiState>,
    listener: ComposeIntentListener<SNPLoyaltyNumberIntents>,
) {
    // The Scaffold measures the bottom bar and reports its height through innerPadding, which
    // BodyView must apply or its lower content would be drawn under the buttons.
    Scaffold(
        bottomBar = { ButtonFooter(listener) }
    ) { innerPadding ->
        BodyView(innerPadding, uiState)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPLoyaltyNumberUiState>,
) {
    // The Scaffold padding is applied before fillMaxSize, so the column fills only the area left
    // above the footer. Content is centred vertically, and verticalScroll lets it scroll when it
    // is taller than that area, for example on a short screen.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable id is converted to text and used as the test tag, so tests must find the
        // logo by that same number.
        Image(
            painter = painterResource(id = R.drawable.icn_snp_garvotia_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag(R.drawable.icn_snp_garvotia_logo.toString())
        )
        Text(
            text = stringResource(id = R.string.snp_loyalty_number_top_message),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH4,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing8,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("topMessage")
        )
        // The fixed 96.dp top padding sets the gap between the top message and the number section
        // apart from the spacing scale used elsewhere.
        Text(
            text = stringResource(id = R.string.snp_loyalty_number_bottom_header),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH5,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = 96.dp,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("bottomHeader")
        )
        // When loyaltyNumber is null, the literal text "Unknown" is shown in its place.
        Text(
            text = uiState.value.loyaltyNumber ?: "Unknown",
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingXXLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing6
                )
                .testTag("loyaltyNumber")
        )
        // The banner is composed only while showTaxExempt is true. When it is false, nothing is
        // emitted, and the spacer follows the loyalty number directly.
        if (uiState.value.showTaxExempt) {
            // The 48.dp start and end padding sit inside the coloured background, so the banner
            // extends beyond the text on both sides. Its height comes from the text's own top and
            // bottom padding.
            Box (
                modifier = Modifier
                    .background(CookbookTheme.colors.semantics.colorCelebration, shape = RectangleShape)
                    .padding(start = 48.dp, end = 48.dp),
                contentAlignment = Alignment.TopStart
            )
            {
                Text(
                    text = stringResource(id = R.string.snp_loyalty_number_tax_exempt),
                    color = CookbookTheme.colors.text.inverted.primary,
                    style = CookbookTheme.typography.headingXXLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(
                            top = CookbookSpacingRawValues.cookbookSpacing4,
                            bottom = CookbookSpacingRawValues.cookbookSpacing4
                        )
                        .testTag("taxExempt")
                )
            }
        }
        Spacer(modifier = Modifier.height(48.dp))
        // The loader is the last child of the column and gets isLoading on every recomposition of
        // the body.
        FullScreenLoader(enabled = uiState.value.isLoading)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<SNPLoyaltyNumberIntents>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember(listener) keeps one lambda instance while the listener is unchanged, so the
        // button gets the same onClick across recompositions. Passing a new listener creates a new
        // lambda.
        CookbookButton(
            onClick = remember(listener) { { listener.publishIntent(SNPLoyaltyNumberIntents.OnActionButtonTappedIntent) } },
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance
        ) {
            Text(text = stringResource(id = R.string.snp_next))
        }

        // The test tag comes before the padding here, so the tagged node's bounds include that
        // padding, unlike the action button above.
        CookbookButton(
            onClick = remember(listener) { { listener.publishIntent(SNPLoyaltyNumberIntents.OnTheresAProblemIntent) } },
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance
        ) {
            Text(text = stringResource(id = R.string.there_is_a_problem))
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPQrCodeInterstitialScreen() {
    // Uses a default SNPLoyaltyNumberUiState and a listener whose publishIntent does nothing, so
    // tapping either button has no effect.
    SNPLoyaltyNumberScreen(
        uiState = remember {
            mutableStateOf(SNPLoyaltyNumberUiState())
        },
        listener = object : ComposeIntentListener<SNPLoyaltyNumberIntents> {
            override fun publishIntent(intent: SNPLoyaltyNumberIntents) {}
        }
    )
}
