/*
 * Renders one pickup order as a bordered card and offers previews that feed it sample OrderData.
 * OrderCard wraps a CookbookCard in a full-width ConstraintLayout and passes the whole OrderData
 * to OrderCardConstraintContent for the inner layout. The card itself reads only isDisabled, which
 * decides whether it is dimmed or clickable. The previews vary completion, tag count, sequence
 * number and the displayItemCount flag so each card state can be checked on its own.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType

/**
 * The caller's modifier is applied only to the outer ConstraintLayout, while the card's modifier
 * chain starts from a fresh Modifier, so modifiers a caller passes never change the card's border,
 * padding, alpha or click handling. onClick takes no arguments, so the caller must capture which
 * order was tapped.
 */
@Composable
fun OrderCard(
    modifier: Modifier = Modifier,
    orderData: OrderData,
    onClick: () -> Unit
) {
    // The layout holds a single child, and fillMaxWidth is added after the caller's modifier, so
    // the outer container takes the full width.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {

        // Padding comes before border in the chain, so the border is drawn inside a ring of
        // cookbookSpacing2 on every side rather than at the card's outer edge.
        CookbookCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .border(
                    width = 1.dp,
                    color = CookbookTheme.colors.semantics.lineMedium,
                    shape = CookbookTheme.shapes.roundedMedium
                )
                .conditional(orderData.isDisabled) {
                    // Exactly one of these two conditionals applies, so a disabled card never gets
                    // the clickable and onClick cannot fire; the dimmed alpha takes its place.
                    alpha(0.7f)
                }
                .conditional(!orderData.isDisabled) {
                    // Because clickable follows padding and border in the chain, the tap area is
                    // the region inside the padding, and the padding ring around the border does
                    // not respond to taps.
                    clickable { onClick() }
                },
            content = {
                OrderCardConstraintContent(orderData)
            }
        )
    }
}

/**
 * Uses a single drink tag, so the completed state is shown with a short tag list.
 */
@Composable
@Preview
fun previewCompletePickupOrderCard() {

    // Sets isComplete = true, which none of the other previews do.
    OrderCard(
        orderData = OrderData(
            dinerName = "Hank F.",
            orderNumber = "1234",
            itemCount = 3,
            tags = listOf(
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                )
            ),
            isComplete = true,
            deliveryId = "1234",
            orderMerchantId = null,
            isSgo = false,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun previewPickupOrderCard() {

    // Passes five identical drink tags to show the card with a long tag list; every other field
    // matches the incomplete, untagged previews.
    OrderCard(
        orderData = OrderData(
            dinerName = "Hank F.",
            orderNumber = "1234",
            itemCount = 3,
            tags = listOf(
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                ),
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                ),
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                ),
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                ),
                TagData(
                    iconRes = R.drawable.ic_drink,
                    tagText = "Has Drinks",
                    tagType = TagType.CONTAINS_DRINK
                )
            ),
            isComplete = false,
            deliveryId = "1234",
            orderMerchantId = null,
            isSgo = false,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun previewPickupOrderCardWithSequence() {

    // This is the only preview that passes sequenceNumber, and it uses 0; the other previews leave
    // it at its default.
    OrderCard(
        orderData = OrderData(
            dinerName = "Hank F.",
            orderNumber = "1234",
            itemCount = 3,
            tags = arrayListOf(),
            isComplete = false,
            deliveryId = "1234",
            orderMerchantId = null,
            isSgo = false,
            sequenceNumber = 0,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun previewPickupOrderCardWithoutTags() {

    OrderCard(
        orderData = OrderData(
            dinerName = "Hank F.",
            orderNumber = "1234",
            itemCount = 3,
            tags = arrayListOf(),
            isComplete = false,
            deliveryId = "1234",
            orderMerchantId = null,
            isSgo = false,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun previewPickupOrderCardWithoutTagsOrItemCount() {

    // itemCount is still 3 here, so displayItemCount = false is the only difference from
    // previewPickupOrderCardWithoutTags.
    OrderCard(
        orderData = OrderData(
            dinerName = "Hank F.",
            orderNumber = "1234",
            itemCount = 3,
            tags = arrayListOf(),
            isComplete = false,
            deliveryId = "1234",
            orderMerchantId = null,
            isSgo = false,
            displayItemCount = false,
        ),
        onClick = {},
    )
}
