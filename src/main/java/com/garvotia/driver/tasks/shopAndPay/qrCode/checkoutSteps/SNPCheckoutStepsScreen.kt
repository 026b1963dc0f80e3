/*
 * Draws the checkout-steps screen as a scaffold. The body is a scrolling column of three step-card
 * images, and the bottom bar holds one button. Pressing the button publishes OnBeginCheckoutIntent
 * to the given listener, which is the screen's only link to the model. The preview passes a
 * listener that ignores intents, so the layout can be shown without a model.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.view.ComposeIntentListener

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
fun PreviewSnpCheckoutStepsScreen() {
    // The anonymous listener's publishIntent is empty, so pressing the button in the preview has
    // no effect.
    return SNPCheckoutStepsScreen(object : ComposeIntentListener<SNPCheckoutStepsIntents> {
        override fun publishIntent(intent: SNPCheckoutStepsIntents) {
            //no-op
        }

    })
}

@Composable
fun SNPCheckoutStepsScreen(listener: ComposeIntentListener<SNPCheckoutStepsIntents>) {
    // Scaffold puts the footer in the bottom slot and hands the body the inner padding it
    // computes, which keeps the card list from being drawn under the button.
    Scaffold(
        bottomBar = { ButtonFooter(listener) }
    ) {
        BodyView(it)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<SNPCheckoutStepsIntents>) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click only publishes the intent; logging and navigation follow from how the model
        // handles it. The test tag lets UI tests find the button.
        CookbookButton(
            onClick = { listener.publishIntent(SNPCheckoutStepsIntents.OnBeginCheckoutIntent) },
            modifier = Modifier.padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing2,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing4,
            ).testTag("actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance
        ) {
            Text(text = stringResource(id = R.string.snp_begin_checkout))
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    // This list's order is the on-screen order of the cards. Adding an entry adds a card, and the
    // bottom-padding rule below still applies only to whichever card is last.
    val cardList = listOf(R.drawable.snp_checkout_steps_card_1,  R.drawable.snp_checkout_steps_card_2,  R.drawable.snp_checkout_steps_card_3)

    return LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every card gets top spacing, and only the last also gets bottom spacing. With three
        // cards, index 2 gets cookbookSpacing4 above and below, while indices 0 and 1 get 0.dp
        // below. Each image is tagged with its drawable id as text so tests can find it.
        items(cardList.size) { index ->
            Image(painterResource(cardList[index]), contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = if (index == cardList.size -1) CookbookSpacingRawValues.cookbookSpacing4 else 0.dp,
                    )
                    .testTag(cardList[index].toString()))
        }
    }
}
