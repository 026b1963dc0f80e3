/*
 * Draws one order card inside a ConstraintLayout, where only the diner name and order number are
 * always drawn and the status icon, sequence circle, item count, tag row and chevron depend on
 * orderData flags. Each optional child is created only when its flag holds. Constraints that
 * target an optional sibling pick their anchor from the flag that decides whether that sibling is
 * drawn. For example, isDisabled both hides the chevron and moves the count and tag row to end at
 * the parent's edge instead of the chevron's start.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import com.garvotia.localbookbook.compose.CircleSequenceIndicator
import kotlinx.coroutines.channels.Channel

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OrderCardConstraintContent(
    orderData: OrderData,
    modifier: Modifier = Modifier
) {
    // One createRefs call yields all eight references up front, whether or not their composables
    // are emitted below.
    ConstraintLayout(modifier = modifier) {
        val (
            statusIcon,
            dinerNameText,
            orderNumberText,
            circle,
            itemCountText,
            tagContainer,
            rightChevron,
            sequenceIndicator
        ) = createRefs()
        // isComplete is checked first, so an order that is both complete and errored shows only
        // the complete icon.
        if (orderData.isComplete) {
            Image(
                painter = painterResource(id = R.drawable.ic_circle_check),
                contentDescription = null,
                modifier = Modifier
                    .testTag("completeIcon")
                    .constrainAs(statusIcon, ConstrainTopStartToParent)
            )
        } else if (orderData.hasError) {
            Image(
                painter = painterResource(id = R.drawable.delivery_step_error),
                contentDescription = null,
                modifier = Modifier
                    .testTag("errorIcon")
                    .constrainAs(statusIcon, ConstrainTopStartToParentAlt)
            )
        }
        // The constraint object is remembered by orderData and statusIcon, so a new
        // ConstrainStartAfterImage is built only when one of them changes.
        Text(
            orderData.dinerName,
            modifier = Modifier
                .testTag("dinerName")
                // Anchored to the status icon only when the branches above placed one (complete or
                // errored).
                .constrainAs(dinerNameText, remember(orderData, statusIcon) { ConstrainStartAfterImage(orderData, statusIcon) }),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH4
        )
        // With a sequence number, the circle sits under the name and the order number follows it;
        // without one, the order number takes the circle's place under the name.
        if (orderData.sequenceNumber != null) {
            CircleSequenceIndicator(
                Modifier.constrainAs(sequenceIndicator) {
                    top.linkTo(dinerNameText.bottom)
                    start.linkTo(dinerNameText.start)
                },
                orderData.sequenceNumber
            )
            Text(
                stringResource(R.string.pickup_order_number, orderData.orderNumber),
                modifier = Modifier
                    .testTag("orderNumber")
                    .constrainAs(orderNumberText) {
                        // Linking both top and bottom to the indicator centers the order number on
                        // the circle's height.
                        top.linkTo(sequenceIndicator.top)
                        bottom.linkTo(sequenceIndicator.bottom)
                        start.linkTo(sequenceIndicator.end, CookbookSpacingRawValues.cookbookSpacing2)
                    },
                style = CookbookTheme.typography.copyBody
            )
        } else {
            Text(
                stringResource(R.string.pickup_order_number, orderData.orderNumber),
                modifier = Modifier
                    .testTag("orderNumber")
                    .constrainAs(orderNumberText) {
                        top.linkTo(dinerNameText.bottom)
                        start.linkTo(dinerNameText.start)
                    },
                style = CookbookTheme.typography.copyBody
            )
        }
        // The dot and the count both anchor to orderNumberText, so they follow whichever branch
        // above placed it.
        if (orderData.displayItemCount) {
            Box(
                modifier = Modifier
                    .constrainAs(circle) {
                        top.linkTo(orderNumberText.top)
                        bottom.linkTo(orderNumberText.bottom)
                        start.linkTo(orderNumberText.end, CookbookSpacingRawValues.cookbookSpacing2)
                    }
                    .size(8.dp, 8.dp)
                    .background(
                        CookbookTheme.colors.backgrounds.misc.handle,
                        CookbookTheme.shapes.circular
                    )
            )
            // isSgo picks the meal plural, otherwise the item plural; itemCount is both the
            // quantity that selects the plural form and the format argument, so 1 picks the
            // singular form and 3 the plural under the locale's rules.
            val quantityString = if (orderData.isSgo) {
                LocalContext.current.resources.getQuantityString(
                    R.plurals.delivery_meal_count,
                    orderData.itemCount,
                    orderData.itemCount
                )
            } else {
                LocalContext.current.resources.getQuantityString(
                    R.plurals.delivery_item_count,
                    orderData.itemCount,
                    orderData.itemCount
                )
            }
            Text(
                quantityString,
                modifier = Modifier
                    .testTag("itemCount")
                    .constrainAs(itemCountText) {
                        // Stretches up to the chevron, or to the parent edge when the chevron is hidden
                        val endAnchor = if (orderData.isDisabled) parent.end else rightChevron.start
                        // Baseline alignment lines the count's text up with the order number's
                        // text rather than with its box.
                        baseline.linkTo(orderNumberText.baseline)
                        start.linkTo(circle.end, CookbookSpacingRawValues.cookbookSpacing2)
                        end.linkTo(endAnchor)
                        // fillToConstraints sets the width to the span from the dot to endAnchor,
                        // so a long count is measured within that span instead of running under
                        // the chevron.
                        width = Dimension.fillToConstraints
                    },
                style = CookbookTheme.typography.copyBody
            )
        }
        // An empty tag list emits no row at all, so the card takes no extra height for tags.
        if (orderData.tags.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .testTag("tagCont")
                    .constrainAs(tagContainer) {
                        // Stretches up to the chevron, or to the parent edge when the chevron is hidden
                        val endAnchor = if (orderData.isDisabled) parent.end else rightChevron.start
                        // The tag row starts at the parent's start, not under the name, so it gets
                        // the full width up to endAnchor.
                        top.linkTo(orderNumberText.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(endAnchor)
                        width = Dimension.fillToConstraints
                    },
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
            ) {
                orderData.tags.forEach { tag ->
                    Text(text = tag.tagText, style = CookbookTheme.typography.copyBody)
                }
            }
        }
        // Disabled orders get no chevron; the endAnchor choices above test the same isDisabled
        // flag, so rightChevron is only targeted when it is drawn.
        if (!orderData.isDisabled) {
            Image(
                painter = painterResource(id = R.drawable.ic_home_chevron),
                contentDescription = null,
                modifier = Modifier
                    .testTag("chevron")
                    .constrainAs(rightChevron, ConstrainEndToParent),
                colorFilter = BlendModeColorFilter(
                    CookbookTheme.colors.text.normal.primary,
                    BlendMode.SrcIn
                )
            )
        }
    }
}
