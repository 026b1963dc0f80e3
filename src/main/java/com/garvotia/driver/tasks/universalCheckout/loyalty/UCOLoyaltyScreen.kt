/*
 * Renders the loyalty step of the universal checkout as a Compose screen, with a scrollable body
 * above a bottom action button. The body and the footer both branch on the state's loyalty number
 * format. The phone number and text formats show the loyalty number as text inside a card. The
 * image URL format loads the loyaltyNumber string as an image through Glide. The footer button
 * publishes one of two intents to the listener, chosen by the same format, so the screen holds
 * only layout and dispatch. The previews build fixed states and pass a listener that ignores
 * intents.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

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
import androidx.compose.ui.graphics.RectangleShape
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
 * Reads uiState.value during composition, so assigning a new value to the MutableState recomposes
 * the screen. The body gets the whole state, but the footer gets only the format.
 */
@Composable
fun UCOLoyaltyScreen(
    uiState: MutableState<UCOLoyaltyStates.UCOLoyaltyUiState>,
    listener: ComposeIntentListener<UCOLoyaltyIntents>,
) {
    // Scaffold measures the bottomBar and includes its height in paddingValues. BodyView applies
    // that padding, so the end of the scrolled content is not left under the action button.
    Scaffold(
        bottomBar = {
            ButtonFooter(
                loyaltyNumberFormat = uiState.value.loyaltyNumberFormat,
                listener = listener,
            )
        }
    ) { paddingValues ->
        BodyView(padding = paddingValues, uiState = uiState)
    }
}

/**
 * The opt-in is required because GlideImage is marked as experimental API. The format is read once
 * here, and the same value drives the two message strings and the content branch.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<UCOLoyaltyStates.UCOLoyaltyUiState>,
) {
    val loyaltyNumberFormat = uiState.value.loyaltyNumberFormat

    // This when is used as a value and has no else branch, so it must list every format. Adding a
    // format constant breaks compilation here until the new case gets its own strings.
    val headerMessageText = when (loyaltyNumberFormat) {
        CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
        CheckoutSteps.LoyaltyNumberFormat.TEXT,
        -> stringResource(id = R.string.uco_loyalty_number_header)
        // Only the image format uses the "code" wording. Phone number and text share the "number"
        // wording.
        CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL -> stringResource(id = R.string.uco_loyalty_code_header)
    }

    val loyaltyNumberMessageText = when (loyaltyNumberFormat) {
        CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
        CheckoutSteps.LoyaltyNumberFormat.TEXT,
        -> stringResource(id = R.string.uco_loyalty_number_message)
        CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL -> stringResource(id = R.string.uco_loyalty_code_message)
    }

    // The column fills the space inside the scaffold padding and scrolls vertically. The fixed
    // gaps (140dp under the message, 100dp above the logo, a 48dp spacer) plus the 152dp code
    // image can be taller than a small screen.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag(tag = "header"),
            style = CookbookTheme.typography.headingXXLarge,
            color = CookbookTheme.colors.text.normal.primary,
            text = headerMessageText,
            textAlign = TextAlign.Start,
        )
        // The 140dp bottom padding is the fixed gap between the message and the loyalty number
        // card or code image.
        Text(
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = 0.dp,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 140.dp,
                )
                .testTag(tag = "message"),
            style = CookbookTheme.typography.headingH5,
            color = CookbookTheme.colors.text.normal.primary,
            text = loyaltyNumberMessageText,
            textAlign = TextAlign.Left,
        )
        // Phone number and text share one layout. The number string is shown exactly as stored,
        // with no formatting applied for phones.
        when (loyaltyNumberFormat) {
            CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
            CheckoutSteps.LoyaltyNumberFormat.TEXT,
            -> {
                LoyaltyPhoneAndText(loyaltyNumber = uiState.value.loyaltyNumber)
            }
            CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL -> {
                // For this format, loyaltyNumber holds an image URL rather than a number, as the
                // preview state shows, and Glide loads it as the model. The barcode-loading
                // drawable is shown until the load finishes. The 280x152dp box is centered through
                // the Column's align, and the null contentDescription keeps accessibility services
                // from announcing the image.
                GlideImage(
                    modifier = Modifier
                        .height(152.dp)
                        .width(280.dp)
                        .align(Alignment.CenterHorizontally)
                        .testTag(tag = "loyalty code"),
                    model = uiState.value.loyaltyNumber,
                    contentDescription = null,
                    loading = placeholder(R.drawable.ic_snp_barcode_loading),
                )
            }
        }

        // The logo's test tag is the drawable's integer resource id written as decimal text, not a
        // readable name.
        Image(
            modifier = Modifier
                .padding(top = 100.dp)
                .align(Alignment.CenterHorizontally)
                .testTag(R.drawable.icn_snp_garvotia_logo.toString()),
            painter = painterResource(id = R.drawable.icn_snp_garvotia_logo),
            alignment = Alignment.Center,
            contentDescription = null,
        )
        // Adds 48dp at the end of the scroll content, below the logo.
        Spacer(modifier = Modifier.height(height = 48.dp))
    }
}

/**
 * Chooses both the button label and the published intent from the format alone. It never sees the
 * loyalty number itself.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    loyaltyNumberFormat: CheckoutSteps.LoyaltyNumberFormat,
    listener: ComposeIntentListener<UCOLoyaltyIntents>,
) {
    val buttonText = when (loyaltyNumberFormat) {
        CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
        CheckoutSteps.LoyaltyNumberFormat.TEXT,
        -> stringResource(id = R.string.uco_loyalty_action_button_number_entered)
        CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL -> stringResource(id = R.string.uco_loyalty_action_button_code_scanned)
    }
    Column {
        // The onClick lambda uses the format captured when this footer was composed, so a format
        // change takes effect on the click only after recomposition.
        LocalCookbookButton(
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            onClick = {
                when (loyaltyNumberFormat) {
                    // Phone number and text both publish OnNumberEnteredIntent, so the intent
                    // alone cannot tell these two formats apart.
                    CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
                    CheckoutSteps.LoyaltyNumberFormat.TEXT,
                    -> {
                        listener.publishIntent(intent = UCOLoyaltyIntents.OnNumberEnteredIntent)
                    }
                    // Only the image format publishes OnCodeScannedIntent, matching the "code
                    // scanned" label above.
                    CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL -> {
                        listener.publishIntent(intent = UCOLoyaltyIntents.OnCodeScannedIntent)
                    }
                }
            },
            buttonIdentifier = "TODO",
        ) {
            // The label fills the button's width, so TextAlign.Center centers it across the whole
            // button rather than within the text's own width.
            Text(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                text = buttonText,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out a card holding a row: a keypad icon on the left, then a column with a fixed header
 * string over the loyalty number.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun LoyaltyPhoneAndText(loyaltyNumber: String) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = 0.dp,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = 0.dp,
            ),
    ) {
        CookbookCard {
            // The row fills the card's width and paints the tinted content background as a plain
            // rectangle; any rounding comes from the card's own shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .background(color = CookbookTheme.colors.backgrounds.content.tinted, shape = RectangleShape),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon's top padding is spacing8, the same as the header's top padding.
                // Because the row aligns children to the top, the icon and the header start at the
                // same height.
                Image(
                    modifier = Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing6,
                            top = CookbookSpacingRawValues.cookbookSpacing8,
                            end = CookbookSpacingRawValues.cookbookSpacing6,
                            bottom = CookbookSpacingRawValues.cookbookSpacing8,
                        )
                        .testTag(R.drawable.icn_uco_loyalty_key_pad.toString()),
                    painter = painterResource(id = R.drawable.icn_uco_loyalty_key_pad),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = CookbookSpacingRawValues.cookbookSpacing8,
                                end = CookbookSpacingRawValues.cookbookSpacing4,
                                bottom = CookbookSpacingRawValues.cookbookSpacing2,
                            )
                            .testTag(tag = "loyaltyPhoneAndTextHeader"),
                        style = CookbookTheme.typography.headingH5,
                        color = CookbookTheme.colors.text.normal.secondary,
                        text = stringResource(id = R.string.uco_loyalty_phone_text_header),
                        textAlign = TextAlign.Start,
                    )
                    // The Text has no width modifier, so TextAlign.Center only centers lines
                    // within the number's own width. A single-line number therefore sits at the
                    // column's start.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = CookbookSpacingRawValues.cookbookSpacing4,
                                bottom = 0.dp,
                            )
                            .testTag(tag = "loyaltyPhoneAndTextMessage"),
                        style = CookbookTheme.typography.headingXLarge,
                        color = CookbookTheme.colors.text.normal.primary,
                        text = loyaltyNumber,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun PreviewLoyaltyPhoneAndText() {
    // Uses a fictional 555-01xx number so the card can be previewed without real data.
    LoyaltyPhoneAndText(loyaltyNumber = "555-555-0100")
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun PreviewUCOLoyaltyScreen_IMAGE_URL() {
    // remember keeps the same MutableState across preview recompositions.
    val state = remember {
        mutableStateOf(
            value = UCOLoyaltyStates.UCOLoyaltyUiState(
                loyaltyNumber = "http://images.com/url",
            )
        )
    }
    UCOLoyaltyScreen(
        uiState = state,
        listener = object :
            ComposeIntentListener<UCOLoyaltyIntents> {
            // Intents are dropped, so tapping the button in the preview has no effect.
            override fun publishIntent(intent: UCOLoyaltyIntents) {
                // do nothing
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun PreviewUCOLoyaltyScreen_PHONE_NUMBER() {
    // Sets the format explicitly so the card branch and the "number entered" label are rendered.
    val state = remember {
        mutableStateOf(
            value = UCOLoyaltyStates.UCOLoyaltyUiState(
                loyaltyNumberFormat = CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER,
                loyaltyNumber = "555-555-0123",
            )
        )
    }
    UCOLoyaltyScreen(
        uiState = state,
        listener = object :
            ComposeIntentListener<UCOLoyaltyIntents> {
            override fun publishIntent(intent: UCOLoyaltyIntents) {
                // do nothing
            }
        }
    )
}
