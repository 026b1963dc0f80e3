/*
 * Renders the get-a-new-card screen from a single UI state held in a MutableState. It picks one of
 * three body sections and shows a bottom action button in every case except the duplicate-card
 * error. The screen reads uiState.value during composition, so replacing the state value makes
 * Compose recompose and choose the branch again. User input leaves the screen only as one of two
 * intents published through the listener, and any state change that follows is up to the
 * listener's owner. The private sections receive plain strings or nothing and never read the state
 * themselves.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.getANewCard.intent.GetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardUiState
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Public entry point. The uiState value decides both the body branch and whether the bottom bar's
 * button exists, and the listener receives the button's intents.
 */
@Composable
fun GetANewCardScreen(
    uiState: MutableState<GetANewCardUiState>,
    listener: ComposeIntentListener<GetANewCardIntent>
) {
    // The state is read once per composition, and the onClick lambda below captures this snapshot.
    // A click therefore uses the addressVerified value from the most recent recomposition.
    val state = uiState.value
    Scaffold(
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Branch order matters. The error is checked first, so a state with both
                // duplicateCardError and cardAssigned true shows only the error section and never
                // the card details.
                when {
                    state.duplicateCardError -> duplicateCardError()
                    state.cardAssigned -> {
                        // cardDisplayName and cardState are shown verbatim as the ID and status
                        // values, with no formatting or fallback. An empty string leaves the value
                        // slot blank.
                        CardAssignedSection(
                            physicalCardId = state.cardDisplayName,
                            cardStatus = state.cardState
                        )
                    }
                    else -> {
                        // Reached when neither duplicateCardError nor cardAssigned is true, which
                        // is the case for a state with both flags false.
                        CardUnassignedSection()
                    }
                }
            }
        },
        bottomBar = {
            if (!state.duplicateCardError) {
                // Only composed when there is no duplicate-card error, so the error screen has no
                // divider and no action button at all, matching the body's first branch.
                Divider()
                // The spinner follows requestInProgress. The click picks its intent from
                // addressVerified: true publishes PrimaryCtaClickedIntent, and false publishes
                // LoadVerifyAddressIntent. The same button therefore either proceeds or first asks
                // for address verification.
                CookbookButtonWithLoading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("getANewCardButton")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            end = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing2,
                        ),
                    loading = state.requestInProgress,
                    onClick = {
                        if (state.addressVerified) listener.publishIntent(GetANewCardIntent.PrimaryCtaClickedIntent)
                        else listener.publishIntent(GetANewCardIntent.LoadVerifyAddressIntent)
                    }
                ) {
                    // The label is the same whichever intent the click will publish.
                    Text(text = stringResource(id = R.string.ott_driver_card_get_a_new_card))
                }
            }
        }
    )
}

/**
 * Shows explanatory copy and a heading, then a bordered card with the card image beside two
 * label/value rows, for the ID and the status, positioned with ConstraintLayout.
 */
@Composable
private fun CardAssignedSection(physicalCardId: String, cardStatus: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.ott_lost_card_body),
            modifier = Modifier
                .testTag("lostCardBody")
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.ott_lost_card_deactivating_driver_card_label),
            modifier = Modifier
                .testTag("deactivateHeader")
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.headingH5
        )
        // Modifiers apply in order: horizontal padding first, then full width, then the border.
        // The border is therefore drawn around the padded area rather than at the screen edges.
        CookbookCard(
            modifier = Modifier
                .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = CookbookTheme.colors.semantics.lineMedium,
                    shape = CookbookTheme.shapes.roundedMedium
                ),
            elevation = CookbookDimensions.dimension_3
        ) {
            ConstraintLayout(
                modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
            ) {
                // Five references, one per child below. Each child's constrainAs block refers to
                // these to position itself against the parent or a sibling.
                val (
                    driverCardImage,
                    driverCardIdLabel,
                    driverCardId,
                    driverCardStatusLabel,
                    driverCardStatus
                ) = createRefs()
                // Linking both top and bottom to the parent centres the fixed 46x35 dp image
                // vertically within the card's content height.
                Image(
                    painter = painterResource(id = R.drawable.driver_card_default),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("cardAssignedImage")
                        .size(width = 46.dp, height = 35.dp)
                        .constrainAs(driverCardImage) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                )
                // The ID label starts at the image's end plus spacing6 and sits at the top of the
                // card.
                Text(
                    text = stringResource(id = R.string.driver_card_settings_driver_card_id_label),
                    modifier = Modifier
                        .testTag("physicalCardIdLabel")
                        .constrainAs(driverCardIdLabel) {
                            top.linkTo(parent.top)
                            start.linkTo(
                                driverCardImage.end,
                                CookbookSpacingRawValues.cookbookSpacing6
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )
                // Linking top and bottom to the label's top and bottom centres the value
                // vertically on its label. It starts spacing1 after the label's end.
                Text(
                    text = physicalCardId,
                    modifier = Modifier
                        .testTag("physicalCardId")
                        .constrainAs(driverCardId) {
                            top.linkTo(driverCardIdLabel.top)
                            bottom.linkTo(driverCardIdLabel.bottom)
                            start.linkTo(
                                driverCardIdLabel.end,
                                CookbookSpacingRawValues.cookbookSpacing1
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )
                // The status row is placed below the ID value, not the ID label. It uses the same
                // image-end start and spacing6 as the ID label, so the two labels line up in one
                // column.
                Text(
                    text = stringResource(id = R.string.driver_card_settings_status_label),
                    modifier = Modifier
                        .testTag("physicalCardStatusLabel")
                        .constrainAs(driverCardStatusLabel) {
                            top.linkTo(driverCardId.bottom)
                            start.linkTo(
                                driverCardImage.end,
                                CookbookSpacingRawValues.cookbookSpacing6
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )
                // Same pattern as the ID value: vertically centred on the status label and offset
                // by spacing1 from its end.
                Text(
                    text = cardStatus,
                    modifier = Modifier
                        .testTag("physicalCardStatus")
                        .constrainAs(driverCardStatus) {
                            top.linkTo(driverCardStatusLabel.top)
                            bottom.linkTo(driverCardStatusLabel.bottom)
                            start.linkTo(
                                driverCardStatusLabel.end,
                                CookbookSpacingRawValues.cookbookSpacing1
                            )
                        },
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    }
}

/**
 * Static content with no parameters, shown when no card is assigned and there is no error.
 */
@Composable
private fun CardUnassignedSection() {
    Column(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because size comes before padding, the top padding is taken from inside the fixed
        // 255x191 dp box. The image therefore draws in a shorter area instead of the box growing
        // taller.
        Image(
            painter = painterResource(id = R.drawable.driver_card_default),
            contentDescription = null,
            modifier = Modifier
                .testTag("cardUnassignedImage")
                .size(width = 255.dp, height = 191.dp)
                .padding(top = CookbookSpacingRawValues.cookbookSpacing6)
                .align(Alignment.CenterHorizontally),
        )
        // Body copy sits spacing6 below the image, inside the column's spacing4 padding.
        Text(
            text = stringResource(id = R.string.ott_driver_card_get_a_new_card_inactive_body),
            modifier = Modifier
                .testTag("driverCardInactiveBody")
                .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * Shows only a title and a body separated by spacing2. No button is offered here, because the
 * bottom bar is skipped in this case too.
 */
@Composable
private fun duplicateCardError() {
    Column(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.driver_card_activation_too_many_requests),
            modifier = Modifier.testTag("duplicateCardErrorTitle"),
            style = CookbookTheme.typography.headingLarge
        )
        Text(
            text = stringResource(id = R.string.driver_card_activation_too_many_requests_body),
            modifier = Modifier.testTag("duplicateCardErrorBody"),
            style = CookbookTheme.typography.headingH6
        )
    }
}

/**
 * Preview rendering the assigned-card branch with sample ID and status values.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewGetANewCardScreen() {
    GetANewCardScreen(
        uiState = remember {
            // Only three fields are set here, so every other GetANewCardUiState field takes its
            // constructor default. Those defaults decide the error flag, the loading state and
            // which intent a click would choose.
            mutableStateOf(
                GetANewCardUiState(
                    cardAssigned = true,
                    cardDisplayName = "John Doe",
                    cardState = "Active",
                )
            )
        },
        listener = object : ComposeIntentListener<GetANewCardIntent> {
            // Does nothing, so tapping the button in the preview has no effect.
            override fun publishIntent(intent: GetANewCardIntent) {
            }
        }
    )
}
