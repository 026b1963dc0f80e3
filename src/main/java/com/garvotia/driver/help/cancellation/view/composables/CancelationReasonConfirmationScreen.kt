/*
 * Shows the confirmation step for a cancellation reason that needs proof by filling
 * CancellationReasonBaseScreen with the reason text, fixed header strings and two full-width
 * buttons. State flows in one direction: the screen reads the reason and subtitle from the
 * MutableState holder and reports every user action as an intent through the listener, leaving the
 * outcome to whoever consumes those intents. The back action and the secondary button both publish
 * Keep, and only the primary button publishes UnassignOrder. A preview function renders the screen
 * with sample state and a listener that ignores intents.
 */
package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The screen never writes to uiState; it only reads it and turns clicks into intents, so the
 * listener's owner decides what happens next.
 */
@Composable
fun CancelationReasonConfirmationScreen(
    uiState: MutableState<CancellationReasonConfirmationUiState>,
    listener: ComposeIntentListener<CancellationReasonConfirmationIntent>
) {
    // Reading uiState.value during composition makes Compose recompose this screen whenever the
    // holder is assigned a new state.
    val state = uiState.value
    // A null reason or subtitle is passed on as no text, so the base screen always receives a
    // non-null String.
    val reason: String = state.reason ?: ""
    val reasonSubtitle: String = state.reasonSubtitle ?: ""

    // Back navigation is wired to the same Keep intent as the secondary button, so leaving the
    // screen any way other than the primary button never requests an unassign.
    CancellationReasonBaseScreen(
        reason = reason,
        reasonSubtitle = reasonSubtitle,
        title = stringResource(R.string.cancellation_reason_proof_required_header),
        notes = stringResource(R.string.cancellation_reason_proof_required_sub_header),
        onBackButtonClicked = { listener.publishIntent(CancellationReasonConfirmationIntent.Keep) },
        extraContent = { },
        footer = {
            LocalCookbookButton(
                onClick = { listener.publishIntent(CancellationReasonConfirmationIntent.UnassignOrder) },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("unassign order")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                size = ButtonSize.MEDIUM,
                content = {
                    Text(text = stringResource(id = R.string.cancellation_reason_proof_required_unassign_button),
                        textAlign = TextAlign.Center
                    )
                },
            )
            SpacerSmall()
            LocalCookbookButton(
                onClick = { listener.publishIntent(CancellationReasonConfirmationIntent.Keep) },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("keep order")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                size = ButtonSize.MEDIUM,
                appearance = CookbookButtonDefaults.secondaryColors(),
                content = {
                    Text(text = stringResource(id = R.string.cancellation_reason_proof_required_keep_button),
                        textAlign = TextAlign.Center
                    )
                },
            )
        }
    )
}

/**
 * Used only for the design-time preview and never reached at runtime through this screen's
 * callers.
 */
@Preview
@Composable
fun CancelationReasonConfirmationScreenPreview() {
    CancelationReasonConfirmationScreen(
        uiState = remember {
            // The state holder is remembered so that preview recompositions reuse the same holder
            // instead of recreating it.
            mutableStateOf(
                CancellationReasonConfirmationUiState(
                    reason = "I’m having vehicle issues",
                    reasonSubtitle = "Proof required",
                    isPostPickup = false
                ),
            )
        },
        listener = object : ComposeIntentListener<CancellationReasonConfirmationIntent> {
            // Left empty on purpose, so clicks in the preview publish nothing.
            override fun publishIntent(intent: CancellationReasonConfirmationIntent) {

            }
        }
    )
}
