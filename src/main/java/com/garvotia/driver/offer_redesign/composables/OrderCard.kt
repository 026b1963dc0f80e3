/*
 * Renders an offer's order summary as a card in two forms, an expandable one and a static one,
 * both built on OrderCardContent for the header, restaurant name, item count, tags and
 * disclaimers. In the expandable card, the opened state with delivery items shows ItemList, which
 * groups items per diner and adds combo sub-items. Otherwise, shop-and-pay items appear as
 * SnpImageList, a row of thumbnails with quantity badges. CookbookCard owns the expansion state
 * and hands it to the content, and onExpand is fired from an effect when that state becomes true.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.global.view.OfferOrderItemView
import com.garvotia.driver.offer_redesign.OfferState.OfferOrderDetails
import com.garvotia.driver.views.compose.LeftIconizedText
import com.garvotia.localbookbook.compose.CookbookCard
import com.garvotia.localbookbook.compose.CountBadge

/**
 * Expandable variant: the expanded argument is passed to CookbookCard, and everything inside reads
 * the isExpanded value the card hands back rather than this parameter.
 */
@Composable
fun ExpandableOrderCard(
    modifier: Modifier = Modifier,
    details: OfferOrderDetails,
    expanded: Boolean = false,
    onExpand: () -> Unit = {}
) {
    CookbookCard(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        CookbookDimensions.dimension_1,
        CookbookTheme.typography.headingH4,
        expanded,
    ) { isExpanded ->
        OrderCardContent(
            details = details,
            expanded = isExpanded
        ) {
            // Picks what sits under the header: expanded with delivery items gives the full
            // per-diner list; collapsed, or expanded with no delivery items, falls back to
            // thumbnails when shop-and-pay items exist; with neither, only the header content
            // shows.
            if (isExpanded && details.items.isNotEmpty()) {
                ItemList(
                    details.items,
                    details.isSgo,
                    details.sgoItemCountMap,
                    details.snpItems,
                    details.showNoDimensDisclaimer
                )
            } else if (details.snpItems.isNotEmpty()) {
                // All diner groups are flattened into one list, so thumbnails ignore which diner
                // an item belongs to.
                SnpImageList(
                    details.snpItems,
                    details.items.values.flatMap { it }
                )
            }
        }
        // Keyed on isExpanded, so the effect restarts on every change; onExpand runs only when the
        // new value is true, so collapsing never calls it, while a card that starts expanded calls
        // it on first composition.
        LaunchedEffect(isExpanded) {
            if (isExpanded) {
                onExpand()
            }
        }
    }
}

/**
 * Lists delivery items grouped by the map key, used here as a diner id, with an optional diner
 * header when the order is SGO and a count map is given.
 */
@Composable
fun ItemList(
    items: Map<String, List<DeliveryItem>>,
    isSgo: Boolean,
    sgoItemCountMap: Map<String, Int>?,
    snpItems: List<ShopAndPayItem>,
    showNoDimensDisclaimer: Boolean
) {
    // Animates height changes with a 150 ms tween so the list grows and shrinks smoothly as it is
    // shown.
    Column(
        modifier = Modifier
            .animateContentSize(
                tween(
                    durationMillis = 150,
                    easing = LinearOutSlowInEasing
                )
            )
            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { dinerItems ->
            val dinerId = dinerItems.key
            // The diner header needs both the SGO flag and a non-null count map; a diner id
            // missing from the map shows a count of 0, which selects the zero plural form.
            if (isSgo && sgoItemCountMap != null) {
                val count = sgoItemCountMap[dinerId] ?: 0

                // The diner name comes from the first item in the group, so each group must hold
                // at least one item here; a null name renders as blank text.
                Text(
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    text = dinerItems.value.first().dinerName ?: "",
                    style = CookbookTheme.typography.headingH3
                )

                // count is passed twice: once to choose the plural form and once as the number
                // formatted into the text.
                Text(
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing1,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    text = LocalContext.current.resources.getQuantityString(
                        R.plurals.delivery_item_count,
                        count,
                        count
                    ),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH6
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // Each item is matched to a shop-and-pay item whose name equals the item
                // description; the first match wins, and no match passes null.
                dinerItems.value.forEach { item ->
                    val snpItem = snpItems.firstOrNull { it.name == item.description }
                    OfferOrderItemView(item, shopAndPayItem = snpItem)
                    // Only sub-items flagged as combo items are shown, each drawn with the second
                    // argument set to true to mark it as part of the combo.
                    if (item.isCombo) {
                        item.subItems.filter { it.isComboItem }.forEach { orderItem ->
                            OfferOrderItemView(orderItem, true)
                        }
                    }
                }
                // This sits inside the per-diner loop, so the disclaimer repeats once under every
                // diner group, not once for the whole list.
                if (showNoDimensDisclaimer) {
                    NoDimensionsDisclaimer()
                }
            }
        }
    }
}

@Composable
fun NoDimensionsDisclaimer() {
    // Shows the order-items disclaimer string beside an icon, with a fixed content description for
    // the icon.
    LeftIconizedText(
        R.drawable.ic_contact_free,
        "order dimensions disclaimer",
        CookbookTheme.colors.text.normal.secondary,
        stringResource(R.string.offer_details_order_items_disclaimer),
        CookbookTheme.colors.text.normal.primary,
        Modifier.fillMaxWidth()
            .padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
        CookbookSpacingRawValues.cookbookSpacing4,
    )
}

/**
 * Shared body for both card variants; the optional content slot is drawn last, after all header
 * parts, and is left null by the static card.
 */
@Composable
private fun OrderCardContent(
    modifier: Modifier = Modifier,
    details: OfferOrderDetails,
    expanded: Boolean,
    content: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(details.orderIcon),
                contentDescription = "",
                modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing2)
            )
            Text(
                text = stringResource(details.orderTitle),
                style = CookbookTheme.typography.headingH4
            )
        }
        Text(
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("restaurantName"),
            text = details.restaurantName,
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH4
        )
        // Item count and missing-data disclaimer are optional lines that appear only when their
        // value is non-null.
        details.itemCountLabel?.let { itemCount ->
            Text(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .testTag("itemCount"),
                text = itemCount,
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH4
            )
        }
        // Tags are laid out in a FlowRow so they wrap, and the card's expanded state is passed to
        // each tag as showText.
        if (details.tags.any()) {
            FlowRow(Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2)) {
                details.tags.forEach { tag ->
                    SquareTag(
                        modifier = Modifier.padding(
                            top = CookbookSpacingRawValues.cookbookSpacing2,
                            end = CookbookSpacingRawValues.cookbookSpacing2
                        ),
                        meta = TagMeta(
                            iconRes = tag.iconRes,
                            text = tag.getText(),
                        ),
                        showText = expanded
                    )
                }
            }
        }
        details.missingItemsDataDisclaimer?.let { missingItemsDisclaimer ->
            Text(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing3)
                    .testTag("missingItemsDataDisclaimer"),
                text = missingItemsDisclaimer,
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.copyBody
            )
        }
        // Renders the caller's extra content, such as the item list or thumbnails, beneath
        // everything else.
        content?.invoke()
    }
}

/**
 * Preview of the collapsed expandable card using built-in test data.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewOrderCard() {
    ExpandableOrderCard(details = OfferOrderDetails.buildTestData())
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewOrderCardExpanded() {
    ExpandableOrderCard(details = OfferOrderDetails.buildTestData(), expanded = true)
}

/**
 * Static preview clears the item count, sets a missing-data disclaimer and turns off the
 * dimensions disclaimer to show the alternate header layout.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewOrderCardStatic() {
    StaticOrderCard(
        details = OfferOrderDetails.buildTestData().copy(
            itemCountLabel = null,
            missingItemsDataDisclaimer = "Item count and details have not been provided by merchant",
            showNoDimensDisclaimer = false
        )
    )
}

/**
 * Shows a thumbnail for each delivery item that has a shop-and-pay match by name, with a badge
 * when its quantity is above one.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SnpImageList(snpItems: List<ShopAndPayItem>, deliveryItems: List<DeliveryItem>) {
    // A LinkedHashMap keeps delivery order; items that compare equal share one entry, and the
    // later item's quantity replaces the earlier one rather than adding to it.
    val deliveryItemsMap = mutableMapOf<DeliveryItem, Int>()

    deliveryItems.forEach { item ->
        deliveryItemsMap[item] = item.quantity
    }

    FlowRow(
        modifier = Modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
        horizontalArrangement = Arrangement.spacedBy(
            CookbookSpacingRawValues.cookbookSpacing2,
            Alignment.Start
        )
    ) {
        deliveryItemsMap.forEach { item ->
            // Skips any delivery item without a matching shop-and-pay item
            snpItems.find { it.name == item.key.description }?.let { snpItem ->
                Box(
                    modifier = Modifier.size(52.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 48 dp image sits in a 52 dp box anchored top-start, leaving room for the
                    // badge to overlap the bottom-end corner.
                    Card(
                        modifier = Modifier.align(Alignment.TopStart),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Color.White,
                    ) {
                        // The image is cropped to fill its square, and the placeholder drawable is
                        // shown only if loading the photo URL fails.
                        GlideImage(
                            model = snpItem.photoUrl,
                            contentDescription = snpItem.name,
                            modifier = Modifier
                                .size(48.dp)
                                .testTag("image_" + snpItem.id),
                            contentScale = ContentScale.Crop,
                            failure = placeholder(painterResource(R.drawable.icn_snp_item_details_placeholder))
                        )
                    }
                    // A quantity of 1 shows no badge; for example, a quantity of 3 draws a badge
                    // reading 3 over the thumbnail corner.
                    if (item.value > 1) {
                        CountBadge(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .testTag("counter_" + snpItem.id),
                            count = item.value
                        )
                    }
                }
            } ?: return@forEach
        }
    }
}

/**
 * Non-expandable variant: content always renders as collapsed and gets no extra slot, so neither
 * the item list nor the thumbnails ever appear.
 */
@Composable
fun StaticOrderCard(modifier: Modifier = Modifier, details: OfferOrderDetails) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing3),
        elevation = CookbookDimensions.dimension_1.elevation
    ) {
        OrderCardContent(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
            details = details,
            expanded = false
        )
    }
}
