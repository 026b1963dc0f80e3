/*
 * Renders the card activation form: a header, a card picture that changes with whichever input
 * field last gained focus, a last-four-digits field, an ID field with a label beside it, and body
 * text, above a bottom button. The typed text and the focus choice live in remembered local state,
 * while the caller's uiState supplies only requestInProgress for the button's loading spinner. The
 * button is enabled through manageCardIsEnabled and, on click, publishes ManageCardClickedIntent
 * with both current field values through the listener. getHeaderImageForFocusState maps the focus
 * state to a drawable, and three previews render the screen with a listener that ignores intents.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.driverCard.activateCard.intent.ActivateCardIntent
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardUiState
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivationFocusState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ActivateCardScreen(uiState: MutableState<ActivateCardUiState>, listener: ComposeIntentListener<ActivateCardIntent>) {
    val state = uiState.value
    // Field text is kept here rather than in uiState, so it survives recomposition through
    // remember and reaches the listener only when the button is clicked.
    val lastFourState: MutableState<String> = remember { mutableStateOf("") }
    val cardIdState: MutableState<String> = remember { mutableStateOf("") }
    // Starts as UNSELECTED; the focus handlers below only set it when a field gains focus and
    // never reset it when focus leaves, so the picture keeps showing the last focused field.
    val focusState: MutableState<ActivationFocusState> = remember { mutableStateOf(ActivationFocusState.UNSELECTED) }
    // The bottom bar's enabled flag is recomputed from the two local strings on every
    // recomposition, and imePadding lifts the button above the on-screen keyboard.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            Divider()
            CookbookButtonWithLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("manageCardButton")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                    )
                    .imePadding(),
                enabled = manageCardIsEnabled(lastFour = lastFourState.value, cardId = cardIdState.value),
                loading = state.requestInProgress,
                onClick = { listener.publishIntent(ActivateCardIntent.ManageCardClickedIntent(lastFourState.value, cardIdState.value)) },
                content = { Text(text = stringResource(id = R.string.driver_card_activation_manage_card_button_label)) }
            )
        }
    ) {
        // it is the Scaffold's content padding, applied so the form is not drawn under the bottom
        // bar; vertical scrolling keeps every field reachable when the content is taller than the
        // space left, for example while the keyboard is open.
        val modifier = Modifier.padding(it).verticalScroll(rememberScrollState())
        ConstraintLayout(modifier = modifier) {
            // Six references are destructured in this order, one for each constrained child below.
            val (header, cardImage, lastFourField, cardIdLabel, cardIdField, body) = createRefs()
            Text(
                text = stringResource(id = R.string.driver_card_activation_header),
                modifier = Modifier
                    .testTag("header")
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                style = CookbookTheme.typography.headingH4
            )
            // The painter is resolved from focusState.value, so focusing a field changes that
            // state, triggers recomposition and swaps the drawable; a null contentDescription
            // leaves the picture unlabelled for accessibility services.
            Image(
                painter = painterResource(getHeaderImageForFocusState(focusState.value)),
                contentDescription = null,
                modifier = Modifier
                    .testTag("cardImage")
                    .constrainAs(cardImage) {
                        // Linking both the start and the end to the parent centres the picture
                        // horizontally under the header.
                        top.linkTo(header.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            // The number keyboard only shapes the on-screen keys; other characters can still
            // arrive, for example by pasting, and manageCardIsEnabled rejects anything that is not
            // exactly four digits.
            OutlinedTextField(
                label = { Text(text = stringResource(id = R.string.driver_card_activation_last_4digits)) },
                value = lastFourState.value,
                onValueChange = { lastFourState.value = it },
                singleLine = false,
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.None, keyboardType = KeyboardType.Number),
                modifier = Modifier
                    .testTag("lastFourField")
                    .onFocusChanged { if (it.isFocused) focusState.value = ActivationFocusState.ENTER_LAST_4 }
                    .fillMaxWidth()
                    .constrainAs(lastFourField) {
                        // Only a top link is set here; the field's width comes from fillMaxWidth
                        // instead of horizontal constraints.
                        top.linkTo(cardImage.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    },
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
            )
            Text(
                text = stringResource(id = R.string.driver_card_activation_garvotia_label),
                modifier = Modifier
                    .testTag("cardIdLabel")
                    .constrainAs(cardIdLabel) {
                        // Linking the top and bottom to the ID field's edges centres this label
                        // vertically beside the field.
                        top.linkTo(cardIdField.top)
                        bottom.linkTo(cardIdField.bottom)
                    },
                style = CookbookTheme.typography.copyBody
            )
            OutlinedTextField(
                label = { Text(text = stringResource(id = R.string.driver_card_activation_garvotia_id)) },
                value = cardIdState.value,
                onValueChange = { cardIdState.value = it },
                singleLine = true,
                maxLines = 1,
                modifier = Modifier
                    .testTag("cardIdField")
                    .onFocusChanged { if (it.isFocused) focusState.value = ActivationFocusState.ENTER_CARD_ID }
                    .constrainAs(cardIdField) {
                        top.linkTo(lastFourField.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        start.linkTo(cardIdLabel.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the field from the label's end plus spacing2
                        // to the parent's end, so a longer label leaves a narrower field.
                        width = Dimension.fillToConstraints
                    },
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
            )
            Text(
                text = stringResource(id = R.string.driver_card_activation_body),
                modifier = Modifier
                    .testTag("body")
                    .constrainAs(body) {
                        // The body text sits below the ID field with the larger spacing8 gap.
                        top.linkTo(cardIdField.bottom, margin = CookbookSpacingRawValues.cookbookSpacing8)
                    },
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

@ExposeForTestSpy
internal fun getHeaderImageForFocusState(focusState: ActivationFocusState): Int {
    // Used as an expression, this when must cover every ActivationFocusState value, so adding a
    // new state stops compilation until a drawable is mapped for it.
    return when (focusState) {
        ActivationFocusState.UNSELECTED -> R.drawable.driver_card_default
        ActivationFocusState.ENTER_LAST_4 -> R.drawable.driver_card_last_4
        ActivationFocusState.ENTER_CARD_ID -> R.drawable.driver_card_id
    }
}

@ExposeForTestSpy
private fun manageCardIsEnabled(lastFour: String, cardId: String): Boolean {
    // All three checks must pass: "1234" with cardId "AB9" gives true; "123" fails the length
    // check, "12a4" fails the digit pattern, and a cardId of only spaces fails isBlank, each
    // giving false.
    return lastFour.length == 4 && lastFour.matches("[0-9]+".toRegex()) && !cardId.isBlank()
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewActivateCardScreenWithCardIdFocused() {
    // Wrapped in remember so the preview keeps one state instance across recompositions;
    // focusState here selects which preview variant this is.
    val mutableState = remember { mutableStateOf(ActivateCardUiState(focusState = ActivationFocusState.ENTER_CARD_ID)) }
    // The anonymous listener drops every intent, so clicking the button in the preview has no
    // effect.
    ActivateCardScreen(mutableState, listener = object : ComposeIntentListener<ActivateCardIntent> {
        override fun publishIntent(intent: ActivateCardIntent) {
            // Not used
        }
    })
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewActivateCardScreenWithLastFourFocused() {
    // Same setup as the preview above, with ENTER_LAST_4 as the focus value.
    val mutableState = remember { mutableStateOf(ActivateCardUiState(focusState = ActivationFocusState.ENTER_LAST_4)) }
    ActivateCardScreen(mutableState, listener = object : ComposeIntentListener<ActivateCardIntent> {
        override fun publishIntent(intent: ActivateCardIntent) {
            // Not used
        }
    })
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewActivateCardScreenWithNothingFocused() {
    // Same setup again, with UNSELECTED as the focus value, which matches the screen's starting
    // picture.
    val mutableState = remember { mutableStateOf(ActivateCardUiState(focusState = ActivationFocusState.UNSELECTED)) }
    ActivateCardScreen(mutableState, listener = object : ComposeIntentListener<ActivateCardIntent> {
        override fun publishIntent(intent: ActivateCardIntent) {
            // Not used
        }
    })
}
