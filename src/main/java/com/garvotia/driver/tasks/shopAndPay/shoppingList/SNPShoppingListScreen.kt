/*
 * Renders the shop-and-pay shopping list as a Compose screen with three tabs and a bottom button.
 * It is driven by one MutableState of SNPShoppingListUiState and reports each user action as an
 * intent on a ComposeIntentListener. Control flows from SNPShoppingListScreen into the footer and
 * the body. The body reads the selected tab from state and hands that tab's list to its section,
 * which shows either a lazy list or an empty view; all three row kinds wrap the shared
 * ShoppingListItem layout and publish the same tap intent. Nothing here writes to the state, so a
 * tab change or tap takes effect only after the listener's owner updates uiState, and the preview
 * composables at the end feed fixed sample states with a listener that ignores intents.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing2
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing3
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing4
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing6
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.common.ReplaceOrRefundChip
import com.garvotia.driver.tasks.shopAndPay.common.SNPDashedLine
import com.garvotia.driver.tasks.shopAndPay.common.WeightedItemsChip
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListIntents.OnListItemTappedIntent
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListIntents.OnTabSelectedIntent
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListIntents.ReadyToPayTappedIntent
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.CompletedShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.InProgressShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.PendingShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.SNPShoppingListUiState
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListTabState
import com.garvotia.driver.tasks.shopAndPay.utils.isWeightedItem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point of the screen. Reading uiState.value inside the Scaffold slots subscribes them to
 * the state, so replacing the value recomposes footer and body. The MutableState itself is passed
 * down rather than its current value, so each child reads the latest state when it recomposes.
 */
@Composable
fun SNPShoppingListScreen(
    uiState: MutableState<SNPShoppingListUiState>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    // The footer's enabled flag comes straight from doneShoppingEnabled. The body receives
    // Scaffold's inner padding so its content is laid out clear of the bottom bar.
    Scaffold(
        bottomBar = { ButtonFooter(uiState.value.doneShoppingEnabled, listener) }
    ) { innerPadding -> BodyView(innerPadding, uiState, listener) }
}

/**
 * Bottom bar holding a single padded primary button. A tap publishes ReadyToPayTappedIntent, which
 * carries no data, so the listener's owner decides what to do from its own state. The enabled
 * value is forwarded to the button unchanged.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(enabled: Boolean, listener: ComposeIntentListener<SNPShoppingListIntents>) {
    Column {
        val primaryAppearance: ButtonAppearance = ButtonFlavor.Interactive.primaryAppearance
        LocalCookbookButton(
            onClick = { listener.publishIntent(ReadyToPayTappedIntent) },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing2,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("actionButton"),
            appearance = primaryAppearance,
            enabled = enabled
        ) {
            // The label fills the button's content width and is centered within it.
            Text(text = stringResource(R.string.shopping_list_button_done_shopping), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
    }
}

/**
 * Stacks the tab strip above the content of the selected tab. The tab strip gets the three list
 * sizes in in-progress, pending, completed order plus the selected tab. Its selection callback
 * only publishes OnTabSelectedIntent, so the when below switches content once selectedState in
 * uiState changes, not on the tap itself.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPShoppingListUiState>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    Column(
        modifier = Modifier
            .padding(padding)
    ) {
        ShoppingListTabLayout(
            uiState.value.inProgressItems.size,
            uiState.value.pendingItems.size,
            uiState.value.completedItems.size,
            uiState.value.selectedState
        ) { tabSelection -> listener.publishIntent(OnTabSelectedIntent(tabSelection)) }
        // Each branch passes only that tab's list, so a section never sees the other tabs' items.
        when (uiState.value.selectedState) {
            ShoppingListTabState.IN_PROGRESS -> {
                InProgressSection(uiState.value.inProgressItems, listener)
            }
            ShoppingListTabState.PENDING -> {
                PendingSection(uiState.value.pendingItems, listener)
            }
            ShoppingListTabState.COMPLETE -> {
                CompletedSection(uiState.value.completedItems, listener)
            }
        }
    }
}

/**
 * Chooses between the grouped completed list and its empty view by list size alone. A non-empty
 * list still takes the list branch even if none of its items has an itemState that the three
 * filters below match, and then shows no rows.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CompletedSection(
    completedItems: List<CompletedShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    if (completedItems.isNotEmpty()) {
        CompletedList(completedItems, listener)
    } else {
        CompletedEmptyView()
    }
}

/**
 * Groups completed items into up to three headed sections in a fixed order: available (FOUND),
 * replaced (SUBSTITUTION or REPLACED_UNKNOWN) and refunded (REMOVED). A group with no items gets
 * neither header nor rows. Headers and rows share one running test-tag counter. With one FOUND,
 * two replaced and one REMOVED item, as in the completed preview data, the tags are Header 0, Item
 * 1, Header 2, Item 3, Item 4, Header 5, Item 6.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CompletedList(
    completedItems: List<CompletedShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    // Header rows paint no background of their own, so this tinted color shows behind them, while
    // each item row paints the untinted color over it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_tinted))
            .testTag("Completed list")
    ) {
        // Running index shared by headers and items for their test tags
        var index = 0
        // filter keeps the input order, so rows within a group appear in the order the state lists
        // them.
        val availableItems = completedItems.filterAvailableItems()
        if (availableItems.isNotEmpty()) {
            // The counter is copied into a val before item {} because the item lambdas run later,
            // when each row is composed. If they captured the var itself, every header and row
            // would see the counter's final value.
            val headerIndex = index++
            item {
                ShoppingListHeader(stringResource(R.string.snp_shopping_list_available), headerIndex)
            }
            availableItems.forEach {
                val itemIndex = index++
                item {
                    CompletedItem(it, listener, itemIndex)
                }
            }
        }
        // Replaced rows are the only ones that show the original item beneath them, because
        // showOriginalItem matches exactly the same two states as filterReplacedItems.
        val replacedItems = completedItems.filterReplacedItems()
        if (replacedItems.isNotEmpty()) {
            val headerIndex = index++
            item {
                ShoppingListHeader(stringResource(R.string.snp_shopping_list_replaced), headerIndex)
            }
            replacedItems.forEach {
                val itemIndex = index++
                item {
                    CompletedItem(it, listener, itemIndex)
                }
            }
        }
        // Refunded rows come last and reuse the CompletedItem layout. For itemState REMOVED,
        // showOriginalItem is false, so no original-item block is drawn.
        val refundedItems = completedItems.filterRefundedItems()
        if (refundedItems.isNotEmpty()) {
            val headerIndex = index++
            item {
                ShoppingListHeader(stringResource(R.string.snp_shopping_list_refunded), headerIndex)
            }
            refundedItems.forEach {
                val itemIndex = index++
                item {
                    CompletedItem(it, listener, itemIndex)
                }
            }
        }
    }
}

/**
 * One tappable completed row: the shared item layout showing found over total quantity, an
 * optional original-item block for replaced items, and a divider. Tapping anywhere on the row
 * publishes OnListItemTappedIntent with the item's id, name and category.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CompletedItem(
    item: CompletedShoppingListItem,
    listener: ComposeIntentListener<SNPShoppingListIntents>,
    testTagIndex: Int
) {
    // Computed once and used in three places below: whether the original block is composed, where
    // the item's bottom attaches, and where the divider's top attaches. Using one value for all
    // three keeps the constraints consistent with what is drawn.
    val showOriginalItem = showOriginalItem(item.itemState)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_untinted))
            .clickable(
                onClick = {
                    listener.publishIntent(
                        OnListItemTappedIntent(
                            item.itemId,
                            item.itemName,
                            item.category
                        )
                    )
                }
            )
    ) {
        // All three refs are created even when the original block is skipped. The unused ref is
        // then never linked to, since both links that could name it are guarded by
        // showOriginalItem.
        val (
            itemComponent,
            originalItemComponent,
            divider
        ) = createRefs()

        // The quantity column reads found over total, for example 1/3 when one of three units was
        // found. The COMPLETE type keeps the weighted chip off this row.
        ShoppingListItem(
            Modifier.constrainAs(itemComponent) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(if (showOriginalItem) originalItemComponent.top else divider.top)
                width = Dimension.fillToConstraints
            },
            ShoppingListItemType.COMPLETE,
            item.itemName,
            item.photoUrl,
            "${item.foundQuantity}/${item.totalQuantity}",
            item.cost,
            testTagIndex,
            item.measurementType,
            item.measurementUnit
        )

        // Composed only for SUBSTITUTION and REPLACED_UNKNOWN rows. It sits between the item
        // layout and the divider and fills the parent's width.
        if (showOriginalItem) {
            OriginalItemInfo(
                modifier = Modifier.constrainAs(originalItemComponent) {
                    top.linkTo(itemComponent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(divider.top)
                    width = Dimension.fillToConstraints
                },
                itemQuantity = item.originalItemQuantity,
                itemName = item.originalItemName,
                itemCost = item.originalItemCost,
                itemMeasurementType = item.originalItemMeasurementType,
                itemMeasurementUnit = item.originalItemMeasurementUnit,
                index = testTagIndex
            )
        }

        // The divider follows the item layout's edges and attaches below whichever block is last,
        // which closes the vertical chain in both cases.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(itemComponent.start)
                top.linkTo(if (showOriginalItem) originalItemComponent.bottom else itemComponent.bottom)
                end.linkTo(itemComponent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }
}

/**
 * Shown on the complete tab when it has no items, with the done-empty illustration and the
 * done-tab header and body strings.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CompletedEmptyView() {
    EmptyView(
        R.drawable.icn_snp_shopping_list_done_empty,
        stringResource(id = R.string.snp_shopping_list_done_tab_empty_state_header),
        stringResource(id = R.string.snp_shopping_list_done_tab_empty_state_body)
    )
}

/**
 * itemState is compared as a raw string. Any value other than these two exact spellings, including
 * a different letter case, is not counted as replaced.
 */
@ExcludeFromJacocoGeneratedReport
fun List<CompletedShoppingListItem>.filterReplacedItems() =
    filter { it.itemState == "SUBSTITUTION" || it.itemState == "REPLACED_UNKNOWN" }

/**
 * Exact match on REMOVED; the result keeps the input order.
 */
@ExcludeFromJacocoGeneratedReport
fun List<CompletedShoppingListItem>.filterRefundedItems() =
    filter { it.itemState == "REMOVED" }

/**
 * Exact match on FOUND; items in any other state are left to the other filters.
 */
@ExcludeFromJacocoGeneratedReport
fun List<CompletedShoppingListItem>.filterAvailableItems() =
    filter { it.itemState == "FOUND" }

/**
 * Must accept the same states as filterReplacedItems. CompletedItem relies on it to draw the
 * original item for every row under the replaced header and for no other row.
 */
@ExcludeFromJacocoGeneratedReport
fun showOriginalItem(itemState: String): Boolean =
    itemState == "SUBSTITUTION" || itemState == "REPLACED_UNKNOWN"

/**
 * Shows the pending list when it has items and the pending empty view otherwise.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PendingSection(
    pendingItems: List<PendingShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    if (pendingItems.isNotEmpty()) {
        PendingList(pendingItems, listener)
    } else {
        PendingEmptyView()
    }
}

/**
 * Flat list with no headers, so each row's test-tag index is just its position: the first pending
 * item is Item 0. No key is given, so rows are keyed by position rather than by item id.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PendingList(
    pendingItems: List<PendingShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_tinted))
            .testTag("Pending list")
    ) {
        itemsIndexed(pendingItems) { index, item ->
            PendingItem(item, listener, index)
        }
    }
}

/**
 * Pending row: the item layout with the quantity shown as, for example, 4x, a ReplaceOrRefundChip
 * under it and a divider. Tapping publishes the same OnListItemTappedIntent as the other row
 * kinds.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PendingItem(
    item: PendingShoppingListItem,
    listener: ComposeIntentListener<SNPShoppingListIntents>,
    testTagIndex: Int
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_untinted))
            .clickable(
                onClick = {
                    listener.publishIntent(
                        OnListItemTappedIntent(
                            item.itemId,
                            item.itemName,
                            item.category
                        )
                    )
                }
            )
    ) {
        val (
            itemComponent,
            replaceOrRefundText,
            divider
        ) = createRefs()

        ShoppingListItem(
            Modifier.constrainAs(itemComponent) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Unlike completed and in-progress rows, the item's bottom always attaches to the
                // chip, because every pending row has one.
                bottom.linkTo(replaceOrRefundText.top)
                width = Dimension.fillToConstraints
            },
            ShoppingListItemType.PENDING,
            item.itemName,
            item.photoUrl,
            "${item.quantity}x",
            item.cost,
            testTagIndex,
            item.measurementType,
            item.measurementUnit
        )

        // The chip is inset from the item's start and kept a small gap above the divider. It
        // receives the same testTagIndex as the item layout above it.
        ReplaceOrRefundChip(
            Modifier.constrainAs(replaceOrRefundText) {
                top.linkTo(itemComponent.bottom)
                start.linkTo(itemComponent.start, margin = cookbookSpacing4)
                bottom.linkTo(divider.top, margin = cookbookSpacing2)
            },
            testTagIndex
        )

        // Here the divider is attached to the parent's edges, whereas CompletedItem and
        // InProgressItem attach it to the item layout's edges.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                top.linkTo(replaceOrRefundText.bottom)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }
}

/**
 * Uses the same illustration as the done tab, with the pending tab's header and body strings.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PendingEmptyView() {
    EmptyView(
        R.drawable.icn_snp_shopping_list_done_empty,
        stringResource(id = R.string.snp_shopping_list_pending_tab_empty_state_header),
        stringResource(id = R.string.snp_shopping_list_pending_tab_empty_state_body)
    )
}

/**
 * Shows the in-progress list when it has items and the incomplete empty view otherwise.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun InProgressSection(
    inProgressItems: List<InProgressShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    if (inProgressItems.isNotEmpty()) {
        InProgressList(inProgressItems, listener)
    } else {
        InProgressEmptyView()
    }
}

/**
 * Incomplete-empty illustration with the in-progress tab's header and body strings.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun InProgressEmptyView() {
    EmptyView(
        R.drawable.icn_snp_shopping_list_incomplete_empty,
        stringResource(id = R.string.snp_shopping_list_incomplete_tab_empty_state_header),
        stringResource(id = R.string.snp_shopping_list_incomplete_tab_empty_state_body)
    )
}

/**
 * Lists in-progress items and inserts a category header before the first item of each category, in
 * list order. Header and item share one lazy entry keyed by itemId, so itemIds must be unique, as
 * Compose requires of lazy-list keys, and a header scrolls with its first item. Items are not
 * sorted here: if a category's items are not adjacent, the header appears only before the first
 * one.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun InProgressList(
    inProgressItems: List<InProgressShoppingListItem>,
    listener: ComposeIntentListener<SNPShoppingListIntents>
) {
    // The list state is remembered here, so scroll position survives the recompositions caused by
    // state updates.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_tinted))
            .testTag("In progress list"),
        state = state
    ) {
        // Starting test-tag index of each row, counting headers and items in list order
        val startIndexes = inProgressItems.runningFold(0) { acc, listItem ->
            acc + if (isFirstHeaderItem(inProgressItems, listItem)) 2 else 1
        }
        // startIndexes has one more entry than the list, and entry i is the first tag number used
        // by row i. For the in-progress preview data, two items in different categories, it is [0,
        // 2, 4], which gives the tags Header 0, Item 1, Header 2, Item 3.
        itemsIndexed(
            inProgressItems,
            key = { _, item -> item.itemId }
        ) { position, item ->
            var index = startIndexes[position]
            // Same check used to build startIndexes, so a header here always matches the extra
            // slot counted there. Changing one without the other shifts every later tag.
            if (isFirstHeaderItem(inProgressItems, item)) {
                ShoppingListHeader(item.category, index)
                // The item row takes the next number after its header.
                index++
            }
            InProgressItem(item, listener, index)
            index++
        }
    }
}

/**
 * Scans from the front for the first item in the same category and returns whether that item has
 * listItem's itemId. Each call is linear in the list, and InProgressList calls it once per item
 * while building startIndexes and again per composed row. An item sharing both category and itemId
 * with that first match also counts as first.
 */
fun isFirstHeaderItem(
    itemList: List<InProgressShoppingListItem>,
    listItem: InProgressShoppingListItem
): Boolean {
    val category = listItem.category
    // True when listItem is the first item of its category in the list
    for (item in itemList) {
        if (category == item.category) {
            return listItem.itemId == item.itemId
        }
    }
    // Reached only when itemList has no item in listItem's category, which includes an empty list
    // or a listItem absent from it.
    return false
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun InProgressItem(
    item: InProgressShoppingListItem,
    listener: ComposeIntentListener<SNPShoppingListIntents>,
    testTagIndex: Int
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_untinted))
            .clickable(
                onClick = {
                    listener.publishIntent(
                        OnListItemTappedIntent(
                            item.itemId,
                            item.itemName,
                            item.category
                        )
                    )
                }
            )
    ) {
        val (itemComponent, divider) = createRefs()

        ShoppingListItem(
            Modifier.constrainAs(itemComponent) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(divider.top)
                width = Dimension.fillToConstraints
            },
            ShoppingListItemType.TODO,
            item.itemName,
            item.photoUrl,
            "${item.quantity}x",
            item.cost,
            testTagIndex,
            item.measurementType,
            item.measurementUnit
        )

        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(itemComponent.start)
                top.linkTo(itemComponent.bottom)
                end.linkTo(itemComponent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }
}

/**
 * Section header used by the completed and in-progress lists. Index is the shared running counter,
 * giving tags such as Header 2 and Header 2 text.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ShoppingListHeader(header: String, index: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Header $index")
    ) {
        Text(
            text = header,
            modifier = Modifier
                .padding(
                    start = cookbookSpacing3,
                    top = cookbookSpacing6,
                    bottom = cookbookSpacing2
                )
                .testTag("Header $index text"),
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.headingH1
        )
        // Divider under the header text, across the full column width.
        Divider()
    }
}

/**
 * Shared row body for all three tabs: quantity, image, name, price, an optional weighted chip and
 * a chevron, all positioned by constraints. shoppingListItemType only decides whether the weighted
 * chip appears. Every child's test tag is derived from testTagIndex, for example Item 3 name.
 */
@ExcludeFromJacocoGeneratedReport
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShoppingListItem(
    modifier: Modifier,
    shoppingListItemType: ShoppingListItemType,
    itemName: String,
    photoUrl: String?,
    itemQuantity: String,
    itemCost: Int?,
    testTagIndex: Int,
    measurementType: String?,
    measurementUnit: String?
) {
    // A null cost becomes N/A; otherwise the integer goes through formatPenniesAsCurrency.
    val cost =
        itemCost?.let {
            itemCost.formatPenniesAsCurrency()
        } ?: "N/A"
    // takeIf keeps the plain cost when the cost is unknown or the item is not weighted. Only a
    // known cost on a weighted item gets the unit suffix, for example the formatted cost followed
    // by /lb when measurementUnit is lb. A null cost on a weighted item stays N/A rather than
    // N/A/lb.
    val priceText = cost.takeIf { (itemCost == null) || !isWeightedItem(measurementType) }
        ?: "$cost/$measurementUnit"

    // The row's untinted background and Item N tag are applied on top of the caller's constraint
    // modifier.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_untinted))
            .testTag("Item $testTagIndex")
    ) {
        // Refs for all six children are created up front; weightedChip stays unlinked when the
        // chip is not composed.
        val (
            quantityText,
            image,
            nameText,
            costText,
            weightedChip,
            chevron
        ) = createRefs()

        Text(
            text = itemQuantity,
            modifier = Modifier
                .constrainAs(quantityText) {
                    start.linkTo(parent.start, margin = cookbookSpacing4)
                    // Linking both its top and bottom to the image centers the quantity vertically
                    // on the image.
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                }
                .testTag("Item $testTagIndex quantity"),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH4
        )

        // GlideImage loads the remote photo when photoUrl is set. let returns Unit in that case,
        // so the elvis fallback runs only for a null url and draws the bundled unknown-item
        // drawable. Both branches use the same ref and test tag, so constraints and tests work
        // either way.
        photoUrl?.let {
            GlideImage(
                model = it,
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(image) {
                        start.linkTo(quantityText.end, margin = cookbookSpacing3)
                        top.linkTo(nameText.top)
                    }
                    .testTag("Item $testTagIndex image"),
                contentScale = ContentScale.Fit
            )
        } ?: Image(
            painter = painterResource(id = R.drawable.ic_snp_unknown_item),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .constrainAs(image) {
                    start.linkTo(quantityText.end, margin = cookbookSpacing3)
                    top.linkTo(nameText.top)
                }
                .testTag("Item $testTagIndex image"),
            contentScale = ContentScale.Fit
        )

        // The name sits between the image and the chevron and may wrap to two lines before it is
        // ellipsized.
        Text(
            text = itemName,
            modifier = Modifier
                .constrainAs(nameText) {
                    start.linkTo(image.end, margin = cookbookSpacing3)
                    end.linkTo(chevron.start, margin = cookbookSpacing3)
                    // The top margin drops from spacing 4 to spacing 2 only when the cost is
                    // unknown and the item is not weighted.
                    top.linkTo(
                        parent.top,
                        margin = if (itemCost == null && !isWeightedItem(measurementType)) {
                            cookbookSpacing2
                        } else {
                            cookbookSpacing4
                        }
                    )
                    // Linking the name's bottom to the cost's top forms the vertical chain of
                    // name, cost and optional chip that sets the row height.
                    bottom.linkTo(costText.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("Item $testTagIndex name"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = CookbookTheme.typography.copyBody
        )

        // Bold priceText placed under the name, starting at the same offset from the image.
        Text(
            text = priceText,
            modifier = Modifier
                .constrainAs(costText) {
                    start.linkTo(image.end, margin = cookbookSpacing3)
                    top.linkTo(nameText.bottom)
                    // A weighted item's cost text is chained down to the weighted chip when the
                    // chip is drawn. Otherwise it closes the layout against the parent bottom.
                    if (isWeightedItem(measurementType) && shoppingListItemType == ShoppingListItemType.TODO) {
                        bottom.linkTo(weightedChip.top)
                    } else {
                        bottom.linkTo(parent.bottom, margin = cookbookSpacing4)
                    }
                }
                .testTag("Item $testTagIndex cost"),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody
        )

        // This condition must stay identical to the one that picks the cost text's bottom link
        // above. If the chip were dropped while the cost still linked to weightedChip, the cost
        // would be constrained to a ref that has no composed content.
        if (isWeightedItem(measurementType) && shoppingListItemType == ShoppingListItemType.TODO) {
            WeightedItemsChip(
                Modifier.constrainAs(weightedChip) {
                    top.linkTo(costText.bottom, margin = cookbookSpacing2)
                    start.linkTo(image.end, margin = cookbookSpacing3)
                    end.linkTo(nameText.end)
                    bottom.linkTo(parent.bottom, margin = cookbookSpacing4)
                    // A horizontal bias of 0 keeps the chip at the start of the span between the
                    // image and the name's end instead of centering it.
                    horizontalBias = 0f
                },
                testTagIndex
            )
        }

        // The chevron is centered on the name text and tinted with the theme's primary text color
        // through SrcIn, which replaces the drawable's colors while keeping its alpha.
        Image(
            painter = painterResource(id = R.drawable.ic_home_chevron),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(chevron) {
                    end.linkTo(parent.end, margin = cookbookSpacing4)
                    top.linkTo(nameText.top)
                    bottom.linkTo(nameText.bottom)
                }
                .testTag("Item $testTagIndex chevron"),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
        )
    }
}

/**
 * Compact line for the item that was replaced: a dashed separator, then quantity, name and price
 * in caption style. Every field may be null: quantity falls back to n/a, name to the unknown-item
 * string, and cost to N/A. Tags use the row's index plus an original-item suffix, for example Item
 * 1 original item name.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun OriginalItemInfo(
    modifier: Modifier,
    itemQuantity: Int?,
    itemName: String?,
    itemCost: Int?,
    itemMeasurementType: String?,
    itemMeasurementUnit: String?,
    index: Int
) {
    val cost =
        itemCost?.let {
            itemCost.formatPenniesAsCurrency()
        } ?: "N/A"
    // Same price rule as ShoppingListItem: the unit suffix appears only for a known cost with a
    // weighted measurement type.
    val weightedOrCount = cost.takeIf { (itemCost == null) || !isWeightedItem(itemMeasurementType) }
        ?: "$cost/$itemMeasurementUnit"

    // The caller's constraint modifier places the whole block, with the dashed line across its
    // top.
    Column(modifier = modifier) {
        SNPDashedLine()

        Row(
            modifier = modifier.padding(
                start = cookbookSpacing4,
                top = cookbookSpacing2,
                end = cookbookSpacing4
            ),
            horizontalArrangement = Arrangement.spacedBy(cookbookSpacing3),
            verticalAlignment = Alignment.Top
        ) {
            // An originalItemQuantity of 3 reads 3x.
            Text(
                text = itemQuantity?.let { "${itemQuantity}x" } ?: "n/a",
                modifier = Modifier
                    .testTag("Item $index original item quantity"),
                color = colorResource(id = R.color.cookbook_line_dark),
                style = CookbookTheme.typography.copyCaption
            )

            // weight(1f) gives the name all the width left after quantity and cost, and a single
            // ellipsized line keeps the price visible for long names.
            Text(
                text = itemName ?: stringResource(id = R.string.snp_item_unknown),
                modifier = Modifier
                    .weight(1f)
                    .testTag("Item $index original item name"),
                color = colorResource(id = R.color.cookbook_line_dark),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CookbookTheme.typography.copyCaption
            )

            // Shows the original price computed above, for example N/A when the original cost is
            // null.
            Text(
                text = weightedOrCount,
                modifier = Modifier
                    .testTag("Item $index original item cost"),
                color = colorResource(id = R.color.cookbook_line_dark),
                style = CookbookTheme.typography.copyCaption
            )
        }
    }
}

/**
 * Centered illustration, header and body for an empty tab. The column fills the available space so
 * its content can be centered, and it also scrolls vertically so the text stays reachable when the
 * space is short. The image's test tag is its resource id as a decimal string, so tests can check
 * which drawable is shown.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun EmptyView(
    imageResId: Int,
    messageHeader: String,
    messageBody: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description is given, so the image carries no accessibility label of its own.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.testTag(imageResId.toString())
        )
        Text(
            text = messageHeader,
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing4,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("emptyViewMessageTitle"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH4
        )
        Text(
            text = messageBody,
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("emptyViewMessageBody"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * Preview of the in-progress tab with no in-progress items, so InProgressEmptyView shows while the
 * other tab counts come from sample data. remember keeps one MutableState across recompositions,
 * and the listener drops every intent, so tapping a tab in the preview changes nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_InProgress_Empty() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.IN_PROGRESS,
                inProgressItems = emptyList(),
                pendingItems = getPendingPreviewItems(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * In-progress tab with the two sample items, which are in different categories, so each one gets
 * its own header.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_InProgress() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.IN_PROGRESS,
                inProgressItems = getInProgressPreviewItems(),
                pendingItems = getPendingPreviewItems(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * Pending tab with no items, so PendingEmptyView shows with the done-empty illustration.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_Pending_Empty() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.PENDING,
                inProgressItems = getInProgressPreviewItems(),
                pendingItems = emptyList(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * Pending tab with two sample items that share a category; the pending list draws no headers
 * either way.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_Pending() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.PENDING,
                inProgressItems = getInProgressPreviewItems(),
                pendingItems = getPendingPreviewItems(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * Complete tab with all four sample states, producing the available, replaced and refunded groups.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_Complete() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.COMPLETE,
                inProgressItems = getInProgressPreviewItems(),
                pendingItems = getPendingPreviewItems(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * Complete tab with no items, so CompletedEmptyView shows.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_Complete_Empty() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.COMPLETE,
                inProgressItems = getInProgressPreviewItems(),
                pendingItems = getPendingPreviewItems(),
                completedItems = emptyList(),
                doneShoppingEnabled = false
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * The only preview that sets doneShoppingEnabled to true, so the footer receives enabled = true.
 * The in-progress and pending lists are empty while the completed items are present.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPShoppingListScreen_Complete_Done() {
    val state = remember {
        mutableStateOf(
            SNPShoppingListUiState(
                isLoading = false,
                selectedState = ShoppingListTabState.COMPLETE,
                inProgressItems = emptyList(),
                pendingItems = emptyList(),
                completedItems = getCompletedPreviewItems(),
                doneShoppingEnabled = true
            )
        )
    }

    SNPShoppingListScreen(
        state,
        object :
            ComposeIntentListener<SNPShoppingListIntents> {
            override fun publishIntent(intent: SNPShoppingListIntents) {
                /* Preview, do nothing */
            }
        }
    )
}

/**
 * Two sample in-progress items in different categories. The first passes a COUNTABLE_WEIGHT
 * measurement type with unit lb, and the second passes QUANTITY with no unit. Which of them gets
 * the unit-suffixed price and the weighted chip depends on what isWeightedItem accepts.
 */
@ExcludeFromJacocoGeneratedReport
private fun getInProgressPreviewItems(): List<InProgressShoppingListItem> = listOf(
    InProgressShoppingListItem(
        "1234",
        "Dinner",
        2,
        "Spam",
        249,
        "http://images.com/1",
        "COUNTABLE_WEIGHT",
        "lb"
    ),
    InProgressShoppingListItem(
        "2345",
        "Drinks",
        3,
        "Gatorade",
        379,
        "http://images.com/2",
        "QUANTITY",
        null
    )
)

/**
 * Two pending samples in the same category, each with a cost and a photo url, passed without
 * measurement fields.
 */
@ExcludeFromJacocoGeneratedReport
private fun getPendingPreviewItems(): List<PendingShoppingListItem> = listOf(
    PendingShoppingListItem(
        "3456",
        "Chips",
        1,
        "Fritos",
        199,
        "http://images.com/3"
    ),
    PendingShoppingListItem(
        "4567",
        "Chips",
        4,
        "Funyuns",
        249,
        "http://images.com/4"
    )
)

/**
 * One completed sample for each itemState string the filters match: FOUND, REPLACED_UNKNOWN,
 * SUBSTITUTION and REMOVED. The REPLACED_UNKNOWN sample passes null where the others pass a cost
 * and photo url, so its row shows N/A and the unknown-item drawable. Both replaced samples carry
 * an original quantity, name and cost for OriginalItemInfo.
 */
@ExcludeFromJacocoGeneratedReport
private fun getCompletedPreviewItems(): List<CompletedShoppingListItem> = listOf(
    CompletedShoppingListItem(
        "5678",
        "Beer",
        "FOUND",
        1,
        1,
        "High Life",
        2249,
        "http://images.com/5"
    ),
    CompletedShoppingListItem(
        "6789",
        "Beer",
        "REPLACED_UNKNOWN",
        1,
        3,
        "Unknown item\nBarcode: 028400240185",
        null,
        null,
        originalItemQuantity = 3,
        originalItemName = "Pacifico",
        originalItemCost = 1549
    ),
    CompletedShoppingListItem(
        "7890",
        "Canned goods",
        "SUBSTITUTION",
        3,
        3,
        "Hormel chili",
        279,
        "http://images.com/7",
        originalItemQuantity = 3,
        originalItemName = "Pacifico",
        originalItemCost = 1549
    ),
    CompletedShoppingListItem(
        "8901",
        "Produce",
        "REMOVED",
        1,
        1,
        "Avocado",
        139,
        "http://images.com/8"
    )
)
