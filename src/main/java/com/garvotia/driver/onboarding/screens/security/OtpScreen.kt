/*
 * Renders the one-time-code screen for confirming an email address, drawing everything from the
 * OtpUiState held in uiState and sending every user action to the listener as an OtpIntents value,
 * so the screen never writes the state itself. OtpScreen picks the header, body copy and top image
 * from the stage and verificationFailed flags. It then hands the lower half to SendEmailPart
 * during OtpStage.Email or to VerifyEmailPart during OtpStage.Verify. A resent flag in the state
 * triggers a snackbar through the Scaffold's host.
 */
package com.garvotia.driver.onboarding.screens.security

import androidx.compose.foundation.Image
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.secondaryAppearance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun OtpScreen(
    uiState: MutableState<OtpUiState>,
    listener: ComposeIntentListener<OtpIntents>
) {
    val scrollState = rememberScrollState()
    // The header depends on two flags: Email always uses the intro header, while Verify switches
    // to the error header whenever verificationFailed is true.
    val header = when (uiState.value.stage) {
        OtpStage.Email -> stringResource(id = R.string.otp_intro_header)
        OtpStage.Verify -> if (uiState.value.verificationFailed) {
            stringResource(id = R.string.otp_verify_header_error)
        } else {
            stringResource(id = R.string.otp_verify_header)
        }
    }

    // Only the non-error Verify copy formats displayEmail into the string. For example, a failed
    // verification shows the error copy with no address in it.
    val copy = when (uiState.value.stage) {
        OtpStage.Email -> stringResource(id = R.string.otp_intro_copy)
        OtpStage.Verify -> if (uiState.value.verificationFailed) {
            stringResource(id = R.string.otp_verify_copy_error)
        } else {
            stringResource(
                id = R.string.otp_verify_copy,
                uiState.value.displayEmail
            )
        }
    }

    // Remembered so that snackbars queued by the LaunchedEffect below share one host across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { Snackbar(snackbarData = it) }
            )
        }
    ) { padding ->
        if (uiState.value.generalError) {
            // This snackbar is drawn directly in the content area rather than through
            // snackbarHost, and it stays on screen only while generalError is true.
            Snackbar(
                backgroundColor = MaterialTheme.colors.error,
                contentColor = MaterialTheme.colors.onError
            ) {
            }
        }

        // The Scaffold's padding is applied before fillMaxSize and scrolling, so content clears
        // the scaffold slots. The 24dp horizontal padding is applied after verticalScroll, so it
        // sits inside the scrollable area.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This test does not check the stage, so any state with verificationFailed set shows
            // the error icon instead of the logo.
            if (uiState.value.verificationFailed) {
                Image(
                    modifier = Modifier
                        .padding(top = 100.dp)
                        .height(72.dp)
                        .width(72.dp),
                    painter = painterResource(id = R.drawable.cookbook_icon_circle_x),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = "Error",
                    colorFilter = BlendModeColorFilter(
                        MaterialTheme.colors.error,
                        BlendMode.SrcIn
                    )
                )
            } else {
                Image(
                    modifier = Modifier.padding(top = 100.dp),
                    painter = painterResource(id = R.drawable.garvotia),
                    contentDescription = "Company logo",
                )
            }

            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = header,
                style = CookbookTheme.typography.headingLarge
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = copy,
                style = CookbookTheme.typography.copyBody,
                textAlign = TextAlign.Center
            )

            // The when covers both OtpStage values without an else branch, so the lower controls
            // always match the current stage.
            when (uiState.value.stage) {
                OtpStage.Email -> SendEmailPart(
                    state = uiState.value,
                    listener = listener
                )
                OtpStage.Verify -> VerifyEmailPart(
                    state = uiState.value,
                    listener = listener
                )
            }

            // Resolved here because stringResource is composable and cannot be called inside the
            // LaunchedEffect coroutine.
            val resentText = stringResource(R.string.otp_verify_resent_snackbar)
            // Keyed on resent, so the effect restarts only when the flag changes. A change back to
            // false cancels the running effect, and cancelling showSnackbar removes the snackbar
            // it was showing.
            LaunchedEffect(uiState.value.resent) {
                if (uiState.value.resent) {
                    // With Indefinite duration, showSnackbar suspends until the snackbar is
                    // dismissed or the coroutine is cancelled.
                    snackbarHostState.showSnackbar(
                        message = resentText,
                        duration = SnackbarDuration.Indefinite,
                    )
                }
            }
        }
    }
}

@Composable
fun SendEmailPart(
    state: OtpUiState,
    listener: ComposeIntentListener<OtpIntents>,
) {
    // Shows the address the code will be sent to, so the user can check it before sending.
    Text(
        modifier = Modifier.padding(top = 24.dp),
        text = state.displayEmail,
        style = CookbookTheme.typography.copyCaption,
        fontWeight = FontWeight.Bold
    )
    // Disabled while loading, which keeps a second SendEmail intent from being published during a
    // pending request.
    LocalCookbookButton(
        modifier = Modifier.padding(top = 32.dp),
        buttonIdentifier = "TODO",
        onClick = { listener.publishIntent(SendEmail) },
        enabled = !state.loading
    ) {
        Text(text = stringResource(R.string.otp_send_button))
    }
    // Cancel has no enabled flag, so it stays usable even while loading.
    LocalCookbookButton(
        modifier = Modifier.padding(top = 16.dp),
        buttonIdentifier = "TODO",
        onClick = { listener.publishIntent(Cancel) },
        appearance = ButtonFlavor.Interactive.secondaryAppearance
    ) {
        Text(text = stringResource(R.string.otp_cancel_button))
    }
}

@Composable
fun VerifyEmailPart(
    state: OtpUiState,
    listener: ComposeIntentListener<OtpIntents>,
) {
    // Controlled field: the text shown is always state.enteredCode. A keystroke only appears after
    // an UpdateVerifyCode intent produces a new state containing it.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        value = state.enteredCode,
        onValueChange = { listener.publishIntent(UpdateVerifyCode(it)) },
        enabled = !state.loading,
        label = { Text(text = stringResource(R.string.otp_verify_code_label)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        maxLines = 1
    )
    // Enabling is decided entirely by state.verifyEnabled, so any code-length or loading rules
    // live wherever that flag is computed.
    LocalCookbookButton(
        modifier = Modifier.padding(top = 25.dp),
        buttonIdentifier = "TODO",
        onClick = { listener.publishIntent(Verify) },
        enabled = state.verifyEnabled
    ) {
        Text(text = stringResource(R.string.otp_verify_button))
    }
    LocalCookbookButton(
        modifier = Modifier.padding(top = 16.dp),
        buttonIdentifier = "TODO",
        onClick = { listener.publishIntent(Cancel) },
        appearance = ButtonFlavor.Interactive.secondaryAppearance
    ) {
        Text(text = stringResource(R.string.otp_cancel_button))
    }
    // Resend is disabled while loading, like the send button on the Email stage. A completed
    // resend is reported through the resent flag and the snackbar in OtpScreen.
    LocalCookbookButton(
        modifier = Modifier.padding(top = 16.dp),
        buttonIdentifier = "TODO",
        onClick = { listener.publishIntent(Resend) },
        enabled = !state.loading,
        appearance = ButtonFlavor.Interactive.tertiaryAppearance
    ) {
        Text(text = stringResource(R.string.otp_resend_button))
    }
}
