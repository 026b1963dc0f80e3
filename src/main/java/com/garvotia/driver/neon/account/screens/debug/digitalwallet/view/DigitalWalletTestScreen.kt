/*
 * Renders a debug view of the current wallet state: optional wallet id and hardware id rows, the
 * token states or a placeholder, an optional token error row, and an add-to-Google-Pay button. The
 * screen only reads uiState; its one output is the intent published through listener when the
 * button is clicked.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.intent.DigitalWalletTestIntent
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestUiState
import com.garvotia.driver.views.compose.AddToGooglePayButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DigitalWalletTestScreen(
    uiState: MutableState<DigitalWalletTestUiState>,
    listener: ComposeIntentListener<DigitalWalletTestIntent>
) {
    // Reading uiState.value inside the composable makes it recompose whenever the state is
    // replaced, and with() brings the state's fields into scope for the whole layout.
    with(uiState.value) {
        Column(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing8),
            horizontalAlignment = Alignment.Start
        ) {
            // When walletId is null the whole row, label included, is left out; the hardware id
            // and error rows follow the same rule.
            walletId?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "Wallet id: ")
                    Text(text = it)
                }
            }
            hardwareId?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "Stable hardware id: ")
                    Text(text = it)
                }
            }
            // An empty tokenList shows a fixed message instead of an empty LazyColumn, and each
            // token row shows only its tokenState.
            if (tokenList.isNotEmpty()) {
                LazyColumn {
                    items(tokenList, itemContent = { item ->
                        Text("Token state: ${item.tokenState}")
                    })
                }
            } else Text("No tokens in wallet")
            // The error row appears alongside the token list or the placeholder, never in place of
            // them.
            tokenErrorCode?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "Token list error: ")
                    Text(text = it)
                }
            }

            // The click changes no state here; it only publishes the intent for the listener's
            // owner to handle.
            AddToGooglePayButton(onClick = {
                listener.publishIntent(DigitalWalletTestIntent.AddToGooglePayClickedIntent)
            })
        }
    }
}
