/*
 * Builds a confirmation screen for one chosen cancellation reason. A Scaffold supplies a top bar
 * whose navigation button calls onBackButtonClicked. Below it, a scrolling column shows a header
 * image, a fixed heading, a card drawn by SelectedCancelationReason from reason and
 * reasonSubtitle, and then the caller's title and notes. All text comes in as parameters and
 * nothing is held as state, so the screen redraws purely from its arguments. Callers add their own
 * UI through two slots: extraContent goes inside the padded text block, and ctaContent goes below
 * it.
 */
package com.garvotia.driver.help.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R

/**
 * Design-time preview with sample strings and empty slot lambdas, so only the fixed layout and the
 * reason card render.
 */
@Preview
@Composable
fun CancelationReasonBaseScreenPreview() {
    CancellationReasonBaseScreen(
        reason = "I’m having vehicle issues",
        reasonSubtitle = "Proof required",
        title = "Are you sure want to give up this order?",
        notes = "Garvotia reserves the right to request proof of your reason for unassigning.",
        onBackButtonClicked = {},
        extraContent = { },
        ctaContent = { }
    )
}

/**
 * Both slot parameters default to empty lambdas, so callers that pass only the strings and the
 * back callback get a screen with no extra fields and no actions.
 */
@Composable
fun CancellationReasonBaseScreen(
    reason: String,
    reasonSubtitle: String,
    title: String,
    notes: String,
    onBackButtonClicked: () -> Unit,
    extraContent: @Composable () -> Unit = {},
    ctaContent: @Composable () -> Unit = {}
) {
    // The content lambda receives the Scaffold's PaddingValues as it, which the inner column
    // applies so the text is not drawn under the top bar.
    Scaffold(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBackButtonClicked) { }
                },
                backgroundColor = CookbookTheme.colors.semantics.backgroundBase
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .background(
                        CookbookTheme.colors.backgrounds.content.normal,
                        RectangleShape
                    ),
            ) {
                // weight(1f, true) makes this column fill the height the outer column has left.
                // padding(it) comes before verticalScroll, so the top-bar inset stays outside the
                // scrolling viewport. The scroll lets long notes or a tall extraContent scroll
                // instead of being cut off.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, true)
                        .padding(it)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed at 250dp tall and centered horizontally, while the text below stays
                    // start-aligned.
                    Image(
                        painter = painterResource(id = R.drawable.reassign_reason_confirmation_image),
                        contentDescription = "imageHeader",
                        modifier = Modifier
                            .height(250.dp)
                            .align(Alignment.CenterHorizontally)
                    )

                    // Horizontal padding of spacing4 frames the text block. The negative offset
                    // moves it up by spacing8 so it overlaps the bottom of the image. offset only
                    // shifts where the block is drawn, not the space it takes, so a gap of the
                    // same size is left below the block, above ctaContent.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing4,
                                end = CookbookSpacingRawValues.cookbookSpacing4
                            )
                            .offset(y = -CookbookSpacingRawValues.cookbookSpacing8),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The heading comes from a string resource and does not depend on which
                        // reason was chosen.
                        Text(
                            text = stringResource(id = R.string.cancelation_reason_selection_header),
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.headingH2
                        )
                        // Spacers from the design system set the vertical rhythm: medium after the
                        // heading, large around the card, and small between title and notes.
                        SpacerMedium()
                        SelectedCancelationReason(
                            reason,
                            reasonSubtitle
                        )
                        SpacerLarge()
                        // The testTag lets UI tests find the caller-supplied title; notes below
                        // gets a matching tag.
                        Text(
                            modifier = Modifier
                                .testTag("title"),
                            text = title,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.headingH1
                        )
                        SpacerSmall()
                        Text(
                            modifier = Modifier
                                .testTag("notes"),
                            text = notes,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.copyLead
                        )
                        SpacerLarge()
                        // With the default empty extraContent, the two large spacers sit next to
                        // each other and leave a double gap.
                        extraContent()
                        SpacerLarge()
                    }
                    // ctaContent sits outside the padded, offset block, so it gets no spacing4
                    // side padding and is not shifted up, and it scrolls together with the rest.
                    ctaContent()
                    SpacerLarge()
                }
            }
        }
    )
}

/**
 * Draws a rounded card with a circular badge holding a flag icon on the left, and the reason text,
 * plus an optional subtitle, on the right.
 */
@Composable
fun SelectedCancelationReason(
    reason: String,
    reasonSubtitle: String
) {
    // The card spans the full width. Its padding is uneven, spacing4 at the start and spacing2 on
    // the other sides. Modifiers apply in order, so the padding is inside the shadow, background
    // and clip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, CookbookTheme.shapes.roundedMedium)
            .background(CookbookTheme.colors.text.normal.primary, RectangleShape)
            .clip(CookbookTheme.shapes.roundedMedium)
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing2,
                top = CookbookSpacingRawValues.cookbookSpacing2,
                bottom = CookbookSpacingRawValues.cookbookSpacing2
            )
            .clickable { },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circular badge has spacing2 padding on every side around the icon, on a fixed
            // ARGB background rather than a theme color.
            Box(
                modifier = Modifier
                    .shadow(1.dp, CookbookTheme.shapes.circular)
                    .background(Color(0xFFF8CFD4), RectangleShape)
                    .clip(CookbookTheme.shapes.circular)
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing2,
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2
                    )
                    .clickable { },
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is sized to spacing8. The SrcIn blend tints only the drawable's opaque
                // pixels with the theme's alert color.
                Image(
                    painter = painterResource(id = R.drawable.cookbook_icon_flag),
                    contentDescription = "redFlagIcon",
                    modifier = Modifier
                        .size(CookbookSpacingRawValues.cookbookSpacing8),
                    colorFilter = ColorFilter.tint(CookbookTheme.colors.semantics.colorAlert, BlendMode.SrcIn)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding of spacing2 separates the reason text from the badge.
                Text(
                    modifier = Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing2
                        ),
                    text = reason,
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH6
                )
                // The subtitle line is drawn only for non-empty text. The preview's "Proof
                // required" adds a second line, while an empty string leaves the card with the
                // reason alone.
                if (reasonSubtitle.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing2,
                                top = CookbookSpacingRawValues.cookbookSpacing2
                            ),
                        text = reasonSubtitle,
                        color = CookbookTheme.colors.text.normal.secondary,
                        style = CookbookTheme.typography.copyBody
                    )
                }
            }
        }
    }
}
