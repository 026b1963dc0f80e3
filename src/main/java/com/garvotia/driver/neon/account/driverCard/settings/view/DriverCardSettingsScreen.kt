/*
 * Draws the driver card settings screen from a single UI state object and reports taps back as
 * intents, without changing any state itself. DriverCardSettingsScreen reads the current state
 * once per composition and stacks four parts in one scrolling column: either the assigned-card
 * details or a placeholder image, then the manage section, then a terms message, then the loader.
 * ManageDriverCardSection turns each tappable row into one DriverCardSettingsIntent sent through
 * the shared listener, and flags in the state hide or show two of those rows. The preview
 * functions feed fixed states with listeners that ignore every intent.
 */
package com.garvotia.driver.neon.account.driverCard.settings.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.settings.intent.DriverCardSettingsIntent
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.SimpleListItem
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point of the screen. The caller owns both the state holder and the listener, and this
 * function only reads the one and publishes to the other.
 */
@Composable
fun DriverCardSettingsScreen(
    uiState: MutableState<DriverCardSettingsUiState>,
    listener: ComposeIntentListener<DriverCardSettingsIntent>
) {

    // Reading uiState.value during composition subscribes this composable to the MutableState, so
    // assigning a new state object recomposes the whole screen with the new snapshot.
    val state = uiState.value
    // The scroll position is remembered, so it survives recomposition when the state changes.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Driver Card Section
        if (state.cardAssigned) {
            // This branch is taken only when cardAssigned is true. The name and status are passed
            // through as plain strings and shown verbatim in the card.
            PhysicalDriverCardSection(state.cardDisplayName, state.cardState)
        } else {
            // Shown when no card is assigned. Because padding follows size in the chain, the top
            // spacing is taken out of the fixed 255 by 191 dp box rather than added to it. The
            // null contentDescription makes the image decorative for accessibility.
            Image(
                painter = painterResource(id = R.drawable.driver_card_default),
                modifier = Modifier
                    .testTag("cardUnassignedImage")
                    .size(255.dp, 191.dp)
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing6)
                    .align(Alignment.CenterHorizontally),
                contentDescription = null
            )
        }

        // Manage Driver Card Section
        ManageDriverCardSection(state.suppressGetANewCard, state.showContactCare, state.contactCareText, listener)


        // Sutton Message
        Text(
            text = stringResource(id = R.string.driver_card_settings_terms_of_use),
            modifier = Modifier
                .testTag("suttonInfo")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            color = CookbookTheme.colors.semantics.colorAlert,
            style = CookbookTheme.typography.copyBody
        )

        // This is the last child of the column and is driven only by requestInProgress. The rest
        // of the screen stays composed while a request runs.
        FullScreenLoader(
            enabled = state.requestInProgress
        )
    }
}

/**
 * The flags come from the UI state. contactCareText may be null, and in that case a string
 * resource is used instead. The same listener is shared by every row.
 */
@Composable
private fun ManageDriverCardSection(
    shouldSupressGetANewCard: Boolean,
    showContactCare: Boolean,
    contactCareText: String?,
    listener: ComposeIntentListener<DriverCardSettingsIntent>
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The testTag values on this screen give UI tests stable handles for finding each element,
        // so renaming one breaks any test that looks it up.
        Text(
            text = stringResource(R.string.driver_card_settings_manage_driver_card_label),
            modifier = Modifier
                .testTag("settingsSectionHeader")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
            style = CookbookTheme.typography.headingH5
        )

        // The flag is inverted. The "get a new card" row appears only when suppressGetANewCard is
        // false.
        if (!shouldSupressGetANewCard) {
            SimpleListItem(
                modifier = Modifier
                    .testTag("getNewPhysicalCardSection")
                    .clickable {
                        // Tapping only publishes LoadGetANewCardIntent. The screen does no
                        // navigation or loading of its own.
                        listener.publishIntent(DriverCardSettingsIntent.LoadGetANewCardIntent)
                    },
                title = stringResource(id = R.string.driver_card_settings_get_a_new_card_label),
                subtitle = stringResource(id = R.string.driver_card_settings_get_a_new_card_description),
                showArrow = true
            )
        }

        // The activate row has no condition and is always present, whatever the flags are.
        SimpleListItem(
            modifier = Modifier
                .testTag("activateNewPhysicalCardSection")
                .clickable {
                    listener.publishIntent(DriverCardSettingsIntent.LoadActivateANewCardIntent)
                },
            title = stringResource(id = R.string.driver_card_settings_activate_new_card_label),
            subtitle = stringResource(id = R.string.driver_card_settings_activate_new_card_description),
            showArrow = true
        )

        // The shipping status row is also unconditional. It publishes LoadViewShippingStatusIntent
        // on tap.
        SimpleListItem(
            modifier = Modifier
                .testTag("viewShippingStatusSection")
                .clickable {
                    listener.publishIntent(DriverCardSettingsIntent.LoadViewShippingStatusIntent)
                },
            title = stringResource(id = R.string.driver_card_settings_view_shipping_status_label),
            subtitle = stringResource(id = R.string.driver_card_settings_view_shipping_status_description),
            showArrow = true
        )

        // The care row exists only when showContactCare is true. In that case contactCareText
        // decides its title.
        if (showContactCare) {
            // A non-null contactCareText is used as the title exactly as given. For example, if
            // contactCareText is null, the title falls back to the
            // driver_card_settings_call_driver_care_v2 resource.
            val title = if (contactCareText != null) contactCareText else
                stringResource(R.string.driver_card_settings_call_driver_care_v2)
            // Unlike the other three rows, this one sets showArrow to false.
            SimpleListItem(
                modifier = Modifier
                    .testTag("callCareSection")
                    .clickable {
                        // The tap asks for the contact care dialog through an intent rather than
                        // opening anything directly.
                        listener.publishIntent(DriverCardSettingsIntent.LoadContactCareDialogIntent)
                    },
                title = title,
                subtitle = stringResource(id = R.string.driver_card_settings_contact_driver_care_description),
                showArrow = false
            )
        }
    }
}

/**
 * Lays out a header followed by a bordered card. The card places a small image on the left and two
 * label/value rows beside it.
 */
@Composable
private fun PhysicalDriverCardSection(cardDisplayName: String, cardState: String) {
    // spacedBy puts cookbookSpacing4 between the header and the card.
    Column(
        modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.driver_card_settings_my_driver_card_label),
            modifier = Modifier
                .testTag("driverCardSectionHeader")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            style = CookbookTheme.typography.headingH5
        )
        // Padding comes before fillMaxWidth and border in the chain, so the border is drawn inside
        // the outer spacing and spans the remaining width.
        CookbookCard(
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
                .fillMaxWidth(1.0f)
                .border(
                    1.dp,
                    CookbookTheme.colors.semantics.colorDisabled,
                    CookbookTheme.shapes.roundedMedium
                ),
            elevation = CookbookDimensions.dimension_3,
        ) {


            // ConstraintLayout lets each value text line up with its own label while both rows
            // share one start edge next to the image.
            ConstraintLayout(
                modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)) {
                // createRefs is destructured into exactly five references. Each one is bound to a
                // single child through constrainAs below.
                val (
                    driverCardImage,
                    driverCardIdLabel,
                    driverCardId,
                    statusLabel,
                    driverCardStatus
                ) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.driver_card_default),
                    modifier = Modifier
                        .testTag("cardAssignedImage")
                        .size(46.dp, 35.dp)
                        .constrainAs(driverCardImage) {
                            // Linking both top and bottom to the parent centres the image
                            // vertically against the two text rows.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    contentDescription = null
                )

                Text(
                    text = stringResource(
                        id = R.string.driver_card_settings_driver_card_id_label
                    ),
                    modifier = Modifier
                        .testTag("physicalCardIdLabel")
                        .constrainAs(driverCardIdLabel) {
                            // The first label sits at the top of the layout and starts
                            // cookbookSpacing6 after the image's end.
                            top.linkTo(parent.top)
                            start.linkTo(
                                driverCardImage.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing6
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )

                Text(
                    text = cardDisplayName,
                    modifier = Modifier
                        .testTag("physicalCardId")
                        .constrainAs(driverCardId) {
                            // Linking top and bottom to the label centres the value on the label's
                            // line. The value starts cookbookSpacing1 after the label's end.
                            top.linkTo(driverCardIdLabel.top)
                            bottom.linkTo(driverCardIdLabel.bottom)
                            start.linkTo(
                                driverCardIdLabel.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing1
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )

                Text(
                    text = stringResource(
                        id = R.string.driver_card_settings_status_label
                    ),
                    modifier = Modifier
                        .testTag("physicalCardStatusLabel")
                        .constrainAs(statusLabel) {
                            // The status row is anchored below the card ID value rather than below
                            // its label. It reuses the same start margin as the first label, so
                            // the two labels share a left edge.
                            top.linkTo(driverCardId.bottom)
                            start.linkTo(
                                driverCardImage.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing6
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )

                Text(
                    text = cardState,
                    modifier = Modifier
                        .testTag("physicalCardStatus")
                        .constrainAs(driverCardStatus) {
                            // This mirrors the card ID row: the status value is centred on its
                            // label and placed just after it.
                            top.linkTo(statusLabel.top)
                            bottom.linkTo(statusLabel.bottom)
                            start.linkTo(
                                statusLabel.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing1
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    }
}

/**
 * Preview of the assigned branch. It sets only cardAssigned, cardDisplayName and cardState, and
 * leaves every other field at its default.
 */
@Preview("Driver Card Settings Screen With Card Assigned", heightDp = 640)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDriverCardSettingsScreenWithCardAssigned() {
    // The state is remembered so it is created once rather than on every recomposition of the
    // preview.
    val uiState = remember {
        mutableStateOf(
            DriverCardSettingsUiState(
                cardAssigned = true,
                cardDisplayName = "John Doe",
                cardState = "Active"
            )
        )
    }
    // The empty publishIntent means taps in the preview do nothing.
    DriverCardSettingsScreen(uiState, listener = object : ComposeIntentListener<DriverCardSettingsIntent> {
        override fun publishIntent(intent: DriverCardSettingsIntent) {}
    })
}

@Preview("New Driver Card Settings Screen With Card UnAssigned", heightDp = 640)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDriverCardSettingsScreenWithCareHidden() {
    // This preview sets only showContactCare to false, which hides the care row. Every other field
    // keeps its default.
    val uiState = remember {
        mutableStateOf(
            DriverCardSettingsUiState(showContactCare = false)
        )
    }
    DriverCardSettingsScreen(uiState, listener = object : ComposeIntentListener<DriverCardSettingsIntent> {
        override fun publishIntent(intent: DriverCardSettingsIntent) {}
    })
}

@Preview("New Driver Card Settings Screen With New Card Assignment Options", heightDp = 640)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDriverCardSettingsScreenWithNewCardShowing() {
    // Setting suppressGetANewCard to false makes the "get a new card" row visible in this preview.
    val uiState = remember {
        mutableStateOf(
            DriverCardSettingsUiState(suppressGetANewCard = false)
        )
    }
    DriverCardSettingsScreen(uiState, listener = object : ComposeIntentListener<DriverCardSettingsIntent> {
        override fun publishIntent(intent: DriverCardSettingsIntent) {}
    })
}

@Preview("New Driver Card Settings Screen With No New Card Assignment Option", heightDp = 640)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewDriverCardSettingsScreenWithNewCardSupressed() {
    // Setting suppressGetANewCard to true hides the "get a new card" row. The activate and
    // shipping rows still appear.
    val uiState = remember {
        mutableStateOf(
            DriverCardSettingsUiState(suppressGetANewCard = true)
        )
    }
    DriverCardSettingsScreen(uiState, listener = object : ComposeIntentListener<DriverCardSettingsIntent> {
        override fun publishIntent(intent: DriverCardSettingsIntent) {}
    })
}
