/*
 * Renders one earnings entry as a rounded, bordered card built from an EarningCellModel.
 * EarningCell stacks three rows: the title with an optional logo and the time, the details with an
 * optional caret, and a bottom row that pairs the tip, cancellation and secondary-info lines with
 * the amount badge drawn by AmountBox. Each private helper reads only the model fields it shows.
 * Text that comes from stringResourceOrDefault is drawn only when that helper returns non-null.
 * Two previews pass fixed sample models to the design tools.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.stringResourceOrDefault
import com.garvotia.driver.pay.version3.model.EarningCellModel

/**
 * Draws the amount badge at a fixed 92 by 32 dp whatever the message length, and the box alignment
 * centres the text. The background colour comes from model.bannerBackgroundToColor() and the text
 * colour from bannerTextColor; both are read as colour resource ids.
 */
@Composable
private fun AmountBox(model: EarningCellModel) {
    Box(
        modifier = Modifier
            .width(92.dp)
            .height(32.dp)
            .shadow(CookbookSpacingRawValues.cookbookSpacing1, CookbookTheme.shapes.roundedSmall)
            .background(
                color = colorResource(id = model.bannerBackgroundToColor()),
                shape = RectangleShape
            )
            .clip(CookbookTheme.shapes.roundedSmall),
        contentAlignment = Alignment.Center
    ) {
        // The message is drawn only when the helper returns non-null; otherwise the badge stays an
        // empty coloured box.
        stringResourceOrDefault(model.messageResId, model.message)?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    top = CookbookSpacingRawValues.cookbookSpacing1,
                    bottom = CookbookSpacingRawValues.cookbookSpacing1
                ),
                color = colorResource(id = model.bannerTextColor),
                fontWeight = FontWeight.Black,
                style = CookbookTheme.typography.copyBody,
            )
        }
    }
}

/**
 * Public entry point for one earnings cell; all content comes from the model. isClickable only
 * adds the caret icon, and this composable attaches no click handler of its own.
 */
@Composable
fun EarningCell(
    model: EarningCellModel
) {
    // The card background is the theme's base background; like the badge, the rounded corners come
    // from the shadow and clip shapes rather than the rectangle background.
    Box(
        modifier = Modifier
            .shadow(CookbookSpacingRawValues.cookbookSpacing1, CookbookTheme.shapes.roundedMedium)
            .background(
                color = CookbookTheme.colors.semantics.backgroundBase,
                shape = RectangleShape
            )
            .clip(CookbookTheme.shapes.roundedMedium),
        contentAlignment = Alignment.Center
    ) {
        // The border comes before the padding, so it follows the card's outer edge. The column
        // pads start, top and bottom but not the end, so each row below adds its own end padding
        // where it needs it.
        Column(
            modifier = Modifier
                .border(
                    1.dp,
                    color = colorResource(id = R.color.cookbook_line_medium),
                    CookbookTheme.shapes.roundedMedium
                )
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing1
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The title group takes 75% of the row width and leaves the rest for the time,
                // which SpaceBetween pushes to the row's end. For example, on a 300 dp row the
                // title gets 225 dp and wraps inside that width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = .75F),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The small logo appears only for contribution cells and sits before the title
                    // with a gap at its end.
                    if (model.isGarvotiaContributionCell) {
                        Image(
                            modifier = Modifier
                                .padding(end = CookbookSpacingRawValues.cookbookSpacing2)
                                .width(13.dp)
                                .height(16.dp),
                            painter = painterResource(id = R.drawable.ic_mini_gh),
                            contentDescription = "mini_gh_logo"
                        )
                    }
                    OfferTitleText(model)
                }
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.time,
                        style = CookbookTheme.typography.copyCaption,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                OfferDetailsText(model)
                // The caret only signals that the cell can be tapped. SpaceBetween keeps it at the
                // row's end, opposite the details text.
                if (model.isClickable) {
                        Image(
                            modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing4),
                            painter = painterResource(id = R.drawable.cookbook_icon_caret_right),
                            contentDescription = "caret right",
                            colorFilter = ColorFilter.tint(
                                colorResource(id = R.color.cookbook_interactive_normal)
                            )
                        )
                }

            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Any combination of the tip, the cancellation notice and the secondary info may
                // show, always in this order, or none of them. An empty tip string and a null or
                // empty secondaryInfo are both skipped.
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    if (model.tip.isNotEmpty()) {
                        TipText(model)
                    }
                    if (model.isCancelled) {
                        OrderWasCanceledText()
                    }
                    if (!model.secondaryInfo.isNullOrEmpty()) {
                        SecondaryInfoText(model.secondaryInfo)
                    }
                }
                // wrapContentHeight centres the badge vertically within the height that
                // fillMaxHeight gives this column, so the badge lines up against a taller left
                // column.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.Start
                ) {
                    AmountBox(model = model)
                }
            }
        }
    }
}

/**
 * Sample regular delivery. The details string holds a newline, so the caption breaks onto two
 * lines at that point.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun EarningCellPreview() {
    EarningCell(
        model = EarningCellModel(
            deliveryId = "",
            title = "Maple Street Diner Maple Street Diner",
            titleResId = null,
            time = "6:59 AM",
            details = "Delivery Pay: \$4.00 time + \$2.53 mileage\n(1.27mi) + \$1.00 bonus",
            detailsId = null,
            detailsColorId = null,
            tip = "\$3.47",
            message = "\$63.00",
            messageResId = null,
            bannerBackground = R.drawable.pay_detail_banner_complete,
            bannerTextColor = R.color.cookbook_text_primary,
            isClickable = true,
            isCancelled = false,
            secondaryInfo = null,
        )
    )
}

/**
 * Contribution sample: title and isClickable are left out, so both take the model's default
 * values, and only titleResId supplies the heading. The empty tip hides the tip line.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun EarningCellPreviewGHContribution() {
    EarningCell(
        model = EarningCellModel(
            deliveryId = "",
            titleResId = R.string.ghd_pay_garvotia_contribution,
            time = "6:59 AM",
            details = "Garvotia contribution gets calculated at the end of the day",
            detailsId = null,
            detailsColorId = null,
            tip = "",
            message = "\$63.00",
            messageResId = null,
            bannerBackground = R.drawable.pay_detail_banner_complete,
            bannerTextColor = R.color.cookbook_text_primary,
            isCancelled = false,
            secondaryInfo = null,
        )
    )
}

@Composable
private fun OfferDetailsText(model: EarningCellModel) {
    // When detailsColorId is null, the details text uses the theme's secondary text colour;
    // otherwise the id is resolved as a colour resource. Nothing is drawn if the helper returns
    // null.
    stringResourceOrDefault(model.detailsId, model.details)?.let {
        Text(
            modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing1),
            text = it,
            style = CookbookTheme.typography.copyCaption,
            color = model.detailsColorId?.let { colorId -> colorResource(id = colorId) }
                ?: CookbookTheme.colors.text.normal.secondary,
        )
    }
}

@Composable
private fun OfferTitleText(model: EarningCellModel) {
    // When the helper returns null, no title text is drawn, and the title group shows only the
    // logo or nothing.
    stringResourceOrDefault(model.titleResId, model.title)?.let {
        Text(
            text = it,
            style = CookbookTheme.typography.headingH6,
        )
    }
}

/**
 * Warning-coloured notice for cancelled orders, padded above and below in the same way as the
 * secondary info line, so stacked lines keep even spacing.
 */
@Composable
private fun OrderWasCanceledText() {
    Text(
        text = stringResource(id = R.string.pay_order_canceled),
        style = CookbookTheme.typography.copyCaption,
        color = colorResource(id = R.color.cookbook_warning_normal),
        modifier = Modifier.padding(
            top = CookbookSpacingRawValues.cookbookSpacing2,
            bottom = CookbookSpacingRawValues.cookbookSpacing2
        )
    )
}

/**
 * Draws a caller-supplied plain string; the caller already skips null or empty values, so this
 * never receives them from EarningCell.
 */
@Composable
private fun SecondaryInfoText(secondaryInfo: String) {
    Text(
        text = secondaryInfo,
        style = CookbookTheme.typography.copyCaption,
        color = CookbookTheme.colors.text.normal.primary,
        modifier = Modifier.padding(
            top = CookbookSpacingRawValues.cookbookSpacing2,
            bottom = CookbookSpacingRawValues.cookbookSpacing2
        )
    )
}

/**
 * Shows the tip label and the model's tip value side by side, split by a small start padding on
 * the value. The caller draws this only when the tip is not empty.
 */
@Composable
private fun TipText(model: EarningCellModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.cell_earnings_tip_label),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyCaption,
        )
        Text(
            text = model.tip,
            modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing1),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyCaption,
        )
    }
}
