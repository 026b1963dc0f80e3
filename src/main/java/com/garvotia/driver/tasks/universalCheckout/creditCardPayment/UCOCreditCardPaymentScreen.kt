package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentStates.UIType
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Paying with the credit card: the action button reports the payment done, the problem button
 * opens the problem list, and without an active card in the wallet the card can be added first.
 */
@Composable
internal fun UCOCreditCardPaymentScreen(
    uiState: MutableState<UCOCreditCardPaymentUiState>,
    listener: ComposeIntentListener<UCOCreditCardPaymentIntents>,
) {
    val state = uiState.value
    Column(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
    ) {
        if (state.uiType == UIType.NO_ACTIVE_CARD_IN_WALLET) {
            CookbookButton(
                onClick = { listener.publishIntent(UCOCreditCardPaymentIntents.OnAddCardToWalletTappedIntent) },
                modifier = Modifier.fillMaxWidth().testTag("addCardToWalletButton"),
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                content = ComposableSingletonsUCOCreditCardPaymentScreen.addCardToWalletButtonContent,
            )
        }
        CookbookButton(
            onClick = { listener.publishIntent(UCOCreditCardPaymentIntents.OnDonePayingTappedIntent) },
            modifier = Modifier.fillMaxWidth().testTag("actionButton"),
            size = ButtonSize.MASSIVE,
            content = ComposableSingletonsUCOCreditCardPaymentScreen.actionButtonContent,
        )
        CookbookButton(
            onClick = { listener.publishIntent(UCOCreditCardPaymentIntents.OnTheresAProblemTappedIntent) },
            modifier = Modifier.fillMaxWidth().testTag("theresAProblemButton"),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            content = ComposableSingletonsUCOCreditCardPaymentScreen.theresAProblemButtonContent,
        )
    }
    FullScreenLoader(enabled = state.isLoading)
}
