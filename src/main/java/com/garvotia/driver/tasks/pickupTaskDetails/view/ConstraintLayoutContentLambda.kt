/*
 * Composes one pickup order row inside a ConstraintLayout scope. It emits a status icon, the diner
 * name, an optional sequence circle, the order number, an optional item-count dot and label,
 * optional tag chips and an optional chevron, each pinned to the parent or to an earlier item.
 * Each call writes contentTracker so the measure pass that reads it runs again, clears the scope,
 * and rebuilds every reference and constraint from orderData. It then compares the scope's helper
 * hash with the value taken before the reset and, when they differ, runs onHelpersChanged as a
 * side effect after composition commits.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.CircleSequenceIndicator

/**
 * Implements a composable no-argument function type, so an instance can be passed wherever content
 * is expected, and all of its inputs come from the four constructor values.
 */
class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val orderData: OrderData
) :
    @Composable() () -> Unit {

    @Composable()
    override fun invoke() {
        // The measure policy reads this same state, so writing it during composition invalidates
        // the layout and makes it re-measure with the constraints rebuilt below.
        contentTracker.value = Unit
        // Captured before reset because reset changes the scope, and the final comparison needs
        // the hash from the previous composition.
        val helpersHashCode = scope.helpersHashCode
        // Clears the constraints gathered in the last pass so that items dropped by the conditions
        // below leave no stale constraints behind.
        scope.reset()
        with(scope) {
            // Creates eight references in one call; a reference whose composable is skipped by a
            // condition below is simply never constrained.
            val (iconComplete, orderName, orderNumber, itemCountBadge, itemCount, tags, iconArrow, sequenceIndicator) = scope.createRefs()
            // Completion wins over an error: both branches constrain the same reference, so at
            // most one status icon is shown, and none when neither holds.
            if (orderData.isComplete()) {
                Image(
                    modifier = Modifier
                        .testTag("completeIcon")
                        .constrainAs(iconComplete, remember {
                            {
                                centerVerticallyTo(parent)
                                start.linkTo(parent.start)
                            }
                        }),
                    painter = painterResource(id = R.drawable.ic_circle_check),
                    contentDescription = null,
                )
            } else if (orderData.hasError) {
                Image(
                    modifier = Modifier
                        .testTag("errorIcon")
                        .constrainAs(iconComplete, remember {
                            {
                                centerVerticallyTo(parent)
                                start.linkTo(parent.start)
                            }
                        }),
                    painter = painterResource(id = R.drawable.delivery_step_error),
                    contentDescription = null,
                )
            }

            val dinerNameStyle = CookbookTheme.typography.headingH4

            Text(
                modifier = Modifier
                    .testTag("dinerName")
                    .constrainAs(orderName, remember(orderData, iconComplete) {
                        {
                            top.linkTo(parent.top, 16.dp)
                            // Leaves room for the sequence circle, which starts at 48dp. With a
                            // sequence number, the name starts at 88dp, 40dp past the circle's
                            // start; without one, it starts at 48dp, where the circle would have
                            // been.
                            if (orderData.sequenceNumber != null) {
                                start.linkTo(parent.start, 88.dp)
                            } else {
                                start.linkTo(parent.start, 48.dp)
                            }
                            end.linkTo(parent.end, 48.dp)
                            // Wraps to the text but stays within the start and end links, so a
                            // long name cannot run past the 48dp end margin.
                            width = Dimension.preferredWrapContent
                        }
                    }),
                text = orderData.dinerName,
                style = dinerNameStyle,
                fontWeight = FontWeight.Bold
            )

            if (orderData.sequenceNumber != null) {
                CircleSequenceIndicator(
                    modifier = Modifier.constrainAs(sequenceIndicator, remember(orderName) {
                        {
                            // Linking both top and bottom to the name centres the circle on the
                            // name's line instead of the row.
                            top.linkTo(orderName.top)
                            bottom.linkTo(orderName.bottom)
                            start.linkTo(parent.start, 48.dp)
                        }
                    }),
                    sequence = orderData.sequenceNumber
                )
                val orderNumberStyle = CookbookTheme.typography.copyBody
                Text(
                    modifier = Modifier
                        .testTag("orderNumber")
                        .constrainAs(orderNumber, remember(orderName, sequenceIndicator) {
                            {
                                // Sits 2dp under the name and shares the name's start, so it
                                // follows the 88dp or 48dp offset chosen above.
                                top.linkTo(orderName.bottom, 2.dp)
                                start.linkTo(orderName.start)
                                end.linkTo(parent.end, 48.dp)
                                width = Dimension.preferredWrapContent
                            }
                        }),
                    text = stringResource(id = R.string.pickup_order_number, orderData.orderNumber),
                    style = orderNumberStyle
                )
            } else {
                val orderNumberStyle = CookbookTheme.typography.copyBody
                Text(
                    modifier = Modifier
                        .testTag("orderNumber")
                        .constrainAs(orderNumber, remember(orderName) {
                            {
                                top.linkTo(orderName.bottom, 2.dp)
                                start.linkTo(orderName.start)
                                end.linkTo(parent.end, 48.dp)
                                width = Dimension.preferredWrapContent
                            }
                        }),
                    text = stringResource(id = R.string.pickup_order_number, orderData.orderNumber),
                    style = orderNumberStyle
                )
            }

            if (orderData.displayItemCount) {
                // Draws an 8dp dot 4dp after the end of the order number, centred on its line, as
                // a separator before the count text.
                Box(
                    modifier = Modifier
                        .constrainAs(itemCountBadge, remember(orderNumber) {
                            {
                                centerVerticallyTo(orderNumber)
                                start.linkTo(orderNumber.end, 4.dp)
                            }
                        })
                        .size(width = 8.dp, height = 8.dp)
                        .background(
                            color = CookbookTheme.colors.backgrounds.misc.handle,
                            shape = CookbookTheme.shapes.circular
                        )
                )

                // The same itemCount is passed as the plural quantity and as the format argument,
                // so it picks the plural form and fills in the number; isSgo switches to the meal
                // wording.
                val itemCountValue = if (orderData.isSgo()) {
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.delivery_meal_count,
                        orderData.itemCount,
                        orderData.itemCount)
                } else {
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.delivery_item_count,
                        orderData.itemCount,
                        orderData.itemCount
                    )
                }
                val itemCountStyle = CookbookTheme.typography.copyBody
                Text(
                    modifier = Modifier
                        .testTag("itemCount")
                        .constrainAs(itemCount, remember(orderData, iconArrow, orderNumber, itemCountBadge) {
                            {
                                // Centring on the badge keeps the count on the order number's
                                // line.
                                centerVerticallyTo(itemCountBadge)
                                end.linkTo(parent.end, 48.dp)
                                // The start clears the badge's 12dp end whether or not tags are
                                // shown.
                                start.linkTo(orderNumber.end, 12.dp)
                                width = Dimension.preferredWrapContent
                            }
                        }),
                    text = itemCountValue,
                    style = itemCountStyle
                )
            }

            if (orderData.tags.isNotEmpty()) {
                // Wraps tag chips onto new lines as needed, starting 8dp below the order number
                // and aligned with its start.
                FlowRow(modifier = Modifier
                    .testTag("tagCont")
                    .constrainAs(tags, remember(orderData, iconArrow, orderNumber) {
                        {
                            top.linkTo(orderNumber.bottom, 8.dp)
                            start.linkTo(orderNumber.start)
                            // Plain wrapContent is not limited by an end link, unlike the texts
                            // above.
                            width = Dimension.wrapContent
                        }
                    }),
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    content = {
                        orderData.tags.forEach { tagData ->
                            Card(modifier = Modifier
                                .wrapContentWidth(),
                                shape = CookbookTheme.shapes.rounded,
                                backgroundColor = (tagData.color?.let {
                                    // A present color must be a string that Android's color parser
                                    // accepts; a null color uses the theme's handle background
                                    // instead.
                                    Color(AndroidColor.parseColor(it))
                                } ?: CookbookTheme.colors.backgrounds.misc.handle)
                            ) {
                                val tagStyle = CookbookTheme.typography.copyBody
                                Text(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(4.dp),
                                    text = tagData.string,
                                    style = tagStyle
                                )
                            }
                        }
                    }
                )
            }

            if (!orderData.isDisabled()) {
                Image(
                    modifier = Modifier
                        .testTag("chevron")
                        .constrainAs(iconArrow, remember {
                            {
                                // Centred vertically on the whole row and 4dp from the end,
                                // independent of the text column.
                                centerVerticallyTo(parent)
                                end.linkTo(parent.end, 4.dp)
                            }
                        }),
                    painter = painterResource(id = R.drawable.ic_home_chevron),
                    contentDescription = null,
                    colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
                )
            }
        }
        // Compared only after every constraint above has been declared, so the hash reflects this
        // composition's full set of helpers.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(
                effect = onHelpersChanged
            )
        }
    }
}
