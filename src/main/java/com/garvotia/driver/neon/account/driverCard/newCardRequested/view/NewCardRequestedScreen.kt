/*
 * Shows a scrollable confirmation screen with a header, a divider and a body of labelled text
 * lines, plus a bottom-bar button. The date from the state is the only value that changes. The
 * only output is the button click, which publishes ContinueClickedIntent through the listener. A
 * preview function feeds the screen a remembered state and a listener that does nothing.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.newCardRequested.intent.NewCardRequestedIntent
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun NewCardRequestedScreen(
    uiState: MutableState<NewCardRequestedUiState>,
    listener: ComposeIntentListener<NewCardRequestedIntent>,
) {
    // Reading value here ties this composable to the state, so assigning a new
    // NewCardRequestedUiState to uiState recomposes the screen and refreshes the date shown.
    val currentState = uiState.value

    // The outer padding surrounds both the content and the bottom bar. The paddingValues that
    // Scaffold passes to the content lambda reserve room for the bottom bar, so the scrolled
    // column does not end up underneath the divider and button.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            Divider()
            LocalCookbookButton(
                onClick = {
                    listener.publishIntent(NewCardRequestedIntent.ContinueClickedIntent)
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("continueButton")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                    )
            ) {}
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // spacedBy in the enclosing Column puts cookbookSpacing4 between the header, the
            // divider and the body, so these three children need no padding of their own.
            HeaderView()
            Divider()
            // Only the date is passed down. Every other body line comes from a string resource and
            // does not change with the state.
            BodyView(currentState.date)
        }
    }
}

/**
 * The Row aligns its children to the top, so a wrapped multi-line message keeps its first line
 * level with the top of the 52dp icon. The null contentDescription leaves the icon out for screen
 * readers, since the text beside it carries the message.
 */
@Composable
private fun HeaderView() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_success_check),
            contentDescription = null,
            modifier = Modifier.testTag("checkMarkImage").size(52.dp)
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_success_message),
            modifier = Modifier.testTag("headerText"),
            style = CookbookTheme.typography.headingH4
        )
    }
}

/**
 * This Column adds no spacing itself, so gaps come only from the top padding on each label. That
 * leaves each value line directly under its label: ordered-on with the date, shipping label with
 * status, tracking label with number. The shipping status and tracking number are fixed resources,
 * not state.
 */
@Composable
private fun BodyView(date: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_body_v2),
            modifier = Modifier.testTag("bodyText").padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_header_v2),
            modifier = Modifier.testTag("driverCardHeaderText").padding(top = CookbookSpacingRawValues.cookbookSpacing6),
            style = CookbookTheme.typography.headingH5
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_ordered_on_v2),
            modifier = Modifier.testTag("orderedOnText").padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyBody
        )
        // The date string is shown exactly as received, with no parsing or formatting. Any text
        // format therefore appears unchanged, and an empty string gives an empty line.
        Text(
            text = date,
            modifier = Modifier.testTag("orderDateText"),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_shipping_status_label_v2),
            modifier = Modifier.testTag("shippingLabelText").padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_shipping_status_v2),
            modifier = Modifier.testTag("shippingStatusText"),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_tracking_number_label_v2),
            modifier = Modifier.testTag("trackingNumberLabelText").padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(R.string.driver_card_replacement_requested_tracking_number_v2),
            modifier = Modifier.testTag("trackingNumberText"),
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * The annotation keeps this function out of the coverage report. remember holds the same state
 * across recompositions, so the preview screen keeps its sample date.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewNewCardRequested() {
    val state = remember { mutableStateOf(NewCardRequestedUiState(date = "10/22/2025")) }
    NewCardRequestedScreen(
        uiState = state,
        listener = object : ComposeIntentListener<NewCardRequestedIntent> {
            // The body is empty, so a click on the continue button in the preview does nothing.
            override fun publishIntent(intent: NewCardRequestedIntent) {
            }
        }
    )
}
