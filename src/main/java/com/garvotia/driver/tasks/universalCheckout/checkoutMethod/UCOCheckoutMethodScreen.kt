/*
 * Builds the screen where the driver chooses between self checkout and cashier checkout, as a
 * scrollable column holding two cards split by a divider. Each card shows an image and a
 * full-width button, and tapping a button publishes the matching intent through the listener
 * passed down from the screen. The composables keep no selection state of their own, so handling
 * the choice is left to whoever receives the intent. The screen reads only isLoading from the
 * shared MutableState to drive a full-screen loader, and a preview wires it to default state and a
 * listener that ignores intents.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Cashier card whose only output is publishing CashierCheckoutIntent on tap.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CashierCheckoutSection(listener: ComposeIntentListener<UCOCheckoutMethodIntents>) {
    // Padding comes before border in the modifier chain, so the outline is drawn inside the outer
    // spacing. It uses the card's roundedLarge shape so its corners match the card's.
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedLarge),
        elevation = CookbookDimensions.dimension_3,
        shape = CookbookTheme.shapes.roundedLarge,
    ) {
        Column(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing6),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services skip the image, leaving the
            // button label to convey the choice.
            Image(
                painter = painterResource(R.drawable.cashier_checkout),
                contentDescription = null,
                modifier = Modifier.testTag("cashierCheckoutImage"),
            )
            // The test tag is what UI tests use to find and click this button.
            LocalCookbookButton(
                onClick = { listener.publishIntent(UCOCheckoutMethodIntents.CashierCheckoutIntent) },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("cashierCheckoutButton"),
            ) {
                Text(stringResource(R.string.snp_checkout_method_cashier_checkout))
            }
        }
    }
}

/**
 * Mirrors the cashier card and differs only in image, tags, label and the SelfCheckoutIntent it
 * publishes, so layout changes must be made in both.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun SelfCheckoutSection(listener: ComposeIntentListener<UCOCheckoutMethodIntents>) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedLarge),
        elevation = CookbookDimensions.dimension_3,
        shape = CookbookTheme.shapes.roundedLarge,
    ) {
        Column(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing6),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.self_checkout),
                contentDescription = null,
                modifier = Modifier.testTag("selfCheckoutImage"),
            )
            LocalCookbookButton(
                onClick = { listener.publishIntent(UCOCheckoutMethodIntents.SelfCheckoutIntent) },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("selfCheckoutButton"),
            ) {
                Text(stringResource(R.string.snp_checkout_method_self_checkout))
            }
        }
    }
}

/**
 * Reading state.value during composition subscribes this screen to the MutableState, so writing a
 * new UiState recomposes it and updates the loader.
 */
@Composable
internal fun UCOCheckoutMethodScreen(
    state: MutableState<UCOCheckoutMethodStates.UCOCheckoutMethodUiState>,
    listener: ComposeIntentListener<UCOCheckoutMethodIntents>,
) {
    // Padding sits before verticalScroll, so it stays outside the scrolling area while both cards
    // remain reachable on short screens.
    Column(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The self-checkout card is listed first, above the divider.
        SelfCheckoutSection(listener)
        Divider()
        CashierCheckoutSection(listener)
        // Only isLoading is taken from the state, so the screen never changes it and the state's
        // owner controls the loader.
        FullScreenLoader(enabled = state.value.isLoading)
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewCallCarePickupTaskDetailsScreen() {
    // The state is default-constructed, so the preview shows whatever isLoading defaults to.
    val state = remember { mutableStateOf(UCOCheckoutMethodStates.UCOCheckoutMethodUiState()) }
    // This listener discards every intent, so button taps in the preview do nothing.
    val listener = object : ComposeIntentListener<UCOCheckoutMethodIntents> {
        override fun publishIntent(intent: UCOCheckoutMethodIntents) {
            // no-op for preview
        }
    }
    UCOCheckoutMethodScreen(state = state, listener = listener)
}
