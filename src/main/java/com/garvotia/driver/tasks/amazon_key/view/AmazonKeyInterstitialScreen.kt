/*
 * Renders a scrolling Amazon Key interstitial that explains the feature and offers two ways
 * forward. The public entry wraps the content in ThemedCompose. A Scaffold then shows the Powered
 * by Amazon Key footer as its bottom bar, and its body is a scrolling column holding a keypad
 * image, a bold header, three numbered bullets and two buttons. The screen reads nothing from the
 * model; it only publishes ContinueClickedIntent from the primary button and
 * ContinueWithoutAmazonKeyClickedIntent from the tertiary one. The scroll position is held by
 * rememberScrollState, so it survives recomposition.
 */
package com.garvotia.driver.tasks.amazon_key.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyInterstitialIntent
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel
import com.garvotia.driver.views.compose.BulletListItem
import com.garvotia.driver.views.compose.PoweredByAmazonKey
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * Public entry point; it takes only the model and hands all rendering to the content composable
 * inside ThemedCompose.
 */
@Composable
fun AmazonKeyInterstitialScreen(viewModel: AmazonKeyInterstitialModel) {
    ThemedCompose {
        AmazonKeyInterstitialContent(viewModel)
    }
}

@Composable
private fun AmazonKeyInterstitialContent(model: AmazonKeyInterstitialModel) {
    // The bottom bar holds only the Powered by Amazon Key footer, so the buttons sit at the end of
    // the scrolling body instead of being pinned to the bottom.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = { PoweredByAmazonKey() },
        content = { paddingValues -> AmazonKeyInterstitialBody(model, paddingValues) },
    )
}

@Composable
private fun AmazonKeyInterstitialBody(
    model: AmazonKeyInterstitialModel,
    paddingValues: PaddingValues,
) {
    // The Scaffold insets are applied before verticalScroll, so the scrolling area stops above the
    // bottom bar and no content is drawn underneath the footer.
    Column(
        modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the keypad image as decorative, so screen readers skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.amazon_key_keypad),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        )

        // The column aligns its children to Start, so this header and the image above it override
        // that with their own align to centre themselves.
        Text(
            text = stringResource(id = R.string.amazon_key_interstitial_header),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = CookbookSpacingRawValues.cookbookSpacing12),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingLarge
        )

        BulletList()

        // Both callbacks only publish intents to the model, so whatever happens after a click is
        // decided by whoever handles those intents.
        ButtonFooter(
            onContinue = { model.publish(AmazonKeyInterstitialIntent.ContinueClickedIntent) },
            onContinueWithoutAmazonKey = {
                model.publish(AmazonKeyInterstitialIntent.ContinueWithoutAmazonKeyClickedIntent) },
        )
    }
}

@Composable
private fun BulletList() {

    // Padding is set on start, top and end only; the gap below the list comes from the button
    // footer's own top padding.
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            top = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {

        // Each item's number is passed explicitly, so adding or reordering bullets means
        // renumbering them by hand.
        BulletListItem(
            number = 1,
            bulletText =  buildAnnotatedString {
                withStyle(
                    SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    // buildAnnotatedString and withStyle are inline, which is what allows the
                    // composable stringResource call to be made inside these builders.
                    append(stringResource(R.string.amazon_key_interstitial_bullet_1_bold))
                }
            }
        )

        BulletListItem(
            number = 2,
            bulletText =  buildAnnotatedString {
                withStyle(
                    SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(R.string.amazon_key_interstitial_bullet_2_bold))
                }
                // Only the second bullet mixes weights: the bold lead is followed by a space and
                // then regular text, so "A" and "B" render as "A B" with just "A" in bold.
                append(" " + stringResource(R.string.amazon_key_interstitial_bullet_2))
            }
        )

        BulletListItem(
            number = 3,
            bulletText =  buildAnnotatedString {
                withStyle(
                    SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    // The third bullet is bold in full, even though its resource name lacks the
                    // _bold suffix used by the other two.
                    append(stringResource(R.string.amazon_key_interstitial_bullet_3))
                }
            }
        )

    }
}

@Composable
private fun ButtonFooter(
    onContinue: () ->  Unit,
    onContinueWithoutAmazonKey: () ->  Unit,
) {
    // The footer sits 4 spacing units below the bullets, with 3 units between the two buttons.
    Column(
        modifier = Modifier.padding(
            top = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {

        // The primary action uses the default button appearance, which sets it apart from the
        // tertiary style on the second button.
        LocalCookbookButton(
            onClick = { onContinue() },
            buttonIdentifier = "TODO",
        ) {
            // Filling the full width and centring the text keeps the label centred across the
            // button's content area rather than hugging the start edge.
            Text(text = stringResource(R.string.continue_btn),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(1f))
        }
        LocalCookbookButton(
            onClick = { onContinueWithoutAmazonKey() },
            buttonIdentifier = "TODO",
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            Text(
                text = stringResource(R.string.amazon_key_interstitial_continue_without_amazon_key),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(1f))
        }

    }
}
