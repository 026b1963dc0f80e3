/*
 * Renders the missing-order cancellation screen by filling the shared cancellation base screen
 * with the state's reason, header and subtitle strings, and two actions. Each action publishes an
 * intent through the supplied listener: one publishes Nevermind, and the button passed as trailing
 * content publishes UnassignOrderIsMissing. A preview supplies fixed state and a listener that
 * ignores intents.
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
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancellationReasonOrderIsMissingIntent
import com.garvotia.driver.help.cancellation.model.CancellationReasonMissingOrderUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun CancellationReasonMissingOrderScreen(
    uiState: MutableState<CancellationReasonMissingOrderUiState>,
    listener: ComposeIntentListener<CancellationReasonOrderIsMissingIntent>
) {
    // Arguments are positional, so their order must match the base screen's parameters. A null
    // reason becomes an empty string. The intent lambdas are remembered with the listener as key,
    // so they are rebuilt only when a different listener arrives.
    CancellationReasonBaseScreen(
        uiState.value.reason ?: "",
        "",
        stringResource(id = R.string.cancellation_reason_missing_order_header),
        stringResource(id = R.string.cancellation_reason_missing_order_subtitle),
        remember(listener) {
            { listener.publishIntent(CancellationReasonOrderIsMissingIntent.Nevermind) }
        },
        {},
        {
            // The button fills the width with equal start and end spacing, and its test tag lets
            // UI tests find it.
            LocalCookbookButton(
                remember(listener) {
                    { listener.publishIntent(CancellationReasonOrderIsMissingIntent.UnassignOrderIsMissing) }
                },
                "TODO",
                Modifier
                    .fillMaxWidth()
                    .testTag("unassign order")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                ButtonSize.MEDIUM
            ) {
                Text(text = stringResource(id = R.string.cancellation_reason_missing_order_unassign_button),
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}

@Preview("Pickup Status Screen", showBackground = true)
@Composable
fun CancellationReasonMissingOrderScreenPreview() {
    // remember keeps one state object across preview recompositions.
    val state = remember { mutableStateOf(CancellationReasonMissingOrderUiState("Restaurant did not receive order")) }
    CancellationReasonMissingOrderScreen(
        state,
        object : ComposeIntentListener<CancellationReasonOrderIsMissingIntent> {
            // Intents are discarded, so clicks in the preview have no effect.
            override fun publishIntent(intent: CancellationReasonOrderIsMissingIntent) {}
        }
    )
}
