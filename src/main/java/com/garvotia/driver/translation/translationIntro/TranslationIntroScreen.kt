/*
 * Draws the translation intro sheet and turns its two button taps into intents for the caller's
 * listener, holding no state of its own. TranslationIntroScreen builds a padded card with a
 * full-width column holding a header, then a message, then a footer text. It passes its listener
 * unchanged to ButtonFooter, which sends one intent object per button. The preview feeds in a
 * listener that drops every intent.
 */
package com.garvotia.driver.translation.translationIntro

import androidx.compose.foundation.background
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Taps in this preview do nothing, because publishIntent has an empty body.
 */
@Preview
@Composable
fun PreviewTranslationIntroScreen() {
    TranslationIntroScreen(
        listener = object : ComposeIntentListener<TranslationIntroIntents> {
            override fun publishIntent(intent: TranslationIntroIntents) {
            }
        }
    )
}

/**
 * The card fills the width and is inset by the theme's small square spacing; the column inside it
 * does the rest of the layout.
 */
@Composable
fun TranslationIntroScreen(listener: ComposeIntentListener<TranslationIntroIntents>) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_sm),
        CookbookDimensions.dimension_0,
    ) {
        // The background is applied before the horizontal padding, so the content colour covers
        // the whole width, including the padded strips on the left and right.
        Column(
            modifier = Modifier
                .background(
                    color = CookbookTheme.colors.backgrounds.content.normal,
                    shape = RectangleShape,
                )
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The medium spacers put equal gaps above and below the grip header, before the title
            // text starts.
            SpacerMedium()
            GrippyHeader()
            SpacerMedium()

            // The test tags on the three texts let UI tests find each text by a fixed string.
            Text(
                modifier = Modifier.testTag(TEST_TAG_HEADER),
                text = stringResource(R.string.translation_intro_action_sheet_header),
                style = CookbookTheme.typography.headingH5,
                textAlign = TextAlign.Center,
            )

            // This text does not fill the width, so the centring column places it as a block, and
            // TextAlign.Left only sets how its wrapped lines line up inside that block.
            Text(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .testTag(TEST_TAG_MESSAGE),
                text = stringResource(R.string.translation_intro_action_sheet_message),
                style = CookbookTheme.typography.copyBody,
                textAlign = TextAlign.Left,
            )

            Text(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                    .testTag(TEST_TAG_FOOTER),
                text = stringResource(R.string.translation_intro_action_sheet_footer),
                style = CookbookTheme.typography.copyCaption,
                textAlign = TextAlign.Left,
            )
            // The footer gets the same listener object, so button intents go to whoever rendered
            // the screen.
            ButtonFooter(listener)
            SpacerMedium()
        }
    }
}

/**
 * The two buttons sit in a start-aligned column with a spacing3 gap between them, and the column
 * adds its own horizontal padding on top of the outer column's.
 */
@Composable
fun ButtonFooter(listener: ComposeIntentListener<TranslationIntroIntents>) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            top = 36.dp,
            end = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // The primary button sends OnPrimaryActionButtonTappedIntent each time it is tapped; its
        // label fills the button width, so the centred text sits in the middle of the button.
        LocalCookbookButton(
            onClick = { listener.publishIntent(TranslationIntroIntents.OnPrimaryActionButtonTappedIntent) },
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            modifier = Modifier.testTag(BUTTON_CHOOSE_A_LANGUAGE_TEST_TAG),
            buttonIdentifier = "TODO"
        ) {
            Text(
                text = stringResource(id = R.string.translation_intro_action_sheet_positive_button),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }

        // The secondary button sends OnSecondaryActionButtonTappedIntent in the same way, and its
        // label is also laid out full-width and centred.
        LocalCookbookButton(
            onClick = { listener.publishIntent(TranslationIntroIntents.OnSecondaryActionButtonTappedIntent) },
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            modifier = Modifier.testTag(BUTTON_LATER_TEST_TAG),
            buttonIdentifier = "TODO"
        ) {
            Text(
                text = stringResource(id = R.string.translation_intro_action_sheet_negative_button),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * These tag strings are private to this file, so tests have to repeat the same literal values to
 * find the nodes.
 */
private const val BUTTON_CHOOSE_A_LANGUAGE_TEST_TAG = "chooseALanguage"
private const val BUTTON_LATER_TEST_TAG = "later"
private const val TEST_TAG_HEADER = "header"
private const val TEST_TAG_MESSAGE = "message"
private const val TEST_TAG_FOOTER = "footer"
