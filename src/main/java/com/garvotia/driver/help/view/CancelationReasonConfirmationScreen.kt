/*
 * Builds the confirmation step of a cancellation-reason flow in Compose. It takes the reason and
 * its subtitle from the shared UI state and hands them to CancellationReasonBaseScreen, together
 * with two fixed header strings and its own button content. The screen only reports choices, by
 * publishing UnassignOrder or Keep to the listener. It never writes to uiState, so whatever owns
 * the state decides what happens next. A preview renders it with sample values and a listener that
 * ignores every intent.
 */
package com.garvotia.driver.help.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.help.model.CancellationReasonConfirmationUiState
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun CancelationReasonConfirmationScreen(
    uiState: MutableState<CancellationReasonConfirmationUiState>,
    listener: ComposeIntentListener<CancellationReasonConfirmationIntent>
) {
    // A null reason or subtitle falls back to an empty String, so the base screen always gets
    // non-null text. Reading uiState.value here makes this screen recompose whenever the state
    // value is replaced.
    val reason = uiState.value.reason.orEmpty()
    val reasonSubtitle = uiState.value.reasonSubtitle.orEmpty()
    // The arguments are positional: the fifth is a callback that publishes Keep, the same intent
    // as the secondary button below, and the sixth is a lambda that does nothing.
    CancellationReasonBaseScreen(
        reason,
        reasonSubtitle,
        stringResource(id = R.string.cancellation_reason_proof_required_header),
        stringResource(id = R.string.cancellation_reason_proof_required_sub_header),
        remember(listener) { { listener.publishIntent(CancellationReasonConfirmationIntent.Keep) } },
        {},
        {
            // remember(listener) keeps one onClick lambda per listener across recompositions. The
            // test tag is the handle UI tests use to find this button.
            CookbookButton(
                onClick = remember(listener) { { listener.publishIntent(CancellationReasonConfirmationIntent.UnassignOrder) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("unassign order")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                size = ButtonSize.MEDIUM
            ) {
                Text(text = "Unassign order")
            }
            SpacerSmall()
            // Secondary colours set Keep apart from the unassign button above it. Both buttons
            // share full width, horizontal padding and MEDIUM size.
            CookbookButton(
                onClick = remember(listener) { { listener.publishIntent(CancellationReasonConfirmationIntent.Keep) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("keep order")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                size = ButtonSize.MEDIUM,
                appearance = CookbookButtonDefaults.secondaryColors(
                )
            ) {
                Text(text = "Keep order")
            }
        }
    )
}

@Composable
@Preview(showBackground = true)
fun CancelationReasonConfirmationScreenPreview() {
    CancelationReasonConfirmationScreen(
        uiState = remember {
            mutableStateOf(
                CancellationReasonConfirmationUiState(
                    reason = "I’m having vehicle issues",
                    reasonSubtitle = "Proof required",
                    isLoading = false
                )
            )
        },
        listener = object : ComposeIntentListener<CancellationReasonConfirmationIntent> {
            override fun publishIntent(intent: CancellationReasonConfirmationIntent) {
            }
        }
    )
}
