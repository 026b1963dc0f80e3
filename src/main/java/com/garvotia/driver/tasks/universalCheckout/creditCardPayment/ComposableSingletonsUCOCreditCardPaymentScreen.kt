/*
 * Holds three fixed composable lambdas, each filling a button's RowScope with a full-width,
 * center-aligned Text whose label comes from a string resource. Because they are properties of an
 * object, each lambda is created once and the same instance is reused by every caller.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

internal object ComposableSingletonsUCOCreditCardPaymentScreen {
    /**
     * fillMaxWidth makes the Text span the whole row, so TextAlign.Center centers the label across
     * the button rather than within the text's own width.
     */
    val addCardToWalletButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.uco_credit_card_payment_digital_wallet_add_card),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    val actionButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.uco_credit_card_payment_action_button),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Reads the shared there_is_a_problem string rather than a uco_-prefixed one, so its wording
     * follows that common resource.
     */
    val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
