/*
 * Draws a checkout-instructions screen in Jetpack Compose as a Scaffold whose body and bottom
 * button both follow one screenState, read from a MutableState that the caller owns. Each time the
 * caller writes a new state, BodyView recomposes and picks a loader, the instruction text with an
 * illustration, or a network or server error message. ButtonFooter recomposes at the same time and
 * picks the button label and the intent the button sends. Nothing here writes the state: user
 * actions leave only through the ComposeIntentListener, as one of three intents. The four
 * functions at the end render the screen in each state with a listener that drops every intent.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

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
 * Both Scaffold slots get the same uiState object, so one write to uiState.value updates body and
 * footer together. The paddingValues Scaffold hands to the body include the bottom bar's height,
 * which keeps scrolled content from sitting under the button.
 */
@Composable
fun UCOInstructionsScreen(
    uiState: MutableState<UCOInstructionsStates.UCOInstructionsUiState>,
    listener: ComposeIntentListener<UCOInstructionsIntents>,
) {
    Scaffold(
        bottomBar = {
            ButtonFooter(
                uiState = uiState,
                listener = listener,
            )
        },
        content = { paddingValues ->
            BodyView(
                padding = paddingValues,
                uiState = uiState,
            )
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<UCOInstructionsStates.UCOInstructionsUiState>,
) {
    // Only LoadingView is called without padding; the other three views apply the Scaffold padding
    // themselves.
    when (uiState.value.screenState) {
        // LoadingView ignores the Scaffold padding, so its Box spans the whole content area,
        // including the space behind the bottom bar, and the loader is centered over all of it.
        UCOInstructionsStates.ScreenState.LOADING -> LoadingView()
        UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS -> InstructionsView(padding)
        UCOInstructionsStates.ScreenState.SHOW_NETWORK_ERROR -> NetworkErrorView(padding)
        UCOInstructionsStates.ScreenState.SHOW_SERVER_ERROR -> ServerErrorView(padding)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    uiState: MutableState<UCOInstructionsStates.UCOInstructionsUiState>,
    listener: ComposeIntentListener<UCOInstructionsIntents>,
) {
    // The when is used as a value and has no else, so every ScreenState needs a branch here. For
    // example, SHOW_NETWORK_ERROR yields try_again. LOADING shares got_it with SHOW_INSTRUCTIONS,
    // so the label does not change when loading finishes.
    val buttonTitle = when (uiState.value.screenState) {
        UCOInstructionsStates.ScreenState.LOADING,
        UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS -> stringResource(id = R.string.got_it)
        UCOInstructionsStates.ScreenState.SHOW_NETWORK_ERROR -> stringResource(id = R.string.try_again)
        UCOInstructionsStates.ScreenState.SHOW_SERVER_ERROR -> stringResource(id = R.string.call_care)
    }

    Column {
        // The button is padded on start, end and bottom but not on top, and is tagged actionButton
        // for UI tests. It gets enabled = false only while screenState is LOADING.
        LocalCookbookButton(
            {
                // The state is read inside the click lambda, so the intent matches the state at
                // the moment of the tap, not the state at the last composition.
                when (uiState.value.screenState) {
                    // LOADING is grouped with SHOW_INSTRUCTIONS so the when covers every state.
                    // The button is disabled during LOADING, so this branch is reached in practice
                    // only from SHOW_INSTRUCTIONS.
                    UCOInstructionsStates.ScreenState.LOADING,
                    UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS -> listener.publishIntent(
                        UCOInstructionsIntents.OnGotItTappedIntent
                    )
                    UCOInstructionsStates.ScreenState.SHOW_NETWORK_ERROR -> listener.publishIntent(
                        UCOInstructionsIntents.OnTryAgainTappedIntent
                    )
                    UCOInstructionsStates.ScreenState.SHOW_SERVER_ERROR -> listener.publishIntent(
                        UCOInstructionsIntents.OnCallCareTappedIntent
                    )
                }
            },
            "TODO",
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            enabled = uiState.value.screenState != UCOInstructionsStates.ScreenState.LOADING,
        ) {
            // fillMaxWidth together with TextAlign.Center centers the label across the whole
            // button instead of sizing the Text to its characters.
            Text(
                text = buttonTitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun LoadingView() {
    // FullScreenLoader is always passed enabled = true, because BodyView shows this view only in
    // the LOADING state.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        FullScreenLoader(enabled = true)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun InstructionsView(padding: PaddingValues) {
    // Padding is applied before fillMaxSize and verticalScroll, so the scrollable area sits inside
    // the Scaffold insets. Text and image can then scroll on short screens or with large font
    // settings.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(id = R.string.uco_instructions_header),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("instructionsHeader"),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge,
        )
        // The 140.dp bottom padding is a fixed gap between the message and the illustration rather
        // than a Cookbook spacing value. Changing it moves the image up or down.
        Text(
            text = stringResource(id = R.string.uco_instructions_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 140.dp,
                )
                .testTag("instructionsMessage"),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH5,
        )
        // With a null contentDescription, accessibility services treat the image as decorative.
        // Its test tag is the drawable's integer resource id turned into text, so a test must
        // build the tag from R.drawable.ic_checkout_instructions in the same way.
        Image(
            painter = painterResource(id = R.drawable.ic_checkout_instructions),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(R.drawable.ic_checkout_instructions.toString()),
            alignment = Alignment.Center,
        )
        // The trailing 48.dp keeps the image clear of the bottom edge when the column is scrolled
        // to its end.
        Spacer(modifier = Modifier.height(48.dp))
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun NetworkErrorView(padding: PaddingValues) {
    // Same column layout as InstructionsView without the image, with both texts drawn in the
    // cookbook_danger_normal color. Here the 140.dp bottom padding only adds empty scrollable
    // space under the message.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(id = R.string.uco_instructions_network_error_title),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("networkErrorHeader"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge,
        )
        Text(
            text = stringResource(id = R.string.uco_instructions_network_error_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 140.dp,
                )
                .testTag("networkErrorMessage"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH5,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ServerErrorView(padding: PaddingValues) {
    // Differs from NetworkErrorView only in its string resources and test tags. The action differs
    // in ButtonFooter instead, which labels the button call_care and sends OnCallCareTappedIntent.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(id = R.string.uco_instructions_server_error_title),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("serverErrorHeader"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge,
        )
        Text(
            text = stringResource(id = R.string.uco_instructions_server_error_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 140.dp,
                )
                .testTag("serverErrorMessage"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH5,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUCOInstructionsScreen_Instructions() {
    // remember keeps the same MutableState across recompositions of this render, with the state
    // fixed at SHOW_INSTRUCTIONS.
    val uiState = remember {
        mutableStateOf(
            UCOInstructionsStates.UCOInstructionsUiState(
                screenState = UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS,
            ),
        )
    }
    UCOInstructionsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<UCOInstructionsIntents> {
            // This listener discards every intent, so tapping the button here changes nothing on
            // screen.
            override fun publishIntent(intent: UCOInstructionsIntents) {
                // do nothing
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUCOInstructionsScreen_Loading() {
    // The LOADING render shows the centered loader above a disabled got_it button.
    val uiState = remember {
        mutableStateOf(
            UCOInstructionsStates.UCOInstructionsUiState(
                screenState = UCOInstructionsStates.ScreenState.LOADING,
            ),
        )
    }
    UCOInstructionsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<UCOInstructionsIntents> {
            override fun publishIntent(intent: UCOInstructionsIntents) {
                // do nothing
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUCOInstructionsScreen_NetworkError() {
    // The network error render shows red error text and a try_again button; tapping it sends
    // nothing anywhere, since the listener drops the intent.
    val uiState = remember {
        mutableStateOf(
            UCOInstructionsStates.UCOInstructionsUiState(
                screenState = UCOInstructionsStates.ScreenState.SHOW_NETWORK_ERROR,
            ),
        )
    }
    UCOInstructionsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<UCOInstructionsIntents> {
            override fun publishIntent(intent: UCOInstructionsIntents) {
                // do nothing
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUCOInstructionsScreen_ServerError() {
    // The server error render shows red error text with a call_care button; the no-op listener
    // drops its intent as well.
    val uiState = remember {
        mutableStateOf(
            UCOInstructionsStates.UCOInstructionsUiState(
                screenState = UCOInstructionsStates.ScreenState.SHOW_SERVER_ERROR,
            ),
        )
    }
    UCOInstructionsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<UCOInstructionsIntents> {
            override fun publishIntent(intent: UCOInstructionsIntents) {
                // do nothing
            }
        },
    )
}
