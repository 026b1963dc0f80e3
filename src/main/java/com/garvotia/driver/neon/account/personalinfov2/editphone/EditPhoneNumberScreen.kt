/*
 * Renders a phone-number edit form from a UI state held in a MutableState and reports user actions
 * as intents through a ComposeIntentListener. The text field shows a local copy of the number,
 * which is reset whenever the state's phoneNumber changes. Each keystroke updates that copy and
 * publishes an input-changed intent. A private bottom bar, lifted above the keyboard, submits the
 * local copy when tapped. Two previews render the screen with a no-op listener, one plain and one
 * carrying an error message.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.LocalBottomNavHeight
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.math.max

@Composable
fun EditPhoneNumberScreen(
    modifier: Modifier = Modifier,
    uiState: MutableState<EditPhoneNumberUiState>,
    listener: ComposeIntentListener<EditPhoneNumberIntent>
) {
    // Reading uiState.value here makes the whole screen recompose whenever a new state is assigned
    // to the MutableState.
    val state = uiState.value
    // Keying remember on state.phoneNumber means a new phoneNumber in the state throws away
    // whatever was typed and starts from that value, while an unchanged phoneNumber keeps the
    // typed text across recompositions; the value may be null, hence the orEmpty calls where it is
    // read.
    var phoneNumberText by remember(state.phoneNumber) { mutableStateOf(state.phoneNumber) }

    // Worked example for the bottom bar padding: with a 300dp keyboard and a 56dp bottom
    // navigation, the bar gets 244dp of bottom padding; with the keyboard closed, 0 minus 56 would
    // be negative, so max clamps it to 0.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            // Lift the bottom bar above the keyboard, minus the space already taken by the bottom navigation
            val density = LocalDensity.current
            val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
            val bottomPadding = max(0f, imeBottom.value - LocalBottomNavHeight.current.value)

            UpdatePhoneBottomBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding.dp),
                state = state,
                phoneNumberText = phoneNumberText,
                listener = listener
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The field reads the local copy rather than the state, and onValueChange writes that
            // copy before publishing, so typed characters show at once without waiting for a new
            // state to arrive.
            OutlinedTextField(
                modifier = Modifier
                    .testTag("phone_number_text_field")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                    )
                    .fillMaxWidth(),
                value = phoneNumberText.orEmpty(),
                onValueChange = { inputText ->
                    phoneNumberText = inputText
                    listener.publishIntent(EditPhoneNumberIntent.OnPhoneNumberInputChanged(inputText))
                },
                isError = state.isError,
                singleLine = true,
                label = { Text(text = stringResource(R.string.phone_number)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                textStyle = CookbookTheme.typography.copyBody,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = CookbookTheme.colors.cta.interactive
                ),
                trailingIcon = {
                    if (state.isError) {
                        // In the error case this plain icon replaces the clear button, so the user
                        // cannot clear the field while isError is true.
                        Icon(
                            modifier = Modifier.testTag("text_field_error_icon"),
                            painter = painterResource(id = R.drawable.fingerprint_dialog_error),
                            contentDescription = "Error icon",
                        )
                    } else {
                        // The clear button only publishes an intent and does not touch the local
                        // text; the field empties only if a later state carries a different
                        // phoneNumber that re-keys the remember.
                        IconButton(
                            modifier = Modifier
                                .testTag("text_field_clear_icon")
                                .size(24.dp),
                            onClick = { listener.publishIntent(EditPhoneNumberIntent.OnClearPhoneNumberClicked) },
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.close),
                                contentDescription = "Clear",
                                tint = CookbookTheme.colors.text.normal.secondary
                            )
                        }
                    }
                }
            )

            // The message is driven by phoneNumberErrorRes alone, separate from isError, so the
            // red text and the error outline or icon can appear independently of each other.
            if (state.phoneNumberErrorRes != null) {
                Text(
                    modifier = Modifier
                        .testTag("phone_number_error_message")
                        .fillMaxWidth()
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing8,
                            top = CookbookSpacingRawValues.cookbookSpacing1,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                    text = stringResource(id = state.phoneNumberErrorRes),
                    color = CookbookTheme.colors.semantics.colorAlert
                )
            }
        }
    }
}

/**
 * Draws a divider above a full-width update button; it holds no state of its own and takes the
 * current text from the screen so the submit intent carries what the user typed.
 */
@Composable
private fun UpdatePhoneBottomBar(
    modifier: Modifier = Modifier,
    state: EditPhoneNumberUiState,
    phoneNumberText: String?,
    listener: ComposeIntentListener<EditPhoneNumberIntent>
) {
    Column(
        modifier = modifier,
    ) {
        Divider()
        // Enabled and loading both come from the state; a click publishes a submit intent with the
        // local text, and a null text is sent as an empty string.
        CookbookButtonWithLoading(
            modifier = Modifier
                .testTag("update_phone_number_button")
                .fillMaxWidth()
                .padding(
                    horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                    vertical = CookbookSpacingRawValues.cookbookSpacing3
                ),
            enabled = state.isUpdateButtonEnabled,
            size = ButtonSize.LARGE,
            loading = state.isUpdateButtonLoading,
            onClick = {
                listener.publishIntent(EditPhoneNumberIntent.OnSubmitPhoneNumberClicked(phoneNumberText.orEmpty()))
            },
        ) {
            Text(text = stringResource(R.string.edit_phone_update_message))
        }
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true
)
/**
 * The lint check flags mutableStateOf outside remember; here the state is built directly for a
 * static preview and is not kept across recompositions.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PreviewEditPhoneNumberScreen() {
    // Renders the screen with a sample number, the second positional state argument set to true,
    // and no error resource, so the clear icon shows and no message appears.
    EditPhoneNumberScreen(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CookbookTheme.colors.semantics.backgroundBase,
                shape = RectangleShape
            ),
        uiState = mutableStateOf(
            EditPhoneNumberUiState(
                "+1234567890",
                true
            )
        ),
        listener = object : ComposeIntentListener<EditPhoneNumberIntent> {
            // Intents are dropped, so typing or tapping in the preview changes nothing beyond the
            // local text field copy.
            override fun publishIntent(intent: EditPhoneNumberIntent) {
                // Do nothing
            }
        }
    )
}

@Preview(
    showSystemUi = true,
    showBackground = true
)
@SuppressLint("UnrememberedMutableState")
@Composable
fun PreviewEditPhoneNumberScreenWithError() {
    // Same sample number with the second positional argument false and an error resource set,
    // which shows the red message below the field.
    EditPhoneNumberScreen(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CookbookTheme.colors.semantics.backgroundBase,
                shape = RectangleShape
            ),
        uiState = mutableStateOf(
            EditPhoneNumberUiState(
                "+1234567890",
                false,
                phoneNumberErrorRes = R.string.not_a_phone_number_error
            )
        ),
        listener = object : ComposeIntentListener<EditPhoneNumberIntent> {
            // No-op listener, as in the first preview.
            override fun publishIntent(intent: EditPhoneNumberIntent) {
                // Do nothing
            }
        }
    )
}
