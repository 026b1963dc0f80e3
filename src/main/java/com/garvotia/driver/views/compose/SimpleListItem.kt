/*
 * Renders a list row with a title, an optional subtitle, an optional trailing caret icon and a
 * divider under the text. A ConstraintLayout places these pieces. The text column's end anchor
 * switches between the caret's start and the parent's end depending on showArrow, so the column
 * takes whatever width the caret leaves. The caller's modifier goes straight onto the layout.
 */
package com.garvotia.driver.views.compose

import android.annotation.SuppressLint
import androidx.annotation.StringRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.driver.R

/**
 * Both resource ids are resolved through stringResource. A null subtitleRes drops both the spacer
 * and the second Text.
 */
@Composable
fun SimpleListItem(
    @SuppressLint("ModifierParameter") modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int?,
    showArrow: Boolean
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // All three references are created up front so the text column's constraints can name the
        // arrow before the Icon is declared.
        val (textContainer, arrow, divider) = createRefs()
        Column(
            modifier = Modifier
                .padding(CookbookTheme.spacing.insets.squish_md)
                .constrainAs(textContainer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The same cookbookSpacing3 margin keeps a gap either from the caret or from
                    // the row's edge.
                    end.linkTo(
                        anchor = if (showArrow) arrow.start else parent.end,
                        margin = CookbookSpacingRawValues.cookbookSpacing3
                    )
                    // fillToConstraints stretches the column between its start and end anchors
                    // instead of wrapping its content, so a long title never runs under the caret.
                    width = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(titleRes),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.copyBody
            )

            // Capping the subtitle at two lines with an ellipsis limits how tall the row can grow.
            subtitleRes?.let {
                SpacerXXXSmall()
                Text(
                    text = stringResource(subtitleRes),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.copyBody,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

        // When false, the arrow ref gets no constraints, and the text column's end links to the
        // parent's end instead.
        if (showArrow) {
            Icon(
                painter = painterResource(R.drawable.cookbook_icon_caret_right),
                contentDescription = "arrow",
                modifier = Modifier.constrainAs(arrow) {
                    // Linking both top and bottom to the parent centres the caret vertically
                    // against the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(
                        anchor = parent.end,
                        margin = CookbookSpacingRawValues.cookbookSpacing3
                    )
                },
                tint = CookbookTheme.colors.text.normal.secondary
            )
        }

        Divider(
            modifier = Modifier.constrainAs(divider) {
                // The divider hangs off the text column's bottom, so it moves down with the
                // column's padding and any subtitle.
                top.linkTo(textContainer.bottom)
            },
            color = CookbookTheme.colors.lines.normal.light,
            thickness = CookbookDimensions.dimension_1.elevation
        )
    }
}
