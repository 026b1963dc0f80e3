/*
 * Shows the chosen-name screen as a top-start column with a padded body text and a tertiary
 * button. Tapping the button sends ChosenNameIntent.ContactCare through the given listener, and
 * the button label comes from the shared uiState. A preview composable supplies fixed state and a
 * listener that ignores intents.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.personalinfov2.chosenName.intent.ChosenNameIntent
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameUiState
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The label reads uiState.value inside the button content, so assigning a new value to the
 * MutableState recomposes the label.
 */
@Composable
fun ChosenNameScreen(uiState: MutableState<ChosenNameUiState>, listener: ComposeIntentListener<ChosenNameIntent>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Modifier is passed as the second positional argument; the "chosenNameBody" test tag
        // lets UI tests find this text.
        Text(
            text = stringResource(id = R.string.chosen_name_screen_body), Modifier
                .testTag("chosenNameBody")
                .padding(CookbookSpacingRawValues.cookbookSpacing4), style = CookbookTheme.typography.copyBody
        )

        // The click only publishes ContactCare; what happens next is up to the listener. The
        // "callCare" tag identifies the button in tests.
        CookbookButton(
            onClick = { listener.publishIntent(ChosenNameIntent.ContactCare) },
            modifier = Modifier
                .testTag("callCare"),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            content = {
                // Falls back to the default label when no custom text is provided
                val contactCareText = uiState.value.contactCareText ?: stringResource(id = R.string.call_care)
                Text(text = contactCareText)
            }
        )
    }
}

/**
 * The preview is left out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewChosenNameScreen() {
    ChosenNameScreen(
        uiState = remember { mutableStateOf(ChosenNameUiState("Call care")) },
        listener = object : ComposeIntentListener<ChosenNameIntent> {
            // This empty body drops every tap, so the preview only renders the screen.
            override fun publishIntent(intent: ChosenNameIntent) {
            }
        })
}
