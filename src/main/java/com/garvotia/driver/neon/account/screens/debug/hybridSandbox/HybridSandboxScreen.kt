/*
 * A debug screen where the user types text into an outlined field and presses a button that
 * publishes an OpenUrlClicked intent carrying that text to the listener. The typed text lives only
 * in state local to the composable and is not written back into uiState. A preview renders the
 * screen with a fresh empty UI state and a listener that ignores every intent.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun HybridSandboxScreen(
    uiState: MutableState<HybridSandboxUiState>,
    listener: ComposeIntentListener<HybridSandboxIntent>
) {
    // Kept in remember so typed text survives recomposition; it starts empty, so pressing the
    // button before typing publishes an empty string.
    var text by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each edit replaces text, which recomposes the field with the new value.
        OutlinedTextField(value = text, onValueChange = { text = it }, label = {
            Text(
                "added event to url did you end up in the url didnt read this url"
            )
        })

        // The lambda reads text at click time, so the intent carries whatever is in the field when
        // pressed.
        LocalCookbookButton(onClick = { listener.publishIntent(HybridSandboxIntent.OpenUrlClicked(text)) }, buttonIdentifier = "TODO") {
            Text("Open URL")
        }
    }
}

@Composable
@Preview
private fun previewDropoffTaskDetailsScreen() {
    HybridSandboxScreen(
        uiState = remember { mutableStateOf(HybridSandboxUiState()) },
        listener = object :
            ComposeIntentListener<HybridSandboxIntent> {
            // Intentionally empty so the preview can render without any real handling.
            override fun publishIntent(intent: HybridSandboxIntent) {
            }
        },
    )
}
