/*
 * Renders a screen for entering a verification code, with a single-line text field and a bottom
 * bar holding a verify button and a resend button. The typed code is kept in local composable
 * state, while the loading flags and the phone number come from the caller's uiState, which this
 * screen only reads. Tapping verify publishes an intent carrying the field's current text to the
 * listener, and resend publishes an intent with no data. A preview renders the screen with a
 * default state and a listener that ignores every intent.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.intent.VerifyPhoneNumberIntent
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberUiState
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun VerifyPhoneNumberScreen(uiState: MutableState<VerifyPhoneNumberUiState>, listener: ComposeIntentListener<VerifyPhoneNumberIntent>) {
    // The code lives only in this remember slot, not in uiState, so it survives recomposition but
    // resets if the screen leaves composition or is recreated after a configuration change.
    val verificationCode = remember { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalAlignment = Alignment.Start
            ) {

                Divider()

                CookbookButtonWithLoading(
                    onClick = remember(listener) { { listener.publishIntent(VerifyPhoneNumberIntent.VerifyClickedIntent(verificationCode.value))} },
                    loading = uiState.value.isVerifyLoading,
                    modifier = Modifier
                        .testTag("verifyButton")
                        .fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.verification_code_verify_button))
                }

                CookbookButtonWithLoading(
                    onClick = remember(listener) { { listener.publishIntent(VerifyPhoneNumberIntent.ResendClickedIntent) } },
                    loading = uiState.value.isResendLoading,
                    appearance = ButtonFlavor.Interactive.secondaryAppearance,
                    modifier = Modifier
                        .testTag("resendCodeButton")
                        .fillMaxWidth()
                        .imePadding(),
                ) {
                    Text(text = stringResource(R.string.verification_code_resend))
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.Start
        ) {

            OutlinedTextField(
                value = verificationCode.value,
                onValueChange = { verificationCode.value = it },
                label = { Text(text = stringResource(R.string.verification_code_prompt)) },
                modifier = Modifier
                    .testTag("phoneNumberField")
                    .fillMaxWidth(),
                textStyle = CookbookTheme.typography.copyBody,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = CookbookTheme.colors.text.normal.secondary
                )

            )

            // The phone number from uiState fills the resource's format argument, so this text
            // updates whenever the caller changes uiState.
            Text(
                text = stringResource(R.string.verification_code_body, uiState.value.phoneNumber),
                modifier = Modifier.testTag("verificationBody"),
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewVerifyPhoneNumber() {
    val state = remember {
        mutableStateOf(
            VerifyPhoneNumberUiState()
        )
    }
    // The preview uses an empty listener, so clicking the buttons in it does nothing and the
    // loading flags never change.
    VerifyPhoneNumberScreen(
        state,
        listener = object:  ComposeIntentListener<VerifyPhoneNumberIntent> {
            override fun publishIntent(intent: VerifyPhoneNumberIntent) {}
        }
    )
}
