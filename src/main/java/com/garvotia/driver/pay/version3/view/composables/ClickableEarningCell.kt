/*
 * Renders one tappable earnings card: a title with a time on the right, a details line, and a row
 * with a "more details" link and a small coloured amount badge. All text and colours come from the
 * EarningCellModel, and each text is resolved by stringResourceOrDefault from a resource id with a
 * plain string as fallback. Tapping anywhere on the card sends PayDetailIntents.OnCellClick with
 * the model's clickArgs to the optional intent listener. The private helpers are called only from
 * ClickableEarningCell and hold no state of their own.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.stringResourceOrDefault
import com.garvotia.driver.pay.version3.intent.PayDetailIntents
import com.garvotia.driver.pay.version3.model.EarningCellModel
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ClickableEarningCell(model: EarningCellModel, intentListener: ComposeIntentListener<PayDetailIntents>? = null) {
    // The clip comes before clickable in the chain, so the press ripple stays inside the rounded
    // shape. The shadow uses that same rounded shape.
    Box(
        modifier = Modifier
            .shadow(
                elevation = CookbookSpacingRawValues.cookbookSpacing1,
                shape = CookbookTheme.shapes.roundedMedium
            )
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .clip(CookbookTheme.shapes.roundedMedium)
            .clickable {
                // Without a listener the tap is ignored
                intentListener?.publishIntent(PayDetailIntents.OnCellClick(model.clickArgs))
            },
        contentAlignment = Alignment.Center
    ) {
        // The border is drawn before the padding, so it follows the card's outer edge. The padding
        // then insets the content on the start, top and bottom only. The end inset is applied by
        // the inner rows, so the amount badge sits closer to the bottom edge than the text does to
        // the top.
        Column(
            modifier = Modifier
                .border(1.dp, colorResource(id = R.color.cookbook_line_medium), CookbookTheme.shapes.roundedMedium)
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing1
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The title column takes 75% of the row's width after the end padding, and the
                // time gets the rest. For example, with 300dp available the title gets 225dp and
                // the time up to 75dp. SpaceBetween pushes the time to the far end.
                Column(modifier = Modifier.fillMaxWidth(0.75f)) {
                    OfferTitleText(model)
                }
                Text(
                    text = model.time,
                    style = CookbookTheme.typography.copyCaption
                )
            }

            OfferDetailsText(model)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = CookbookSpacingRawValues.cookbookSpacing2),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The testTag "click_link" lets UI tests find this label. The label itself has no
                // click handler, so a tap on it is handled by the card's clickable.
                Text(
                    text = stringResource(id = R.string.pay_click_for_more_details),
                    modifier = Modifier
                        .testTag("click_link")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                    color = colorResource(id = R.color.cookbook_interactive_normal),
                    style = CookbookTheme.typography.copyBody,
                    fontWeight = FontWeight.SemiBold
                )
                // fillMaxHeight followed by wrapContentHeight centres the badge vertically within
                // the row's height, next to the link text.
                Column(modifier = Modifier.fillMaxHeight().wrapContentHeight()) {
                    AmountBox(model)
                }
            }
        }
    }
}

@Composable
private fun OfferTitleText(model: EarningCellModel) {
    // If stringResourceOrDefault yields null, no title Text is emitted, but the row still lays out
    // and shows the time.
    stringResourceOrDefault(resId = model.titleResId, default = model.title)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(),
            style = CookbookTheme.typography.headingH6
        )
    }
}

@Composable
private fun OfferDetailsText(model: EarningCellModel) {
    stringResourceOrDefault(resId = model.detailsId, default = model.details)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing4),
            color = model.detailsColorId?.let {
                colorResource(id = it)
            } ?: CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyCaption
        )
    }
}

@Composable
private fun AmountBox(model: EarningCellModel) {

    // The badge has a fixed size of 92 by 32dp whatever the message length. Its background colour
    // resource comes from model.bannerBackgroundToColor().
    Box(
        modifier = Modifier
            .width(92.dp)
            .height(32.dp)
            .shadow(
                elevation = CookbookSpacingRawValues.cookbookSpacing1,
                shape = CookbookTheme.shapes.roundedSmall
            )
            .background(
                color = colorResource(
                    id = model.bannerBackgroundToColor()
                ),
                shape = RectangleShape
            )
            .clip(CookbookTheme.shapes.roundedSmall),
        contentAlignment = Alignment.Center
    ) {
        // When no message resolves, the badge still draws as an empty coloured box, because the
        // Box is emitted outside the let.
        stringResourceOrDefault(resId = model.messageResId, default = model.message)?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    vertical = CookbookSpacingRawValues.cookbookSpacing1
                ),
                color = colorResource(id = model.bannerTextColor),
                style = CookbookTheme.typography.copyBody,
                fontWeight = FontWeight.Black
            )
        }
    }
}

/**
 * The preview passes no intent listener, so taps on it publish nothing. Its arguments are
 * positional, so they must match the order of EarningCellModel's constructor parameters.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ClickableEarningCellPreview() {
    ClickableEarningCell(
        EarningCellModel(
            "",
            "Sample Kitchen, Sample Kitchen, Sample Kitchen",
            null,
            "6:59 AM",
            "You accepted and completed this offer.",
            null,
            null,
            "0",
            "$63.00",
            null,
            R.drawable.pay_detail_banner_complete,
            R.color.cookbook_text_primary,
            false,
            true,
            null,
            null
        )
    )
}
