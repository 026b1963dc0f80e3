/*
 * Renders a full-screen reminder that stacks a header, an illustration, a title, a subtitle and
 * two side-by-side buttons in one padded column. Each button only forwards its own
 * DigitalCardReminderIntent to the supplied listener, so any reaction to a tap happens in whoever
 * implements ComposeIntentListener. The preview function wraps the screen with a remembered
 * default state and a listener that drops every intent, letting it render without the rest of the
 * flow.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.view

import androidx.compose.foundation.Image
import com.garvotia.cookbook.compose.components.secondaryAppearance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.fullscreen_takeovers.digital_card.intent.DigitalCardReminderIntent
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DigitalCardReminderScreen(uiState: MutableState<DigitalCardReminderUiState>, listener: ComposeIntentListener<DigitalCardReminderIntent>) {
    // Top arrangement packs the children from the top down, and the horizontal centering applies
    // to every child, so each item sits in the middle of the padded width.
    Column(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GrippyHeader()

        // A null contentDescription makes accessibility services skip the image and treat it as
        // decoration.
        Image(
            painter = painterResource(id = R.drawable.digital_wallet),
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing12),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing8),
            text = stringResource(id = R.string.digital_card_reminder_title),
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingLarge,
        )

        Text(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing12),
            text = stringResource(id = R.string.digital_card_reminder_subtitle),
            style = CookbookTheme.typography.copyLargeLead,
        )

        // spacedBy inserts the gap only between the two buttons, never before the first or after
        // the last.
        Row(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing12),
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.Top
        ) {

            // Half the row's maximum width goes to this button, so on a 300 dp row it measures 150
            // dp. A tap publishes AddCardIntent, and the visible label comes from addCardLambda.
            LocalCookbookButton(
                { listener.publishIntent(DigitalCardReminderIntent.AddCardIntent) },
                "TODO",
                modifier = Modifier.fillMaxWidth(0.5f),
                content = DigitalCardReminderScreenSingletons.addCardLambda
            )

            // The Row measures its children in order, so a fraction of 1f here fills only the
            // width left after the first button and the gap. A tap publishes LaterIntent, and the
            // secondary appearance sets it apart from the first button.
            LocalCookbookButton(
                { listener.publishIntent(DigitalCardReminderIntent.LaterIntent) },
                "TODO",
                modifier = Modifier.fillMaxWidth(1f),
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                content = DigitalCardReminderScreenSingletons.laterLambda
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewDigitalCardReminderScreen() {
    // remember keeps one state instance across recompositions of the preview instead of resetting
    // it to defaults each time.
    val state = remember {
        mutableStateOf(DigitalCardReminderUiState())
    }

    val listener = object : ComposeIntentListener<DigitalCardReminderIntent> {
        override fun publishIntent(intent: DigitalCardReminderIntent) {
            // Intents are ignored in the preview
        }

    }
    DigitalCardReminderScreen(state, listener)
}
