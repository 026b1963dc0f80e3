/*
 * Builds the digital driver card screen from one DriverCardDigitalCardUiState and sends the user's
 * taps back as intents through a ComposeIntentListener. Whether lastFour is null decides the
 * layout. Null shows the inactive card art and an add-to-Google-Pay button. A value shows the
 * active card with a masked number and an open-Google-Wallet button. The Scaffold's bottom bar and
 * its content both get the same state snapshot, and an error banner can follow the card section.
 * The previews build fixed states with listeners that ignore every intent.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.digitalCard.intent.DriverCardDigitalCardIntent
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardUiState
import com.garvotia.driver.views.compose.AddToGooglePayButton
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point for the screen. It does not change the state itself; every user action leaves only
 * as an intent on the listener, and new state arrives by replacing the MutableState's value.
 */
@Composable
fun DriverCardDigitalCardScreen(
    uiState: MutableState<DriverCardDigitalCardUiState>,
    listener: ComposeIntentListener<DriverCardDigitalCardIntent>
) {
    // Reading uiState.value here subscribes this composable to the MutableState, so assigning a
    // new state recomposes the screen. Passing this one snapshot to both slots keeps the bottom
    // bar and the content built from the same values.
    val cardDigitalCardState = uiState.value
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = { DriverCardDigitalCardBottomBar(cardDigitalCardState, listener) },
        content = { paddingValues -> DriverCardDigitalCardContent(cardDigitalCardState, paddingValues) },
    )

    // Composed after the Scaffold rather than instead of it, so the screen stays composed while
    // loading and enabled simply follows isLoading.
    FullScreenLoader(enabled = cardDigitalCardState.isLoading)
}

/**
 * Picks the bottom action from lastFour alone. With null, a tap publishes
 * AddToGooglePayClickedIntent. With a value such as "1234", the tap publishes
 * OpenGoogleWalletClickedIntent instead. This check must stay in step with the one in
 * DriverCardDigitalCardContent so that the button matches the card shown.
 */
@Composable
private fun DriverCardDigitalCardBottomBar(
    state: DriverCardDigitalCardUiState,
    listener: ComposeIntentListener<DriverCardDigitalCardIntent>
) {
    if (state.lastFour == null) {
        AddToGooglePayButton(
            modifier = Modifier.testTag("addToGooglePay"),
            onClick = { listener.publishIntent(DriverCardDigitalCardIntent.AddToGooglePayClickedIntent) })
    } else {
        LocalCookbookButton(
            onClick = { listener.publishIntent(DriverCardDigitalCardIntent.OpenGoogleWalletClickedIntent) },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("openGoogleWallet"),
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The label is capped at one line so that it and the wallet image, pushed 12dp
                    // to its right, stay on a single centered row inside the full-width button.
                    Text(
                        text = stringResource(id = R.string.driver_card_digital_card_open_google_wallet),
                        maxLines = 1,
                        style = CookbookTheme.typography.headingH6,
                        color = CookbookTheme.colors.cta.interactive
                    )
                    Image(
                        painter = painterResource(id = R.drawable.google_wallet),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 12.dp),
                    )
                }
            }
        )
    }
}

/**
 * The Column applies the Scaffold's paddingValues so its content is not laid out under the bottom
 * bar. It scrolls vertically, so a card section plus an error banner can exceed the screen height.
 * Children are spaced by cookbookSpacing6.
 */
@Composable
private fun DriverCardDigitalCardContent(
    state: DriverCardDigitalCardUiState,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6)
    ) {
        if (state.lastFour == null) {
            InactiveDriverCardSection()
        } else {
            // After the null check, lastFour is passed to ActiveDriverCardSection as a non-null
            // String.
            ActiveDriverCardSection(state.lastFour)
        }

        // The banner is shown only when showErrorBanner is true. A null errorBannerTitle becomes
        // an empty title rather than hiding the banner. The subtitle always comes from a fixed
        // string resource, read through the current Context.
        if (state.showErrorBanner) {
            Banner(
                bannerData = BannerData(
                    type = BannerType.ERROR,
                    title = state.errorBannerTitle.orEmpty(),
                    subtitle = LocalContext.current.getString(R.string.driver_card_digital_card_error_subtitle)
                )
            )
        }
    }
}

/**
 * Stacks header, info text and card image by linking each one's top to the bottom of the one
 * before it. No horizontal links are set, so each element sits at the layout's start edge.
 */
@Composable
private fun InactiveDriverCardSection() {
    ConstraintLayout {
        val (header, info, card) = createRefs()

        Text(
            modifier = Modifier
                .testTag("inactiveHeader")
                .constrainAs(header) {
                    top.linkTo(parent.top)
                },
            text = stringResource(id = R.string.driver_card_digital_card_inactive_header),
            style = CookbookTheme.typography.headingH5,
        )
        Text(
            modifier = Modifier
                .testTag("inactiveInfo")
                .constrainAs(info) {
                    top.linkTo(header.bottom)
                },
            text = stringResource(id = R.string.driver_card_digital_card_inactive_info),
            style = CookbookTheme.typography.copyBody,
        )
        Image(
            modifier = Modifier
                .testTag("inactiveCard")
                .constrainAs(card) {
                    top.linkTo(info.bottom)
                },
            painter = painterResource(
                id = R.drawable.inactive_driver_card,
            ),
            contentDescription = null
        )
    }
}

/**
 * Uses the same vertical chain as the inactive section. The masked number and the logo are
 * constrained only to the card image's edges, so they are drawn on top of it instead of taking
 * their own rows.
 */
@Composable
private fun ActiveDriverCardSection(
    last4: String
) {
    ConstraintLayout {
        val (header, info, card, number, logo) = createRefs()

        Text(
            modifier = Modifier
                .testTag("activeHeader")
                .constrainAs(header) {
                    top.linkTo(parent.top)
                },
            text = stringResource(id = R.string.driver_card_digital_card_active_header),
            style = CookbookTheme.typography.headingH5,
        )
        Text(
            modifier = Modifier
                .testTag("activeInfo")
                .constrainAs(info) {
                    top.linkTo(header.bottom)
                },
            text = stringResource(id = R.string.driver_card_digital_card_active_info),
            style = CookbookTheme.typography.copyBody,
        )
        Image(
            modifier = Modifier
                .testTag("activeCard")
                .constrainAs(card) {
                    top.linkTo(info.bottom)
                },
            painter = painterResource(
                id = R.drawable.active_driver_card,
            ),
            contentDescription = null,
        )
        // Masked card number drawn over the card image
        Text(
            modifier = Modifier
                .testTag("cardNumber")
                .constrainAs(number) {
                    // Anchored to the card's bottom-start corner. The last4 value is inserted as
                    // given, with no length check. For example, "1234" renders as "•••• •••• ••••
                    // 1234" in white monospace at 24sp.
                    start.linkTo(card.start)
                    bottom.linkTo(card.bottom)
                },
            text = "•••• •••• •••• $last4",
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = FontFamily.Monospace,
        )
        Image(
            modifier = Modifier
                .testTag("gpayLogo")
                .constrainAs(logo) {
                    // Pinned to the card image's top-end corner, opposite the number's
                    // bottom-start anchor.
                    top.linkTo(card.top)
                    end.linkTo(card.end)
                },
            painter = painterResource(
                id = R.drawable.gpay_added,
            ),
            contentDescription = null
        )
    }
}

/**
 * Active preview: lastFour "1234" selects the active card, the masked number ending in 1234 and
 * the open-wallet button. The no-op listener means taps do nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewDriverCardDigitalCardActiveScreen() {
    val driverCardDigitalCardUiStateState = remember {
        mutableStateOf(
            DriverCardDigitalCardUiState(
                lastFour = "1234",
            )
        )
    }
    DriverCardDigitalCardScreen(
        uiState = driverCardDigitalCardUiStateState,
        listener = object : ComposeIntentListener<DriverCardDigitalCardIntent> {
            override fun publishIntent(intent: DriverCardDigitalCardIntent) {
            }
        }
    )
}

/**
 * Inactive preview: a null lastFour selects the inactive card art and the add-to-Google-Pay
 * button.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewDriverCardDigitalCardInactiveScreen() {
    val driverCardDigitalCardUiStateState = remember {
        mutableStateOf(
            DriverCardDigitalCardUiState(
                lastFour = null,
            )
        )
    }
    DriverCardDigitalCardScreen(
        uiState = driverCardDigitalCardUiStateState,
        listener = object : ComposeIntentListener<DriverCardDigitalCardIntent> {
            override fun publishIntent(intent: DriverCardDigitalCardIntent) {
            }
        }
    )
}

/**
 * Inactive preview with showErrorBanner true, so the banner appears below the inactive section.
 * Its title is the given text and its subtitle is the string resource.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewDriverCardDigitalCardInactiveWithErrorScreen() {
    val driverCardDigitalCardUiStateState = remember {
        mutableStateOf(
            DriverCardDigitalCardUiState(
                lastFour = null,
                showErrorBanner = true,
                errorBannerTitle = "There was an error",
            )
        )
    }
    DriverCardDigitalCardScreen(
        uiState = driverCardDigitalCardUiStateState,
        listener = object : ComposeIntentListener<DriverCardDigitalCardIntent> {
            override fun publishIntent(intent: DriverCardDigitalCardIntent) {
            }
        }
    )
}
