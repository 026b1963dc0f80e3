/*
 * Renders a delivery code entry flow as a Compose screen. The screen is driven by a
 * DeliveryCodeEntryUiState held in a MutableState, and it reports user actions, and the end of a
 * wait timer, as DeliveryCodeEntryIntent values through a ComposeIntentListener.
 * DeliveryCodeEntryScreen holds the only local state, the typed pin and a local error flag, and
 * passes them down. The body picks one of four content composables by screenState. BottomButtons
 * picks a primary and an optional secondary button from the same screenState plus the error-banner
 * flag. Nothing here changes screenState: the screen publishes intents and redraws when its owner
 * replaces uiState.value, and the previews at the end pass fixed states to a listener that ignores
 * every intent.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.R
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.intent.DeliveryCodeEntryIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeScreenState
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.driver.views.compose.TimerText
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.PinInputField
import com.garvotia.localbookbook.compose.PinInputListener
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Root of the screen. It reads uiState.value once per composition, so replacing the state object
 * recomposes it. The pin text and error flag are remembered here, above the screenState switch, so
 * a change of screenState does not reset them while this composable stays in the composition.
 */
@Composable
fun DeliveryCodeEntryScreen(
    uiState: MutableState<DeliveryCodeEntryUiState>,
    listener: ComposeIntentListener<DeliveryCodeEntryIntent>
) {
    val state = uiState.value
    val focusManager = LocalFocusManager.current
    // Holds the last value reported by PinInputField. It starts empty and is never taken from
    // uiState. It is both the input to the Verify button's enabled check and the payload of every
    // VerifyClickedIntent sent from this screen.
    val pinValue = remember { mutableStateOf(value = "") }
    // Local copy of the error flag, so typing can hide the error at once instead of waiting for a
    // new uiState from the owner.
    val hasError = remember { mutableStateOf(false) }
    // Keyed on state.hasPinError, so the effect runs on first composition and again only when that
    // value changes, not on every recomposition.
    LaunchedEffect(state.hasPinError) {
        hasError.value = state.hasPinError
    }

    // One listener is shared by whichever pin field is on screen. It is rebuilt on each
    // recomposition, but it only captures the remembered states, the focus manager and the intent
    // listener, so every instance acts alike.
    val pinListener = object : PinInputListener {
        override fun onValueChanged(value: String) {
            pinValue.value = value
            hasError.value = false
            // Two is the length passed to every PinInputField in this file, so this fires when the
            // code is complete. For example, typing "4" keeps focus, and typing "47" clears it.
            if (pinValue.value.length == 2) {
                focusManager.clearFocus()
            }
        }

        // Keyboard submit path: it publishes the same VerifyClickedIntent as the bottom Verify
        // button. This callback does no length check of its own, so whether it can fire with fewer
        // than two digits depends on PinInputField.
        override fun onSubmit() {
            listener.publishIntent(DeliveryCodeEntryIntent.VerifyClickedIntent(pinValue.value))
        }
    }

    // Scaffold lays out the bottom bar apart from the scrolling body, and innerPaddingValues is
    // applied to the Column so content does not sit under the buttons. The photo button is tied to
    // showErrorBanner, so the network error banner and that button always appear together.
    Scaffold(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            BottomButtons(
                state = state.screenState,
                showPhotoButton = state.showErrorBanner,
                listener = listener,
                pinValue = pinValue.value
            )
        }
    ) { innerPaddingValues ->
        Column(
            modifier = Modifier
                .padding(innerPaddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
            horizontalAlignment = Alignment.Start
        ) {
            // The network error banner sits above the content for any screenState and does not
            // depend on it.
            val deliveryCodeError = state.showErrorBanner
            if (deliveryCodeError) {
                Banner(
                    modifier = Modifier
                        .testTag("networkErrorBanner")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing2,
                            end = CookbookSpacingRawValues.cookbookSpacing2,
                            bottom = CookbookSpacingRawValues.cookbookSpacing2
                        ),
                    bannerData = BannerData(
                        type = BannerType.ERROR,
                        title = LocalContext.current.getString(R.string.delivery_code_entry_network_error_header),
                        subtitle = LocalContext.current.getString(R.string.delivery_code_entry_network_error_body)
                    )
                )
            }
            // Selects the body. NORMAL and EXHAUSTED_ATTEMPTS share one layout, and the third
            // argument disables the pin field only for EXHAUSTED_ATTEMPTS; the two states
            // otherwise differ only in the bottom buttons.
            when (state.screenState) {
                DeliveryCodeScreenState.NORMAL, DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS -> {
                    DeliveryCodeNormal(
                        state.incorrectCodeText,
                        hasError.value,
                        state.screenState != DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS,
                        listener,
                        pinListener
                    )
                }
                // A null end time becomes 0L, so TimerText always receives a Long.
                DeliveryCodeScreenState.UNRESPONSIVE -> DeliveryCodeUnresponsive(
                    state.unresponsiveEndTimeMilli ?: 0L,
                    state.incorrectCodeText,
                    hasError.value,
                    listener,
                    pinListener
                )
                // UNRESPONSIVE_ENDED gets only the pin listener. Its content has no
                // can't-find-code link, so it publishes nothing except through the pin field.
                DeliveryCodeScreenState.UNRESPONSIVE_ENDED -> DeliveryCodeUnresponsiveEnded(
                    state.incorrectCodeText,
                    hasError.value,
                    pinListener
                )
                // SUCCESS shows no pin field; the only action left is the Continue button in
                // BottomButtons.
                DeliveryCodeScreenState.SUCCESS -> DeliveryCodeSuccess()
            }
        }
    }

    // The loader follows state.isLoading alone, whatever the screenState, and is emitted after the
    // Scaffold.
    FullScreenLoader(
        enabled = state.isLoading
    )
}

/**
 * Builds one primary button chosen by screenState, then at most one secondary action. Every button
 * only publishes an intent; none changes local or screen state.
 */
@Composable
private fun BottomButtons(
    state: DeliveryCodeScreenState,
    showPhotoButton: Boolean,
    listener: ComposeIntentListener<DeliveryCodeEntryIntent>,
    pinValue: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // NORMAL, UNRESPONSIVE and UNRESPONSIVE_ENDED all reach the else branch. There the Verify
        // button is enabled only when pinValue has exactly two characters: "" or "4" leave it
        // disabled, and "47" enables it.
        when (state) {
            // Once attempts are exhausted, Verify is replaced by a Continue button that publishes
            // ContinueErrorClickedIntent and sends no pin.
            DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS -> {
                LocalCookbookButton(
                    onClick = {
                        listener.publishIntent(DeliveryCodeEntryIntent.ContinueErrorClickedIntent)
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .testTag("continueErrorButton")
                        .padding(CookbookSpacingRawValues.cookbookSpacing2),
                    content = {
                        Text(text = stringResource(id = R.string.delivery_code_entry_button_continue))
                    }
                )
            }
            // SUCCESS shows the same Continue label but publishes ContinueSuccessClickedIntent, so
            // the owner can tell the two outcomes apart.
            DeliveryCodeScreenState.SUCCESS -> {
                LocalCookbookButton(
                    onClick = {
                        listener.publishIntent(DeliveryCodeEntryIntent.ContinueSuccessClickedIntent)
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .testTag("continueSuccessButton")
                        .padding(CookbookSpacingRawValues.cookbookSpacing2),
                    content = {
                        Text(text = stringResource(id = R.string.delivery_code_entry_button_continue))
                    }
                )
            }
            else -> {
                // Normal Case or Unresponsive Case
                LocalCookbookButton(
                    onClick = {
                        listener.publishIntent(DeliveryCodeEntryIntent.VerifyClickedIntent(pinValue))
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .testTag("verifyButton")
                        .padding(CookbookSpacingRawValues.cookbookSpacing2),
                    enabled = pinValue.length == 2,
                    content = {
                        Text(text = stringResource(id = R.string.delivery_code_entry_button_verify))
                    }
                )
            }
        }

        // The secondary action is chosen by first match. The photo button appears whenever the
        // error banner is shown, in any state. Otherwise Continue without code appears in
        // UNRESPONSIVE_ENDED, or the problem link appears in NORMAL. UNRESPONSIVE,
        // EXHAUSTED_ATTEMPTS and SUCCESS get no secondary action unless the banner is up.
        if (showPhotoButton) {
            val appearance: ButtonAppearance = ButtonFlavor.Interactive.secondaryAppearance
            LocalCookbookButton(
                onClick = {
                    listener.publishIntent(DeliveryCodeEntryIntent.TakeDropoffPhotoClickedIntent)
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .testTag("takeDropOffPhotoButton")
                    .padding(CookbookSpacingRawValues.cookbookSpacing2),
                appearance = appearance,
                content = {
                    Text(text = stringResource(id = R.string.delivery_code_entry_button_take_photo))
                }
            )
        } else if (state == DeliveryCodeScreenState.UNRESPONSIVE_ENDED) {
            val appearance: ButtonAppearance = ButtonFlavor.Interactive.secondaryAppearance
            LocalCookbookButton(
                onClick = {
                    listener.publishIntent(DeliveryCodeEntryIntent.ContinueWithoutCodeClickedIntent)
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .testTag("continueWithoutCodeButton")
                    .padding(CookbookSpacingRawValues.cookbookSpacing2),
                appearance = appearance,
                content = {
                    Text(text = stringResource(id = R.string.delivery_code_entry_button_continue_without_code))
                }
            )
        } else if (state == DeliveryCodeScreenState.NORMAL) {
            // TheresAProblem gets only a click handler, which publishes
            // TheresAProblemClickedIntent.
            TheresAProblem(
                onClick = {
                    listener.publishIntent(DeliveryCodeEntryIntent.TheresAProblemClickedIntent)
                }
            )
        }
    }
}

/**
 * Body for NORMAL and EXHAUSTED_ATTEMPTS. isPinEnabled goes to the field's enabled parameter, so
 * in the exhausted state the field is still drawn but disabled, while the can't-find-code link
 * stays clickable.
 */
@Composable
private fun DeliveryCodeNormal(
    incorrectCodeText: String?,
    hasPinError: Boolean,
    isPinEnabled: Boolean,
    listener: ComposeIntentListener<DeliveryCodeEntryIntent>,
    pinListener: PinInputListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.delivery_code_header),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerImage")
                .align(alignment = Alignment.CenterHorizontally)
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_header),
            modifier = Modifier
                .testTag("deliveryCodeHeader")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_body),
            modifier = Modifier
                .testTag("deliveryCodeBody")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center
        )

        // length = 2 must match the two-character checks in the pin listener and the Verify
        // button. Changing only one breaks focus clearing or button enabling.
        PinInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4
                ),
            length = 2,
            isError = hasPinError,
            autoFocus = true,
            enabled = isPinEnabled,
            listener = pinListener
        )

        // Shown only when the state carries a message; a null value emits nothing here.
        incorrectCodeText?.let {
            Text(
                text = incorrectCodeText,
                modifier = Modifier
                    .testTag("incorrectCodeText")
                    .fillMaxWidth(),
                style = CookbookTheme.typography.copyCaption,
                color = CookbookTheme.colors.semantics.colorAlert,
                textAlign = TextAlign.Center
            )
        }

        Text(
            text = stringResource(id = R.string.delivery_code_entry_cant_find_code),
            modifier = Modifier
                .testTag("cantFindCode")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .clickable {
                    // This publishes CustomerCantFindCodeIntent and carries no pin, so it works
                    // whatever has been typed.
                    listener.publishIntent(DeliveryCodeEntryIntent.CustomerCantFindCodeIntent)
                },
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            color = CookbookTheme.colors.cta.interactive
        )
    }
}

/**
 * Static confirmation with no inputs and no callbacks; actions come only from BottomButtons.
 */
@Composable
private fun DeliveryCodeSuccess() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.delivery_code_success_header),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerSuccessImage")
                .align(alignment = Alignment.CenterHorizontally)
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_success_header),
            modifier = Modifier
                .testTag("deliveryCodeSuccessHeader")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_success_body),
            modifier = Modifier
                .testTag("deliveryCodeSuccessBody")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Body shown while waiting. It keeps the pin field and the can't-find-code link of the normal
 * layout, but a countdown replaces the heading. No enabled value is passed, so the field uses
 * PinInputField's default.
 */
@Composable
private fun DeliveryCodeUnresponsive(
    unresponsiveEndTimeMilli: Long,
    incorrectCodeText: String?,
    hasPinError: Boolean,
    listener: ComposeIntentListener<DeliveryCodeEntryIntent>,
    pinListener: PinInputListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.delivery_code_header),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerImage")
                .align(alignment = Alignment.CenterHorizontally)
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        )

        // The prefix is read through the Context during composition and handed to TimerText as
        // plain text.
        val waitForText = LocalContext.current.getString(R.string.delivery_code_entry_unresponsive_wait_for)
        // The timerEndedCallBack publishes UnresponsiveTimerEndedIntent. The screen does not move
        // to UNRESPONSIVE_ENDED by itself; it waits for the owner to replace uiState.
        TimerText(
            modifier = Modifier
                .testTag("timerText")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            prefix = waitForText,
            endTimeMillis = unresponsiveEndTimeMilli,
            timerEndedCallBack = { listener.publishIntent(DeliveryCodeEntryIntent.UnresponsiveTimerEndedIntent) }
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_unresponsive_info),
            modifier = Modifier
                .testTag("deliveryCodeUnresponsiveBody")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center
        )

        // Verification stays possible during the wait, because the same pinListener is wired in
        // and the bottom Verify button stays shown for this state.
        PinInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4
                ),
            length = 2,
            isError = hasPinError,
            autoFocus = true,
            listener = pinListener
        )

        incorrectCodeText?.let {
            Text(
                text = incorrectCodeText,
                modifier = Modifier
                    .testTag("incorrectCodeText")
                    .fillMaxWidth(),
                style = CookbookTheme.typography.copyCaption,
                color = CookbookTheme.colors.semantics.colorAlert,
                textAlign = TextAlign.Center
            )
        }

        Text(
            text = stringResource(id = R.string.delivery_code_entry_cant_find_code),
            modifier = Modifier
                .testTag("cantFindCode")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .clickable {
                    listener.publishIntent(DeliveryCodeEntryIntent.CustomerCantFindCodeIntent)
                },
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            color = CookbookTheme.colors.cta.interactive
        )
    }
}

/**
 * Body after the wait ends: an error image and text, and a pin field for another try, with no
 * can't-find-code link. Its listener parameter is the pin listener, not the intent listener.
 */
@Composable
private fun DeliveryCodeUnresponsiveEnded(
    incorrectCodeText: String?,
    hasPinError: Boolean,
    listener: PinInputListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.delivery_code_error_header),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerErrorImage")
                .align(alignment = Alignment.CenterHorizontally)
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_unresponsive_ended_header),
            modifier = Modifier
                .testTag("deliveryCodeUnresponsiveEndedHeader")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.delivery_code_entry_unresponsive_ended_info),
            modifier = Modifier
                .testTag("deliveryCodeUnresponsiveEndedBody")
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center
        )

        PinInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4
                ),
            length = 2,
            isError = hasPinError,
            autoFocus = true,
            listener = listener
        )

        incorrectCodeText?.let {
            Text(
                text = incorrectCodeText,
                modifier = Modifier
                    .testTag("incorrectCodeText")
                    .fillMaxWidth(),
                style = CookbookTheme.typography.copyCaption,
                color = CookbookTheme.colors.semantics.colorAlert,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Three previews of the NORMAL state: dark mode, a states group and a scenarios group. Each
 * preview wraps a fixed state in remember and mutableStateOf because the screen takes a
 * MutableState, and passes a listener that ignores every intent, so taps do nothing.
 */
@Preview(group = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Preview(group = "Delivery Code View (States)")
@Preview(name = "NORMAL", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreen() {
    val uiState = remember {
        mutableStateOf(DeliveryCodeEntryUiState(screenState = DeliveryCodeScreenState.NORMAL))
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * Shows the success content together with the success Continue button.
 */
@Preview(name = "SUCCESS", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreenSuccess() {
    val uiState = remember {
        mutableStateOf(DeliveryCodeEntryUiState(screenState = DeliveryCodeScreenState.SUCCESS))
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * Sets only incorrectCodeText, so the caption text appears while hasPinError keeps its default.
 * The field's error look therefore depends on that default.
 */
@Preview(name = "With Code Error", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreenWithCodeError() {
    val uiState = remember {
        mutableStateOf(DeliveryCodeEntryUiState(screenState = DeliveryCodeScreenState.NORMAL, incorrectCodeText = "Incorrect code text"))
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * With showErrorBanner set, the banner appears and BottomButtons shows the photo button instead of
 * the problem link.
 */
@Preview(name = "With Network Error", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreenWithNetworkError() {
    val uiState = remember {
        mutableStateOf(
            DeliveryCodeEntryUiState(
                screenState = DeliveryCodeScreenState.NORMAL,
                showErrorBanner = true
            )
        )
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * unresponsiveEndTimeMilli keeps its default; if that default is null, the screen passes 0L to
 * TimerText.
 */
@Preview(name = "UNRESPONSIVE", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreenWithUnresponsiveDiner() {
    val uiState = remember {
        mutableStateOf(DeliveryCodeEntryUiState(screenState = DeliveryCodeScreenState.UNRESPONSIVE))
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * Shows the ended layout with Verify. Continue without code appears as the secondary button unless
 * showErrorBanner defaults to true, in which case the photo button takes its place.
 */
@Preview(name = "UNRESPONSIVE TIMER ENDED", group = "Delivery Code View (Scenarios)")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDeliveryCodeEntryScreenWithUnresponsiveDinerTimerEnded() {
    val uiState = remember {
        mutableStateOf(DeliveryCodeEntryUiState(screenState = DeliveryCodeScreenState.UNRESPONSIVE_ENDED))
    }
    val listener: ComposeIntentListener<DeliveryCodeEntryIntent> = object : ComposeIntentListener<DeliveryCodeEntryIntent> {
        override fun publishIntent(intent: DeliveryCodeEntryIntent) { }
    }
    DeliveryCodeEntryScreen(
        uiState = uiState,
        listener = listener
    )
}
