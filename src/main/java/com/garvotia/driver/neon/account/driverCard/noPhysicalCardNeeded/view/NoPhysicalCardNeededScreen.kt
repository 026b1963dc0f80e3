/*
 * Shows the screen telling a driver that no physical card is needed, with a card whose message and
 * button depend on whether a digital card already exists. The screen reads
 * NoPhysicalCardNeededUiState from the caller's MutableState and never writes it. Clicks are
 * turned into NoPhysicalCardNeededIntent values and handed to the ComposeIntentListener, which
 * decides what happens next. Two preview functions render each branch with a fixed state and a
 * listener that ignores intents.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.intent.NoPhysicalCardNeededIntent
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Reads uiState.value during composition in two places, so when the owner replaces the state,
 * Compose recomposes and the info text and the button switch together, never one without the
 * other.
 */
@Composable
fun NoPhysicalCardNeededScreen(
    uiState: MutableState<NoPhysicalCardNeededUiState>,
    listener: ComposeIntentListener<NoPhysicalCardNeededIntent>,
) {

    // The background modifier comes before padding, so the tinted colour also fills the padded
    // border around the content.
    Column(
        modifier = Modifier
            .background(color = CookbookTheme.colors.backgrounds.content.tinted, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2)
    ) {
        Text(
            text = stringResource(id = R.string.driver_card_no_physical_card_header),
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.headingXXLarge
        )
        Text(
            text = stringResource(id = R.string.driver_card_no_physical_card_body),
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2),
            style = CookbookTheme.typography.copyLead
        )
        // Groups the wallet status line and its matching action inside one raised, rounded card.
        CookbookCard(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2),
            elevation = CookbookDimensions.dimension_4,
            shape = CookbookTheme.shapes.roundedLarge
        ) {
            Column(modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)) {
                Row {
                    // A null contentDescription leaves the icon out of accessibility services; the
                    // text next to it carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.icn_uco_digital_wallet),
                        contentDescription = null
                    )
                    // Picks the message from the same flag as the button below: hasDigitalCard =
                    // true shows active_card_info, false shows no_card_info.
                    Text(
                        text = stringResource(
                            id = if (uiState.value.hasDigitalCard) {
                                R.string.driver_card_no_physical_card_active_card_info
                            } else {
                                R.string.driver_card_no_physical_card_no_card_info
                            }
                        ),
                        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2),
                        style = CookbookTheme.typography.copyLead
                    )
                }
                // With a digital card the button opens the wallet, otherwise it adds the card to it
                if (uiState.value.hasDigitalCard) {
                    // Only composed when hasDigitalCard is true; the click just publishes
                    // OpenWalletIntent, and opening the wallet is left to whoever handles the
                    // listener.
                    LocalCookbookButton(
                        onClick = { listener.publishIntent(NoPhysicalCardNeededIntent.OpenWalletIntent) },
                        buttonIdentifier = "TODO",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                        appearance = ButtonFlavor.Interactive.secondaryAppearance,
                    ) {
                        // Button content: wallet icon followed by the "open Google Wallet" label
                        Image(painterResource(R.drawable.icn_uco_open_digital_wallet), null)
                        Text(
                            stringResource(R.string.driver_card_digital_card_open_google_wallet),
                            Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                        )
                    }
                } else {
                    // Only composed when hasDigitalCard is false; the click publishes
                    // AddCardToWalletIntent. Its content is a text label alone, with no icon,
                    // unlike the open-wallet button.
                    LocalCookbookButton(
                        onClick = { listener.publishIntent(NoPhysicalCardNeededIntent.AddCardToWalletIntent) },
                        buttonIdentifier = "TODO",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                        appearance = ButtonFlavor.Interactive.secondaryAppearance,
                    ) {
                        Text(stringResource(R.string.uco_credit_card_payment_digital_wallet_add_card))
                    }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewNoPhysicalCardNeededScreenWithDigitalCard() {
    // remember keeps the same state object across recompositions of the preview; true selects the
    // open-wallet branch.
    val uiState = remember { mutableStateOf(NoPhysicalCardNeededUiState(true)) }
    NoPhysicalCardNeededScreen(
        uiState,
        object : ComposeIntentListener<NoPhysicalCardNeededIntent> {
            // Left empty so clicks in the preview have no effect.
            override fun publishIntent(intent: NoPhysicalCardNeededIntent) {
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewNoPhysicalCardNeededScreenWithoutDigitalCard() {
    // false selects the add-card branch, so the two previews together cover both sides of the
    // hasDigitalCard check.
    val uiState = remember { mutableStateOf(NoPhysicalCardNeededUiState(false)) }
    NoPhysicalCardNeededScreen(
        uiState,
        object : ComposeIntentListener<NoPhysicalCardNeededIntent> {
            override fun publishIntent(intent: NoPhysicalCardNeededIntent) {
            }
        },
    )
}
