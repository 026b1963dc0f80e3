/*
 * Shows a scrollable page with a heading and the address from the UI state, above a bottom bar
 * holding a yes button and a no button. The screen reads the address from the MutableState, so
 * setting a new VerifyAddressUiState redraws it with the new address. The buttons never change the
 * state themselves. Each click sends an intent object through the listener, and whoever handles
 * VerifyAddressIntent decides what happens next. A preview supplies a fixed three-line address and
 * a listener that ignores intents.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.verifyAddress.intent.VerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun VerifyAddressScreen(
    state: MutableState<VerifyAddressUiState>,
    listener: ComposeIntentListener<VerifyAddressIntent>
) {
    // Reading state.value during composition subscribes this composable to the state, so replacing
    // the value causes a recomposition.
    val viewState = state.value

    // Padding the Scaffold itself insets both the content and the bottom bar from the screen
    // edges.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            Column {
                // The divider separates the buttons from the content that scrolls above them.
                Divider()
                // Full-width button with horizontal insets and only top spacing, so the two
                // stacked buttons are separated by a gap. It publishes YesClickedIntent, and the
                // test tag lets UI tests find it.
                LocalCookbookButton(
                    onClick = { listener.publishIntent(VerifyAddressIntent.YesClickedIntent) },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("yesButton")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            end = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing2
                        )
                ) {
                    Text(stringResource(R.string.yes))
                }
                // Laid out the same way as the yes button but styled with the secondary
                // appearance. It publishes NoClickedIntent.
                LocalCookbookButton(
                    onClick = { listener.publishIntent(VerifyAddressIntent.NoClickedIntent) },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("noButton")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            end = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing2
                        ),
                    appearance = ButtonFlavor.Interactive.secondaryAppearance
                ) {
                    Text(stringResource(R.string.no))
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // The content column uses the Scaffold's paddingValues so it is not hidden under the
            // bottom bar, and it scrolls when the text is taller than the screen.
            Text(
                modifier = Modifier.testTag("header"),
                text = stringResource(R.string.driver_card_verify_address_header),
                style = CookbookTheme.typography.headingH3,
            )
            // The address is shown as given, so any newline characters split it onto separate
            // lines, as in the preview's three-line value.
            Text(
                modifier = Modifier.testTag("address"),
                text = viewState.address,
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewVerifyAddressScreen() {
    // remember keeps the same state object across preview recompositions.
    val state = remember { mutableStateOf(VerifyAddressUiState("address1\naddress2\naddress3")) }
    VerifyAddressScreen(
        state = state,
        listener = object : ComposeIntentListener<VerifyAddressIntent> {
            // A no-op listener, so clicks in the preview have no effect.
            override fun publishIntent(intent: VerifyAddressIntent) {
                // nothing
            }
        }
    )
}
