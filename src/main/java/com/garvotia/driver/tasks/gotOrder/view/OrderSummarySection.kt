/*
 * Renders the order summary of a got-order step: a heading, then either a bordered card or a
 * single fallback message. The card shows a pluralized count, a list of items that expands and
 * collapses, and a show more/less row with a rotating chevron. Expansion is driven only by the
 * caller's orderSummaryState. Tapping the chevron row just invokes onChevronClick, so the caller
 * must flip the state for anything to change. The preview functions below feed sample DeliveryItem
 * maps through the SGO, non-SGO, combo and hidden-message paths.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import kotlin.collections.mutableListOf

/**
 * Stateless about expansion: orderSummaryState decides text sizes, item visibility, the chevron
 * angle and the label, and nothing here writes it back. itemCount feeds only the top plural text.
 * deliveryItemMap and dinerItemCounts are matched by key. dinerNames appears only when collapsed.
 * hiddenMessage replaces the card when showDetailsCard is false, or replaces the item list when
 * showItems is false; a null hiddenMessage renders as empty text.
 */
@Composable
fun OrderSummarySection(
    itemCount: Int,
    deliveryItemMap: Map<String, List<DeliveryItem>>,
    isSgo: Boolean,
    dinerNames: String? = null,
    dinerItemCounts: Map<String, Int>? = null,
    orderSummaryState: GotOrderStepState,
    showChevron: Boolean,
    showDetailsCard: Boolean = true,
    showItems: Boolean = true,
    hiddenMessage: String? = null,
    onChevronClick: () -> Unit = {}
) {
    // Container column, to hold the section text and the surrounding card
    Column(
        verticalArrangement = Arrangement.spacedBy(space = CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {
        // Section heading
        Text(
            modifier = Modifier
                .testTag("orderSummaryHeader")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            text = stringResource(R.string.got_order_order_summary),
            style = CookbookTheme.typography.headingH3
        )
        // Order summary content card
        if (showDetailsCard) {
            // The card holds the count text, the animated item area and the optional chevron row,
            // stacked top to bottom. The border is drawn after padding in the modifier chain, so
            // it outlines the padded area instead of the screen edge.
            CookbookCard(
                elevation = CookbookDimensions.dimension_3,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .border(
                        width = 1.dp,
                        color = CookbookTheme.colors.semantics.lineMedium,
                        shape = CookbookTheme.shapes.roundedMedium
                    ).testTag("orderSummaryDetails")
            ) {
                // This column displays the card's inner content
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Item count section
                    if (isSgo) {
                        // SGO layout: show meal count and diner names if the summary is collapsed
                        val dinerCountQuantity = LocalContext.current.resources
                            .getQuantityString(R.plurals.delivery_meal_count, itemCount, itemCount)
                        // getQuantityString receives itemCount twice: once to pick the plural form
                        // for the current locale, and once as the format argument. With itemCount
                        // = 2, the plural form for 2 is chosen and 2 is substituted into it.
                        Text(
                            modifier = Modifier
                                .testTag("mealCount")
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                    top = CookbookSpacingRawValues.cookbookSpacing4,
                                    end = CookbookSpacingRawValues.cookbookSpacing4
                                ),
                            style = if (orderSummaryState == GotOrderStepState.EXPANDED) {
                                // The expanded state enlarges the count into the biggest heading,
                                // matching the non-SGO branch below.
                                CookbookTheme.typography.headingH1
                            } else {
                                // Any state other than EXPANDED, COLLAPSED included, uses the
                                // smaller heading.
                                CookbookTheme.typography.headingH4
                            },
                            text = dinerCountQuantity
                        )
                        // Diner names
                        if (orderSummaryState == GotOrderStepState.COLLAPSED &&
                            dinerNames != null && dinerNames.isNotEmpty()
                        ) {
                            // Shown only when collapsed and the string is non-null and non-empty.
                            // In the expanded state the per-diner headers in the item list stand
                            // in for this summary line instead.
                            Text(
                                modifier = Modifier
                                    .testTag("sgoDinerNames")
                                    .padding(
                                        start = CookbookSpacingRawValues.cookbookSpacing4,
                                        top = CookbookSpacingRawValues.cookbookSpacing1,
                                        end = CookbookSpacingRawValues.cookbookSpacing4
                                    ),
                                color = CookbookTheme.colors.text.normal.secondary,
                                style = CookbookTheme.typography.copyBody,
                                text = dinerNames
                            )
                        }
                    } else {
                        // Non-SGO layout: show the total item count only
                        val itemCountQuantity = LocalContext.current.resources
                            .getQuantityString(R.plurals.delivery_item_count, itemCount, itemCount)

                        // The non-SGO branch uses the item plural rather than the meal plural,
                        // with the same double use of itemCount for choosing the form and
                        // formatting it.
                        Text(
                            modifier = Modifier
                                .testTag("itemCount")
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                    top = CookbookSpacingRawValues.cookbookSpacing4,
                                    end = CookbookSpacingRawValues.cookbookSpacing4
                                ),
                            style = if (orderSummaryState == GotOrderStepState.EXPANDED) {
                                // As in the SGO branch, the text size alone marks the expanded
                                // state here.
                                CookbookTheme.typography.headingH1
                            } else {
                                // Non-expanded states fall back to the smaller heading.
                                CookbookTheme.typography.headingH4
                            },
                            text = itemCountQuantity
                        )
                    }
                    // Items section: Animate change in visibility to perform expand/collapse of items
                    AnimatedVisibility(orderSummaryState == GotOrderStepState.EXPANDED) {
                        // Because the padding follows animateContentSize in the modifier chain,
                        // the animated size includes the top padding. The 150 ms tween matches the
                        // chevron rotation, so the list and the arrow settle together.
                        Column(
                            modifier = Modifier
                                .animateContentSize(
                                    animationSpec = tween(
                                        durationMillis = 150,
                                        delayMillis = 0,
                                        easing = LinearOutSlowInEasing
                                    )
                                )
                                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // With showItems false, expanding reveals hiddenMessage instead of
                            // items. The chevron still toggles that message in and out.
                            if (showItems) {
                                // Each entry is one group of items, drawn in the map's own
                                // iteration order. An empty map draws nothing in the expanded
                                // area.
                                deliveryItemMap.forEach {
                                    // Diner headers need both isSgo and a non-null
                                    // dinerItemCounts. If either is missing, the items of every
                                    // group are listed back to back with no header.
                                    if (isSgo && dinerItemCounts != null) {
                                        // SGO header for each diner and their item count
                                        val dinerItemCount = dinerItemCounts[it.key] ?: 0
                                        // The header name comes from the first item of the group,
                                        // so each list must be non-empty, since first() throws on
                                        // an empty list. A null dinerName shows as empty text.
                                        Text(
                                            modifier = Modifier
                                                .testTag("sgoItemDinerName")
                                                .padding(
                                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                                    top = CookbookSpacingRawValues.cookbookSpacing4,
                                                    end = CookbookSpacingRawValues.cookbookSpacing4
                                                ),
                                            style = CookbookTheme.typography.headingH3,
                                            text = it.value.first().dinerName ?: ""
                                        )
                                        // The count is looked up by the same key as the group, and
                                        // a missing key gives 0. For example, a group keyed "3"
                                        // with dinerItemCounts = {"1": 2} formats the item plural
                                        // with 0.
                                        val dinerItemCountQuantity = LocalContext.current.resources
                                            .getQuantityString(
                                                R.plurals.delivery_item_count,
                                                dinerItemCount,
                                                dinerItemCount
                                            )
                                        // The secondary colour and smaller heading set the
                                        // per-diner count below the diner name.
                                        Text(
                                            modifier = Modifier
                                                .testTag("sgoItemCount")
                                                .padding(
                                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                                    top = CookbookSpacingRawValues.cookbookSpacing1,
                                                    end = CookbookSpacingRawValues.cookbookSpacing4
                                                ),
                                            color = CookbookTheme.colors.text.normal.secondary,
                                            style = CookbookTheme.typography.headingH6,
                                            text = dinerItemCountQuantity
                                        )
                                    }
                                    // Every item in a group is drawn as a parent row, whether or
                                    // not it is a combo.
                                    it.value.forEach { deliveryItem ->
                                        // Parent item
                                        OrderItemView(deliveryItem)
                                        // Sub-items of a non-combo item are never drawn, even when
                                        // subItems holds entries.
                                        if (deliveryItem.isCombo) {
                                            // Within a combo, only sub-items flagged isComboItem
                                            // are drawn, indented as sub-items directly under
                                            // their parent. Other entries in subItems are skipped.
                                            deliveryItem.subItems.filter { it.isComboItem }.forEach { subItem ->
                                                // Combo sub-item
                                                OrderItemView(deliveryItem = subItem, isSubItem = true)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // This message sits inside the expanded area, so it is only
                                // visible while EXPANDED. Its bottom padding replaces the gap the
                                // item rows would otherwise leave.
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            start = CookbookSpacingRawValues.cookbookSpacing4,
                                            top = CookbookSpacingRawValues.cookbookSpacing1,
                                            end = CookbookSpacingRawValues.cookbookSpacing4,
                                            bottom = CookbookSpacingRawValues.cookbookSpacing4
                                        )
                                        .testTag("orderSummaryDetailsHiddenMessage"),
                                    style = CookbookTheme.typography.copyBody,
                                    text = hiddenMessage ?: ""
                                )
                            }
                        }
                    }
                    // Expand/collapse button
                    if (showChevron) {
                        // Both values are remembered inside the showChevron branch. If showChevron
                        // goes false and later true, they are discarded and recreated at 0f.
                        val angle = remember { mutableStateOf(0f) }
                        // The Animatable is seeded once from angle's initial 0f. It then keeps its
                        // own current value across recompositions and state changes.
                        val rotation = remember { Animatable(angle.value) }

                        // Chevron animations
                        LaunchedEffect(orderSummaryState) {
                            // Keyed on orderSummaryState, so each state change cancels any running
                            // rotation and starts a new one from the current angle. A section that
                            // first appears already EXPANDED therefore animates from 0° to 180° on
                            // entry.
                            if (orderSummaryState == GotOrderStepState.EXPANDED) {
                                // The tween always lasts 150 ms, whatever the distance. A collapse
                                // that interrupts an expansion at 90° runs 90° to 0° in the full
                                // 150 ms.
                                rotation.animateTo(
                                    targetValue = 180f,
                                    animationSpec = tween(
                                        durationMillis = 150,
                                        delayMillis = 0,
                                        easing = LinearOutSlowInEasing
                                    )
                                ) {
                                    // The per-frame block copies the animated value into angle,
                                    // which is the value the rotate modifier reads.
                                    angle.value = rotation.value
                                }
                            } else {
                                // Every state other than EXPANDED rotates the chevron back to 0°,
                                // pointing the caret down.
                                rotation.animateTo(
                                    targetValue = 0f,
                                    animationSpec = tween(
                                        durationMillis = 150,
                                        delayMillis = 0,
                                        easing = LinearOutSlowInEasing
                                    )
                                ) {
                                    // The same per-frame copy keeps the drawn angle in step while
                                    // collapsing.
                                    angle.value = rotation.value
                                }
                            }
                        }
                        // The whole padded row is the tap target, not just the icon. The click
                        // only forwards to the caller.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .padding(CookbookSpacingRawValues.cookbookSpacing4)
                                .clickable { onChevronClick.invoke() },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The label swaps with the state and does not wait for the rotation.
                            // It reads show less while EXPANDED and show more otherwise.
                            Text(
                                modifier = Modifier.testTag("chevronLabel"),
                                fontWeight = FontWeight.Bold,
                                style = CookbookTheme.typography.copyBody,
                                text = stringResource(
                                    if (orderSummaryState == GotOrderStepState.EXPANDED)
                                        R.string.got_order_show_less else R.string.got_order_show_more
                                )
                            )
                            // The caret is rotated by angle, so 180° turns it upward when
                            // expanded. With a null contentDescription, the label text is the only
                            // thing accessibility services can read.
                            Image(
                                modifier = Modifier
                                    .testTag("chevronIcon")
                                    .rotate(angle.value),
                                painter = painterResource(R.drawable.caret_down),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        } else {
            // Without the card, no count, items or chevron are drawn, so itemCount,
            // deliveryItemMap, showItems and showChevron have no effect. Only the heading and this
            // message remain.
            Text(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(
                        CookbookSpacingRawValues.cookbookSpacing4
                    )
                    .testTag("orderSummaryHiddenText"),
                style = CookbookTheme.typography.copyBody,
                text = hiddenMessage ?: ""
            )
        }
    }
}

/**
 * Sample for the SGO path: two diner groups keyed "1" and "2", each with two items, and
 * dinerItemCounts giving 2 for each key. Because the state is EXPANDED, each group gets a diner
 * name header with a count of 2, and dinerNames stays hidden.
 */
@Composable
fun previewOrderSummarySectionForSgoWithChevron() {
    // The top count comes from itemCount = 2, not from the four items in the map, since the
    // composable never counts the map itself.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(
            "1" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                )
            ),
            "2" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 2",
                    dinerUuid = "2"
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 2",
                    dinerUuid = "2"
                )
            )
        ),
        isSgo = true,
        dinerNames = "Hank S., Homer S., Marge S.",
        dinerItemCounts = mapOf("1" to 2, "2" to 2),
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = true
    )
}

/**
 * Same SGO data as the previous sample, but without the chevron row. Nothing inside the section
 * can change its expansion, so it stays expanded.
 */
@Composable
fun previewOrderSummarySectionForSgoWithoutChevron() {
    // With showChevron false, the rotation state and the LaunchedEffect are never created.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(
            "1" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                )
            ),
            "2" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 2",
                    dinerUuid = "2"
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 2",
                    dinerUuid = "2"
                )
            )
        ),
        isSgo = true,
        dinerNames = "Hank S., Homer S., Marge S.",
        dinerItemCounts = mapOf("1" to 2, "2" to 2),
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = false
    )
}

/**
 * Sample for the non-SGO path with a single group of two items. Since isSgo is false and
 * dinerItemCounts is left null, the items are listed without any diner header, under the item
 * plural count.
 */
@Composable
fun previewOrderSummarySectionWithChevron() {
    // dinerName is set on the items but unused here, as only the SGO header reads it.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(
            "" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner",
                    dinerUuid = null
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner",
                    dinerUuid = null
                )
            )
        ),
        isSgo = false,
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = true
    )
}

/**
 * Non-SGO sample without the chevron row, leaving the item list fixed in its expanded state.
 */
@Composable
fun previewOrderSummarySectionWithoutChevron() {
    // The inputs match the previous sample except for showChevron.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(
            "" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner",
                    dinerUuid = null
                ),
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner",
                    dinerUuid = null
                )
            )
        ),
        isSgo = false,
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = false
    )
}

/**
 * Sample mixing plain items with a combo parent holding two sub-items. The sub-items are drawn
 * under the burger only if the parent reports isCombo and each sub-item reports isComboItem, flags
 * that come from DeliveryItem.
 */
@Composable
fun previewOrderSummarySectionWithSubItem() {
    // Sub-item ids are derived from this value: 3 + 1 = 4 and 3 + 2 = 5. Their parentItemId is 3,
    // linking them to the combo.
    val comboId = 3L
    // The parent is built first so its subItems can be filled before it goes into the map.
    val comboItem = DeliveryItem(
        id = comboId,
        deliveryId = "",
        parentItemId = null,
        description = "Burger",
        quantity = 1,
        totalItems = 1,
        tags = "",
        dinerName = "diner 1",
        dinerUuid = "1"
    ).apply {
        // subItems is filled after construction through apply. The combo is therefore complete by
        // the time the composable reads it.
        subItems.addAll(
            mutableListOf(
                DeliveryItem(
                    id = comboId + 1,
                    deliveryId = "",
                    parentItemId = comboId,
                    description = "Cheese",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                ),
                DeliveryItem(
                    id = comboId + 2,
                    deliveryId = "",
                    parentItemId = comboId,
                    description = "Onions",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                )
            )
        )
    }

    // itemCount = 2 drives only the plural heading. The list itself shows three parent rows plus
    // whatever combo sub-items pass the filters.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(
            "" to mutableListOf(
                DeliveryItem(
                    id = 1L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "coffee",
                    quantity = 1,
                    totalItems = 1,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                ),
                DeliveryItem(
                    id = 2L,
                    deliveryId = "",
                    parentItemId = null,
                    description = "beer",
                    quantity = 2,
                    totalItems = 2,
                    tags = "",
                    dinerName = "diner 1",
                    dinerUuid = "1"
                ),
                comboItem
            )
        ),
        isSgo = false,
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = true
    )
}

/**
 * Sample for a card without item details: the count heading and chevron still show, and expanding
 * reveals hiddenMessage in place of the item list.
 */
@Composable
fun previewOrderSummarySectionWithHiddenItemDescriptions() {
    // The empty map does not matter here, because showItems = false skips the item loop entirely.
    OrderSummarySection(
        itemCount = 2,
        deliveryItemMap = mapOf(),
        isSgo = false,
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = true,
        showDetailsCard = true,
        showItems = false,
        hiddenMessage = "Item details have not been provided by the merchant. Verify customer name with the merchant to pick up the order."
    )
}

/**
 * Sample for a section with no card at all. Only the heading and the hiddenMessage text are drawn.
 */
@Composable
fun previewOrderSummarySectionWithHiddenItems() {
    // itemCount = 0 and showChevron = true are never read, because showDetailsCard = false
    // bypasses the whole card.
    OrderSummarySection(
        itemCount = 0,
        deliveryItemMap = mapOf(),
        isSgo = false,
        orderSummaryState = GotOrderStepState.EXPANDED,
        showChevron = true,
        showDetailsCard = false,
        hiddenMessage = "Item count and details have not been provided by the merchant. Verify customer name with the merchant to pick up the order."
    )
}
