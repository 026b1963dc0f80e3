/*
 * Shows a scrollable screen with two checkout choices, self checkout and cashier checkout, each in
 * its own card with an image and a full-width button. The screen keeps no state: each button only
 * publishes one fixed intent through the listener passed in, and the code that receives that
 * listener decides what happens next. Both sections get the same listener, so the listener alone
 * must handle both intents. The preview uses a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.intent.SNPSelectCheckoutIntent
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun SNPSelectCheckoutScreen(
    listener: ComposeIntentListener<SNPSelectCheckoutIntent>
) {
    // Padding comes before verticalScroll, so the padding sits outside the scrolling area and the
    // content scrolls inside the padded bounds. spacedBy puts a spacing6 gap between each pair of
    // children, including around the divider.
    Column(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The call order sets the layout: self checkout on top, then the divider, then cashier
        // checkout.
        SelfCheckoutSection(listener)
        Divider()
        CashierCheckoutSection(listener)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun SelfCheckoutSection(
    listener: ComposeIntentListener<SNPSelectCheckoutIntent>
) {
    // In this modifier chain, padding comes before border, so the border outlines the inset area
    // rather than the card's outer edge. The inner Column then adds spacing6 of padding inside
    // that border.
    CookbookCard(
        elevation = CookbookDimensions.dimension_3,
        shape = CookbookTheme.shapes.roundedLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.lines.normal.light,
                shape = CookbookTheme.shapes.roundedLarge
            ),
        content = {
            Column(
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing6),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription means accessibility services skip the image, so the
                // button label alone carries the meaning. The test tags let UI tests find each
                // element.
                Image(
                    painter = painterResource(R.drawable.self_checkout),
                    contentDescription = null,
                    modifier = Modifier.testTag("selfCheckoutImage")
                )

                // Each click publishes the same SelfCheckoutIntent object. Nothing here blocks
                // repeated taps, so the listener sees every click.
                CookbookButton(
                    onClick = {
                        listener.publishIntent(SNPSelectCheckoutIntent.SelfCheckoutIntent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("selfCheckoutButton")
                ) {
                    Text(text = stringResource(R.string.snp_checkout_self_checkout_button))
                }
            }
        }
    )
}

/**
 * Matches SelfCheckoutSection except for the drawable, string, test tags and intent. Any change to
 * the shared card styling has to be made in both functions to keep them alike.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CashierCheckoutSection(
    listener: ComposeIntentListener<SNPSelectCheckoutIntent>
) {
    CookbookCard(
        elevation = CookbookDimensions.dimension_3,
        shape = CookbookTheme.shapes.roundedLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.lines.normal.light,
                shape = CookbookTheme.shapes.roundedLarge
            ),
        content = {
            Column(
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing6),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.cashier_checkout),
                    contentDescription = null,
                    modifier = Modifier.testTag("cashierCheckoutImage")
                )

                // Each click publishes CashierCheckoutIntent, the only difference in behaviour
                // from the self-checkout button.
                CookbookButton(
                    onClick = {
                        listener.publishIntent(SNPSelectCheckoutIntent.CashierCheckoutIntent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("cashierCheckoutButton")
                ) {
                    Text(text = stringResource(R.string.snp_checkout_cashier_checkout_button))
                }
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewCallCarePickupTaskDetailsScreen() {
    // This listener does nothing, so the preview renders without a real intent handler and button
    // clicks in it have no effect.
    val emptyListener = object : ComposeIntentListener<SNPSelectCheckoutIntent> {
        override fun publishIntent(intent: SNPSelectCheckoutIntent) {}
    }
    SNPSelectCheckoutScreen(emptyListener)
}
