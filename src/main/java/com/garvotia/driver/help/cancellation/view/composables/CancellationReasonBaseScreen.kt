/*
 * Builds a Compose confirmation screen that shows a chosen cancellation reason and asks the user
 * to confirm giving up an order. CancellationReasonBaseScreen lays out a Scaffold with a top bar
 * whose back icon calls onBackButtonClicked. Below it sits a scrollable body with a header image,
 * a heading, the reason card drawn by SelectedCancelationReason, the caller's title and notes, and
 * a caller-supplied extraContent slot. The footer slot is placed outside the scrolling area, so it
 * stays at the bottom while the body scrolls. The file holds no state; all text and actions come
 * in as parameters.
 */
package com.garvotia.driver.help.cancellation.view.composables

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.icons.utility.ArrowLeft
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import androidx.compose.ui.text.style.TextOverflow

/**
 * Renders the screen with sample strings and empty slot lambdas, so only the built-in layout
 * appears in the preview.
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
        extraContent = {},
        footer = {},
    )
}

/**
 * Shows title and notes verbatim and passes reason and reasonSubtitle to the reason card.
 * extraContent and footer default to empty lambdas, so callers may leave them out and still get
 * the spacers around them.
 */
@Composable
fun CancellationReasonBaseScreen(
    reason: String,
    reasonSubtitle: String,
    title: String,
    notes: String,
    onBackButtonClicked: () -> Unit,
    extraContent: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    // The Scaffold's content lambda receives the inner padding as it, which the scroll column
    // applies so the body starts below the top bar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.cancelation_reason_title),
                        color = CookbookTheme.colors.text.normal.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackButtonClicked,
                    ) {
                        // The icon tint uses the same primary text color as the title, so the back
                        // arrow matches the heading.
                        CookbookIcons.Utility.ArrowLeft.Icon(
                            overrideContentDescription = "back arrow",
                            tint = CookbookTheme.colors.text.normal.primary
                        )
                    }
                },
                backgroundColor = CookbookTheme.colors.semantics.backgroundBase,
                elevation = 0.dp,
            )
        },
        content = {
            Column(Modifier
                .background(CookbookTheme.colors.semantics.backgroundBase)) {
                // weight(1f) gives this column all the height left after the footer is measured,
                // which keeps the footer pinned while this part scrolls. weight must come before
                // verticalScroll so the scroll container gets a bounded height; an unbounded one
                // would not scroll.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(it)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The header image has a fixed 250dp height and is centered horizontally
                    // within the scroll column.
                    Image(
                        painter = painterResource(R.drawable.reassign_reason_confirmation_image),
                        contentDescription = "imageHeader",
                        modifier = Modifier
                            .height(250.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    // The negative y offset shifts the text block up by cookbookSpacing8 so it
                    // overlaps the bottom of the header image. offset moves only the drawing, not
                    // the measured size, so the column still reserves its space at the unshifted
                    // position.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing4,
                                end = CookbookSpacingRawValues.cookbookSpacing4
                            )
                            .offset(y = -CookbookSpacingRawValues.cookbookSpacing8)
                    ) {
                        Text(
                            text = stringResource(R.string.cancelation_reason_selection_header),
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.headingH2,
                        )
                        SpacerMedium()
                        // Draws the card that holds the reason and its optional subtitle.
                        SelectedCancelationReason(reason, reasonSubtitle)
                        SpacerLarge()
                        // The test tags "title" and "notes" let UI tests find these two texts
                        // without matching on their strings.
                        Text(
                            text = title,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.headingH1,
                            modifier = Modifier.testTag("title")

                        )
                        SpacerSmall()
                        Text(
                            text = notes,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.copyLead,
                            modifier = Modifier.testTag("notes")

                        )
                        SpacerLarge()
                        // The caller's extra content sits between two large spacers, which still
                        // add space when the slot is empty.
                        extraContent()
                        SpacerLarge()
                    }
                }
                // The footer lies outside the weighted scroll column, so it is always visible. The
                // trailing spacer keeps it off the bottom edge.
                footer()
                SpacerLarge()
            }
        }
    )
}

/**
 * Draws the reason as a full-width rounded card. The shadow has a positive elevation, so it also
 * clips to roundedMedium by default, which rounds the background fill even though background comes
 * before clip.
 */
@Composable
fun SelectedCancelationReason(reason: String, reasonSubtitle: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, CookbookTheme.shapes.roundedMedium)
            .background(CookbookTheme.colors.semantics.backgroundBase)
            .clip(CookbookTheme.shapes.roundedMedium)
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing2,
                bottom = CookbookSpacingRawValues.cookbookSpacing2,
                end = CookbookSpacingRawValues.cookbookSpacing2
            )
            .clickable { },
        contentAlignment = Alignment.TopStart,
    ) {
        // The row centers its children vertically, so the badge lines up with the middle of the
        // text column whether that column has one line or two.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The circular badge uses a fixed hex color. android.graphics.Color.parseColor turns
            // it into an ARGB int, which is wrapped in a Compose Color; parseColor throws
            // IllegalArgumentException if the string is not a valid color.
            Box(
                modifier = Modifier
                    .shadow(1.dp, CookbookTheme.shapes.circular)
                    .background(ComposeColor(Color.parseColor("#F8CFD4")))
                    .clip(CookbookTheme.shapes.circular)
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing2,
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing2
                    )
                    .clickable { },
                contentAlignment = Alignment.TopStart,
            ) {
                // SrcIn keeps only the icon's opaque pixels and fills them with colorAlert, which
                // tints the flag without changing its shape. The icon is sized to
                // cookbookSpacing8.
                Image(
                    painter = painterResource(R.drawable.cookbook_icon_flag),
                    contentDescription = "redFlagIcon",
                    Modifier.size(CookbookSpacingRawValues.cookbookSpacing8),
                    colorFilter = BlendModeColorFilter(
                        CookbookTheme.colors.semantics.colorAlert,
                        BlendMode.SrcIn),
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding on the reason text separates it from the badge.
                Text(
                    text = reason,
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.headingH6,
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing2,
                    )
                )
                // The subtitle line appears only for a non-empty string. With "Proof required", as
                // in the preview, the card shows two lines; with "", it shows the reason alone,
                // centered against the badge.
                if (reasonSubtitle.isNotEmpty()) {
                    Text(
                        text = reasonSubtitle,
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.copyBody,
                        modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2,
                            top = CookbookSpacingRawValues.cookbookSpacing2)
                    )
                }
            }
        }
    }
}
