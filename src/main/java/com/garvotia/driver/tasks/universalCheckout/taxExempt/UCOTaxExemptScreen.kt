/*
 * Renders the checkout step that shows a tax exempt number, either as a remote image loaded with
 * Glide or as a phone number or text inside a card, above a single footer action button.
 * UCOTaxExemptScreen puts ButtonFooter in a Scaffold bottom bar and BodyView in its content. Both
 * read the same MutableState of UCOTaxExemptUiState, so a change to that state recomposes the body
 * and the footer together. The footer does not change state itself; it only publishes an intent,
 * chosen by the current number format, to the supplied listener.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Builds the scrollable body below the Scaffold top inset: header, message, the tax exempt number
 * in a layout chosen by its format, then a logo. The padding argument is the inner padding the
 * Scaffold passes in, so content is not hidden behind the bottom bar.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues, uiState: MutableState<UCOTaxExemptStates.UCOTaxExemptUiState>) {
    val theme = CookbookTheme
    val spaceRaw = CookbookSpacingRawValues
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets extra top spacing (Spacing6) compared with its sides and bottom
        // (Spacing4), which separates it from the top of the screen.
        Text(
            text = stringResource(id = R.string.uco_tax_exempt_header),
            style = theme.typography.headingXXLarge,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    start = spaceRaw.cookbookSpacing4,
                    top = spaceRaw.cookbookSpacing6,
                    end = spaceRaw.cookbookSpacing4,
                    bottom = spaceRaw.cookbookSpacing4
                )
                .testTag("header")
        )
        // The fixed 140dp bottom padding sets the gap between the message and the number display,
        // whichever format is shown.
        Text(
            text = stringResource(id = R.string.uco_tax_exempt_message),
            style = theme.typography.headingH5,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .padding(
                    start = spaceRaw.cookbookSpacing4,
                    end = spaceRaw.cookbookSpacing4,
                    bottom = 140.dp
                )
                .testTag("message")
        )
        // This branch and the one in ButtonFooter map the same formats, so a format added to one
        // must be handled the same way in the other.
        when (uiState.value.taxExemptNumberFormat) {
            // For IMAGE_URL, taxExemptNumber is passed to Glide as the image model. The tax exempt
            // icon is shown while the image loads, inside a fixed 280 by 152 dp box centred in the
            // column.
            CheckoutSteps.TaxExemptNumberFormat.IMAGE_URL -> GlideImage(
                model = uiState.value.taxExemptNumber,
                contentDescription = null,
                loading = placeholder(R.drawable.ic_snp_tax_exempt),
                modifier = Modifier
                    .height(152.dp)
                    .width(280.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("tax exempt code")
            )

            // Phone numbers and plain text share one card layout, and the value is shown exactly
            // as it is stored in state.
            CheckoutSteps.TaxExemptNumberFormat.PHONE_NUMBER,
            CheckoutSteps.TaxExemptNumberFormat.TEXT -> TaxExemptPhoneAndText(uiState.value.taxExemptNumber)
        }
        // The test tag is the drawable resource id turned into a string, so UI tests must find
        // this image by that id value rather than by a readable name.
        val imageId = R.drawable.icn_snp_garvotia_logo
        Image(
            painter = painterResource(imageId),
            contentDescription = null, // decorative element
            modifier = Modifier
                .padding(top = 100.dp)
                .align(Alignment.CenterHorizontally)
                .testTag(imageId.toString()),
            alignment = Alignment.Center
        )
        // Trailing space lets the logo scroll clear of the bottom edge.
        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Builds the footer button. The intent it publishes depends on the format passed in by the screen,
 * so the button label stays the same while the action differs.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    taxExemptNumberFormat: CheckoutSteps.TaxExemptNumberFormat,
    listener: ComposeIntentListener<UCOTaxExemptIntents>
) {
    val spaceRaw = CookbookSpacingRawValues
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalCookbookButton(
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            buttonIdentifier = "TODO",
            onClick = {
                when (taxExemptNumberFormat) {
                    CheckoutSteps.TaxExemptNumberFormat.IMAGE_URL ->
                        listener.publishIntent(UCOTaxExemptIntents.OnCodeScannedIntent)
                    CheckoutSteps.TaxExemptNumberFormat.PHONE_NUMBER,
                    CheckoutSteps.TaxExemptNumberFormat.TEXT ->
                        listener.publishIntent(UCOTaxExemptIntents.OnNumberEnteredIntent)
                }
            },
            modifier = Modifier
                .padding(
                    start = spaceRaw.cookbookSpacing4,
                    end = spaceRaw.cookbookSpacing4,
                    bottom = spaceRaw.cookbookSpacing4
                )
                .testTag("actionButton")
        ) {
            // The full-width fraction spreads the label across the button so that centred
            // alignment places it in the middle.
            Text(
                text = stringResource(id = R.string.uco_tax_exempt_action_button),
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Preview that passes only taxExemptNumber, so the format shown is the state's default.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewUCOTaxExemptScreen_IMAGE_URL() {
    // No-op listener that drops every intent, so the preview renders without a real intent
    // handler.
    val mockIntentListener = object : ComposeIntentListener<UCOTaxExemptIntents> {
        override fun publishIntent(intent: UCOTaxExemptIntents) {
        }
    }
    // The state is held in remember so that it survives recomposition within the preview.
    UCOTaxExemptScreen(
        uiState = remember {
            mutableStateOf(
                UCOTaxExemptStates.UCOTaxExemptUiState(
                    taxExemptNumber = "http://images.com/url"
                )
            )
        },
        listener = mockIntentListener
    )
}

/**
 * Preview that sets the PHONE_NUMBER format explicitly, so it shows the card layout instead of an
 * image.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewUCOTaxExemptScreen_PHONE_NUMBER() {
    val mockIntentListener = object : ComposeIntentListener<UCOTaxExemptIntents> {
        override fun publishIntent(intent: UCOTaxExemptIntents) {
        }
    }
    UCOTaxExemptScreen(
        uiState = remember {
            mutableStateOf(
                UCOTaxExemptStates.UCOTaxExemptUiState(
                    taxExemptNumberFormat = CheckoutSteps.TaxExemptNumberFormat.PHONE_NUMBER,
                    taxExemptNumber = "312-555-0100"
                )
            )
        },
        listener = mockIntentListener
    )
}

/**
 * Renders the phone and text card by itself, without the surrounding screen.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewTaxExemptPhoneAndText() {
    TaxExemptPhoneAndText("888-555-0199")
}

/**
 * Card used for the PHONE_NUMBER and TEXT formats, with a keypad icon on the left and a header
 * above the number on the right, inset from the screen sides by Spacing4.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun TaxExemptPhoneAndText(taxExemptNumber: String) {
    val spaceRaw = CookbookSpacingRawValues
    val theme = CookbookTheme
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(
            start = spaceRaw.cookbookSpacing4,
            end = spaceRaw.cookbookSpacing4
        )
    ) {
        CookbookCard {
            // The tinted background is applied to the full-width row inside the card, so the tint
            // covers the whole card width.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.colors.backgrounds.content.tinted)
            ) {
                // As with the logo, the icon's test tag is its resource id as a string.
                val imageId = R.drawable.icn_uco_loyalty_key_pad
                Image(
                    painter = painterResource(imageId),
                    contentDescription = null, // decorative element
                    modifier = Modifier
                        .padding(
                            start = spaceRaw.cookbookSpacing6,
                            top = spaceRaw.cookbookSpacing8,
                            end = spaceRaw.cookbookSpacing6,
                            bottom = spaceRaw.cookbookSpacing8
                        )
                        .testTag(imageId.toString()),
                    alignment = Alignment.Center
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This header has no start padding because the icon's end padding already
                    // separates it from the icon.
                    Text(
                        text = stringResource(id = R.string.uco_tax_exempt_number_header),
                        style = theme.typography.headingH5,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(
                                top = spaceRaw.cookbookSpacing8,
                                end = spaceRaw.cookbookSpacing4,
                                bottom = spaceRaw.cookbookSpacing2
                            )
                            .testTag("taxExemptPhoneAndTextHeader")
                    )
                    // The number uses a larger style than its header, and its top edge follows the
                    // header's bottom padding.
                    Text(
                        text = taxExemptNumber,
                        style = theme.typography.headingXLarge,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                end = spaceRaw.cookbookSpacing4
                            )
                            .testTag("taxExemptPhoneAndTextMessage")
                    )
                }
            }
        }
    }
}

/**
 * Entry composable for the step. It takes the shared state and the intent listener and passes both
 * down to the footer and body.
 */
@Composable
fun UCOTaxExemptScreen(
    uiState: MutableState<UCOTaxExemptStates.UCOTaxExemptUiState>,
    listener: ComposeIntentListener<UCOTaxExemptIntents>
) {
    // The format is read inside the bottomBar lambda, so that slot recomposes when the format
    // changes in state.
    Scaffold(
        bottomBar = {
            ButtonFooter(uiState.value.taxExemptNumberFormat, listener)
        },
        content = {
            BodyView(it, uiState)
        }
    )
}
