/*
 * Shows the missing-order cancellation screen from a mutable UI state and turns user actions into
 * intents for the listener. The layout itself comes from CancellationReasonBaseScreen. This code
 * fills its title and notes from string resources, takes the reason from the state, and supplies
 * one full-width button as the call to action. The back action publishes Nevermind and the button
 * publishes UnassignOrder. The screen only publishes intents and never writes to uiState. A
 * preview builds a sample state and a listener that ignores every intent.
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
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancellationReasonMissingOrderIntent
import com.garvotia.driver.help.model.CancellationReasonMissingOrderUiState
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun CancellationReasonMissingOrderScreen(
    uiState: MutableState<CancellationReasonMissingOrderUiState>,
    listener: ComposeIntentListener<CancellationReasonMissingOrderIntent>,
) {
    // Reading uiState.value inside the composable makes Compose recompose this screen whenever the
    // holder is given a new state.
    with(uiState.value) {
        // A null reason becomes an empty string, and the subtitle slot is always empty.
        // extraContent is empty, so the only extra element is the button in the call-to-action
        // slot, which UI tests can find by its "unassign order" tag.
        CancellationReasonBaseScreen(
            reason = reason ?: "",
            reasonSubtitle = "",
            title = stringResource(R.string.cancellation_reason_missing_order_header),
            notes = stringResource(R.string.cancellation_reason_missing_order_subtitle),
            onBackButtonClicked = {
                listener.publishIntent(CancellationReasonMissingOrderIntent.Nevermind)
            },
            extraContent = {},
            ctaContent = {
                CookbookButton(
                    onClick = {
                        listener.publishIntent(CancellationReasonMissingOrderIntent.UnassignOrder)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("unassign order")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                    size = ButtonSize.MEDIUM
                ) {
                    Text("Unassign myself from order")
                }
            }
        )
    }
}

@Preview
@Composable
fun CancellationReasonMissingOrderScreenPreview() {
    // The sample reason fills the reason slot so the preview shows a populated header area.
    val dummyUiModel = CancellationReasonMissingOrderUiState("Restaurant did not receive order")
    // remember keeps the same state holder across preview recompositions instead of rebuilding it
    // on each pass.
    val uiState = remember { mutableStateOf(dummyUiModel) }
    CancellationReasonMissingOrderScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<CancellationReasonMissingOrderIntent> {
            // With this no-op listener the preview renders without any model, and clicks have no
            // effect.
            override fun publishIntent(intent: CancellationReasonMissingOrderIntent) {}
        }
    )
}
