/*
 * Shows today's earnings in a modal dialog, drawing the amount and last-updated time from a
 * MutableState of DailyEarningsDialogUiState. Every user action becomes one intent on a
 * ComposeIntentListener: the close button and outside dismissal send Dismiss, and the two
 * full-width buttons send Cashout and ViewEarnings. The dialog never hides itself, so whoever
 * handles Dismiss must stop composing it. The state owner writes new values into the MutableState,
 * and the dialog's texts recompose from them.
 */
package com.garvotia.driver.home.dailyEarnings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogIntents
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DailyEarningDialogScreen(
    mutableState: MutableState<DailyEarningsDialogUiState>,
    listener: ComposeIntentListener<DailyEarningsDialogIntents>,
) {
    // Reading the state through the delegate inside the composable subscribes this scope to it, so
    // assigning a new DailyEarningsDialogUiState to mutableState.value redraws the amount and
    // last-updated texts; reading the value once outside composition would lose that.
    val uiState by mutableState
    // A back press or a tap outside the card calls onDismissRequest, which publishes the same
    // Dismiss intent as the close button, so both paths reach the listener identically.
    Dialog(onDismissRequest = { listener.publishIntent(DailyEarningsDialogIntents.Dismiss) }) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = CookbookTheme.shapes.roundedMedium,
            elevation = 2.dp,
        ) {
            // Children align to Start, but the DismissBtn row fills the width and pushes its icon
            // to the trailing edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(align = Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The close button sits above the padded inner column, so the column's side and
                // bottom padding do not apply to it.
                DismissBtn(listener)
                // Every child of this column is centered and separated by cookbookSpacing2, on top
                // of any padding a child adds itself.
                Column(
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing3,
                    ),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.homescreen_daily_earnings_dialog_title),
                        modifier = Modifier.testTag("todays_earnings_title"),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingH5,
                    )
                    // The amount is shown verbatim, so formatting such as "$255.13" must already
                    // be done by whoever builds the state.
                    Text(
                        text = uiState.amount,
                        modifier = Modifier.testTag("todays_earnings_amount"),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingXLarge,
                    )
                    // Cash out is placed above view earnings; its own top padding of
                    // cookbookSpacing3 widens the gap after the amount beyond the column spacing.
                    CashOutBtn(listener)
                    ViewEarningsBtn(listener)
                    // uiState.lastUpdated is passed as the format argument of the string resource,
                    // for example "1:16pm" from the preview state.
                    Text(
                        text = stringResource(id = R.string.homescreen_daily_earnings_last_updated, uiState.lastUpdated),
                        modifier = Modifier.testTag("last_updated_label")
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing3),
                        color = CookbookTheme.colors.text.normal.secondary,
                        style = CookbookTheme.typography.copyBody,
                    )
                }
            }
        }
    }
}

/**
 * The preview is excluded from coverage reports and renders the dialog with fixed sample values.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun DailyEarningDialogScreenPreview() {
    // remember keeps the same MutableState across recompositions of the preview instead of
    // recreating it each time.
    val state: MutableState<DailyEarningsDialogUiState> = remember {
        mutableStateOf(DailyEarningsDialogUiState("$255.13", "1:16pm"))
    }
    DailyEarningDialogScreen(
        state,
        object : ComposeIntentListener<DailyEarningsDialogIntents> {
            // The listener discards every intent, so taps in the preview have no effect.
            override fun publishIntent(intent: DailyEarningsDialogIntents) {
            }
        },
    )
}

@Composable
fun DismissBtn(listener: ComposeIntentListener<DailyEarningsDialogIntents>) {
    // A full-width Row with End arrangement is what places the close button in the top trailing
    // corner of the card.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        LocalCookbookButton(
            onClick = { listener.publishIntent(DailyEarningsDialogIntents.Dismiss) },
            buttonIdentifier = "TODO",
            size = ButtonSize.SMALL,
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            // The padding sits on the icon inside the button, enlarging the button's content area
            // around the close glyph.
            Icon(
                painter = painterResource(R.drawable.ic_mtrl_chip_close_circle),
                contentDescription = "dismiss",
                modifier = Modifier
                    .testTag("dismiss_icon")
                    .padding(CookbookSpacingRawValues.cookbookSpacing1),
                tint = CookbookTheme.colors.text.normal.secondary,
            )
        }
    }
}

@Composable
fun ViewEarningsBtn(listener: ComposeIntentListener<DailyEarningsDialogIntents>) {
    // Publishes ViewEarnings and uses the secondary appearance, marking it as the lesser of the
    // two actions.
    LocalCookbookButton(
        onClick = { listener.publishIntent(DailyEarningsDialogIntents.ViewEarnings) },
        buttonIdentifier = "TODO",
        size = ButtonSize.SMALL,
        appearance = ButtonFlavor.Interactive.secondaryAppearance,
        modifier = Modifier.testTag("view_earnings_button")
            .fillMaxWidth()
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing2,
                end = CookbookSpacingRawValues.cookbookSpacing2,
            ),
    ) {
        // The icon and label sit in their own Row, so they stay vertically centered as one unit.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted with the normal primary text colour, whereas CashOutBtn uses the
            // inverted colour for its primary-appearance button.
            Icon(
                painter = painterResource(R.drawable.cookbook_icon_dollar_sign),
                contentDescription = "dollar",
                tint = CookbookTheme.colors.text.normal.primary,
            )
            // SpacerSmall puts a fixed gap between the icon and the label.
            SpacerSmall()
            Text(
                text = stringResource(R.string.homescreen_daily_earnings_view_earnings_btn),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun CashOutBtn(listener: ComposeIntentListener<DailyEarningsDialogIntents>) {
    // Publishes Cashout with the primary appearance; apart from the intent, appearance, icon,
    // tint, label and extra top padding, it mirrors ViewEarningsBtn.
    LocalCookbookButton(
        onClick = { listener.publishIntent(DailyEarningsDialogIntents.Cashout) },
        buttonIdentifier = "TODO",
        size = ButtonSize.SMALL,
        appearance = ButtonFlavor.Interactive.primaryAppearance,
        modifier = Modifier.testTag("cashout_button")
            .fillMaxWidth()
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing2,
                top = CookbookSpacingRawValues.cookbookSpacing3,
                end = CookbookSpacingRawValues.cookbookSpacing2,
            ),
    ) {
        // As in ViewEarningsBtn, the icon and label share one vertically centered Row so they stay
        // aligned as a unit.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.cookbook_icon_download),
                contentDescription = "dollar",
                tint = CookbookTheme.colors.text.inverted.primary,
            )
            SpacerSmall()
            Text(
                text = stringResource(R.string.homescreen_daily_earnings_cashout_btn),
                textAlign = TextAlign.Center,
            )
        }
    }
}
