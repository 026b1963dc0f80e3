/*
 * Lays out one shopping list row inside a caller-supplied ConstraintLayoutScope: a quantity, a
 * photo (a remote image or a fallback drawable), the name, the price, a chip shown only for
 * weighted items still to do, and a chevron. Each composition first clears the scope and marks the
 * content tracker and composition source. It then declares constraints between the six references.
 * After composition, a SideEffect turns the scope into a constraint set. The first set fills both
 * the start and end states, and each later set is sent through the channel.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.shopAndPay.common.WeightedItemsChip
import com.garvotia.driver.tasks.shopAndPay.utils.isWeightedItem
import kotlinx.coroutines.channels.Channel

/**
 * `ShoppingListItemConstraintLayoutContent` is the instantiation of shopping list item UI via ConstraintLayout Compose
 *
 * @param testTagIndex integer of line item being rendered
 * @param photoUrl url associated with item, if applicable
 * @param measurementType measure of how the item is determined; weighted items show a chip
 * @param itemCost cost of the item, if known
 * @param itemName name of item
 * @param priceText amount listed as the cost
 * @param shoppingListItemType state of the item in the shopping list
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShoppingListItemConstraintLayoutContent(
    testTagIndex: Int,
    itemQuantity: String,
    photoUrl: String?,
    measurementType: String,
    itemCost: Int?,
    itemName: String,
    priceText: String,
    shoppingListItemType: ShoppingListItemType,
    scope: ConstraintLayoutScope,
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    startState: MutableState<ConstraintSet?>,
    endState: MutableState<ConstraintSet?>,
    channel: Channel<ConstraintSet>
) {
    // Marks the content as recomposed for the measure pass
    contentTracker.value = Unit

    // Only an Unknown source is changed to Content; a source that is already known is left alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope drops the references and constraints from the previous pass, so
    // createRefs and constrainAs below start fresh rather than adding to stale ones.
    scope.reset()

    with(scope) {
        val (quantity, photo, name, cost, chip, chevron) = createRefs()
        Text(
            modifier = Modifier
                .constrainAs(quantity) {
                    // The quantity has a fixed 40dp width between the parent start and the photo,
                    // and is centred vertically on the photo.
                    start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(photo.start)
                    top.linkTo(photo.top)
                    bottom.linkTo(photo.bottom)

                    width = Dimension.value(40.dp)
                }
                .testTag("Item $testTagIndex quantity"),
            text = itemQuantity,
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH4,
        )

        // A non-null URL is loaded through Glide; a null URL falls through to the run block, which
        // shows the unknown-item drawable with identical constraints, so the other views see photo
        // the same either way.
        photoUrl?.also {
            GlideImage(
                model = it,
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(photo) {
                        start.linkTo(quantity.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        end.linkTo(name.start)

                        top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        bottom.linkTo(parent.bottom)

                        // The fixed 85dp square, together with the top margin, sets the row's
                        // height; the name, cost, chip and chevron all hang off the photo's edges.
                        height = Dimension.value(85.dp)
                        width = Dimension.value(85.dp)
                    }
                    .testTag("Item $testTagIndex image"),
                contentScale = ContentScale.Fit,
            )
        } ?: run {
            Image(
                painter = painterResource(id = R.drawable.ic_snp_unknown_item),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(photo) {
                        start.linkTo(quantity.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        end.linkTo(name.start)

                        top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        bottom.linkTo(parent.bottom)

                        height = Dimension.value(85.dp)
                        width = Dimension.value(85.dp)
                    }
                    .testTag("Item $testTagIndex image"),
                contentScale = ContentScale.Fit,
            )
        }

        Text(
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(photo.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(chevron.start, margin = CookbookSpacingRawValues.cookbookSpacing4)

                    // For weighted items the name starts spacing2 below the photo top, which
                    // leaves room for the chip stacked below; otherwise it aligns with the photo
                    // top.
                    top.linkTo(
                        anchor = photo.top,
                        margin = if (isWeightedItem(measurementType)) CookbookSpacingRawValues.cookbookSpacing2 else 0.dp
                    )
                    // With a known cost, the name's bottom anchors to the cost's top so the two
                    // stack; with a null itemCost it anchors to the photo bottom, though priceText
                    // is still rendered in the cost slot.
                    bottom.linkTo(
                        if (itemCost != null) cost.top else photo.bottom,
                    )

                    // fillToConstraints stretches the name between the photo end and the chevron
                    // start, so a long name wraps to two lines and then ends in an ellipsis.
                    width = Dimension.fillToConstraints
                }
                .testTag("Item $testTagIndex name"),
            text = itemName,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = CookbookTheme.typography.copyBody,
        )

        Text(
            modifier = Modifier
                .constrainAs(cost) {
                    start.linkTo(name.start)

                    bottom.linkTo(
                        if (isWeightedItem(measurementType) && shoppingListItemType == ShoppingListItemType.TODO) chip.top else photo.bottom
                    )

                    horizontalChainStyle = ChainStyle.Spread
                }
                .testTag("Item $testTagIndex cost"),
            text = priceText,
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody,
        )

        if (isWeightedItem(measurementType) && shoppingListItemType == ShoppingListItemType.TODO) {
            WeightedItemsChip(
                modifier = Modifier
                    .constrainAs(chip) {
                        start.linkTo(name.start)
                        end.linkTo(cost.start)
                        bottom.linkTo(photo.bottom)
                        horizontalChainStyle = ChainStyle.SpreadInside
                    },
                testTagIndex = testTagIndex
            )
        }

        Image(
            modifier = Modifier
                .constrainAs(chevron) {
                    // The chevron keeps 16dp from the parent end and from the name end, and is
                    // centred vertically on the name.
                    end.linkTo(parent.end, margin = 16.dp)
                    start.linkTo(name.end, margin = 16.dp)

                    top.linkTo(name.top)
                    bottom.linkTo(name.bottom)
                }
                .testTag("Item $testTagIndex chevron"),
            painter = painterResource(id = R.drawable.ic_home_chevron),
            contentDescription = null,
            colorFilter = BlendModeColorFilter(
                CookbookTheme.colors.text.normal.primary,
                BlendMode.SrcIn
            )
        )
    }

    // Hands the constraints of this pass to the layout, or stores them on the first pass
    SideEffect {
        // This builds a constraint set from the constraints declared in the scope during this
        // composition.
        val constraintSet = ConstraintSetForInlineDsl(scope)
        // If either state is still null, both are set to the same set, so the start and end agree
        // on the first pass.
        if (startState.value == null || endState.value == null) {
            startState.value = constraintSet
            endState.value = constraintSet
        } else {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // take is not delivered.
            channel.trySend(constraintSet)
        }
    }
}
