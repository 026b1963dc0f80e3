/*
 * Draws one list row with a title, an optional subtitle and an optional trailing caret icon, with
 * a divider under the text. A ConstraintLayout positions three references, and the text column's
 * end constraint changes depending on whether the caret is shown. Four previews at the end cover
 * each combination of subtitle and caret.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localcookbook.R

@Composable
fun SimpleListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    showArrow: Boolean = false
) {
    // apply makes spacing, colors and typography below resolve against CookbookTheme.
    CookbookTheme.apply {
        ConstraintLayout(modifier = modifier) {
            // arrowRef is always created, but it is only linked and used when showArrow is true.
            val (textRef, arrowRef, dividerRef) = createRefs()

            Column(modifier = Modifier
                .padding(spacing.insets.squish_md)
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // With the caret, the text stops a spacing step before the icon's start so
                    // long titles cannot run under it. Without the caret, the text stretches to
                    // the parent's end.
                    if (showArrow) {
                        end.linkTo(arrowRef.start, margin = CookbookSpacingRawValues.cookbookSpacing3)
                    } else {
                        end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing3)
                    }
                    // fillToConstraints sizes the column to the span between its start and
                    // whichever end was chosen, so text wraps inside that width instead of taking
                    // its natural width.
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The title has no maxLines or overflow setting, so a long title wraps onto as
                // many lines as it needs.
                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    color = colors.text.normal.primary,
                    style = typography.copyBody)

                // A null subtitle skips both the spacer and the second Text, so the row holds only
                // the title.
                subtitle?.let {
                    SpacerXXXSmall()
                    // The subtitle is capped at two lines and cut with an ellipsis, unlike the
                    // title.
                    Text(
                        text = it,
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        color = colors.text.normal.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = typography.copyBody)
                }
            }

            if (showArrow) {
                Icon(painter = painterResource(id = R.drawable.cookbook_icon_caret_right),
                    contentDescription = "arrow",
                    modifier = Modifier.constrainAs(arrowRef) {
                        // Linking both top and bottom to the parent centres the caret vertically
                        // against the whole row's height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // This uses the same end margin as the text's own end link, so both
                        // variants keep the same right inset.
                        end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing3)
                    },
                    tint = colors.text.normal.secondary)
            }

            // Only the top is linked, to the bottom of the text column, so the divider follows the
            // column's height, including its padding.
            Divider(modifier = Modifier.constrainAs(dividerRef) {
                top.linkTo(textRef.bottom)
            },
                thickness = CookbookDimensions.dimension_1.elevation,
                color = colors.semantics.lineMedium)
        }
    }
}

/**
 * Each preview fixes one subtitle and caret combination and is kept out of the coverage report by
 * this annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewSimpleListItemWithSubtitle() = SimpleListItem(title = "Title", subtitle = "Subtitle", showArrow = false)

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewSimpleListItemWithSubtitleAndArrow() = SimpleListItem(title = "Title", subtitle = "Subtitle", showArrow = true)

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewSimpleListItemWithoutSubtitle() = SimpleListItem(title = "Title", showArrow = false)

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewSimpleListItemWithoutSubtitleAndShowArrow() = SimpleListItem(title = "Title", showArrow = true)
