/*
 * Builds the list of preview cards for a shop-and-pay order sheet and publishes it as one state.
 * An init intent gives the merchant id and whether shopping is complete. initSheet then loads the
 * order on the IO dispatcher and builds one of two layouts: a flat list of item cards, or cards
 * grouped under available, replaced and unavailable headers. The result is dispatched on the main
 * dispatcher, and the id and fetched order are kept in fields of the model.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.utils.getAvailableItems
import com.garvotia.driver.tasks.shopAndPay.utils.getDisplayedQuantity
import com.garvotia.driver.tasks.shopAndPay.utils.getReplacedItems
import com.garvotia.driver.tasks.shopAndPay.utils.getUnavailableItems
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SNPOrderPreviewModel(@ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository) : BaseModel<SNPOrderPreviewIntents, SNPOrderPreviewStates>(), CoroutineScope {
    /**
     * Parent of every coroutine started through this scope; coroutineContext joins it with
     * Dispatchers.IO, so launch runs off the main thread.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var orderMerchantId: String? = null
    /**
     * Assigned only when the repository returns an order, so a failed lookup leaves the earlier
     * value in place.
     */
    private var snpOrder: ShopAndPayOrder? = null

    @ExcludeFromJacocoGeneratedReport
    public override fun publish(intent: SNPOrderPreviewIntents) {
        // The two intents differ only in the completion flag passed to initSheet.
        when (intent) {
            is SNPOrderPreviewIntents.InitForShoppingIncompleteIntent ->
                initSheet(intent.orderMerchantId, false)
            is SNPOrderPreviewIntents.InitForShoppingCompleteIntent ->
                initSheet(intent.orderMerchantId, true)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initSheet(orderMerchantId: String, isShoppingComplete: Boolean) {
        this.orderMerchantId = orderMerchantId

        launch {
            // When the repository returns null, no state is dispatched at all and the sheet gets
            // no cards.
            snpRepo.fetchShopAndPayOrderById(orderMerchantId)?.let { snpOrder ->
                this@SNPOrderPreviewModel.snpOrder = snpOrder

                val orderPreviewCards = when (isShoppingComplete) {
                    true -> getCompleteOrderDetailCards(snpOrder = snpOrder)
                    false -> getIncompleteOrderPreviewCards(snpOrder = snpOrder)
                }

                val state = SNPOrderPreviewStates.SNPOrderPreviewState(cards = orderPreviewCards)
                // The coroutine runs on IO, so dispatching the state is switched to the main
                // dispatcher.
                withContext(Dispatchers.Main) { this@SNPOrderPreviewModel.dispatchStates(state) }
            }
        }
    }

    @ExposeForTestSpy
    private fun getCompleteOrderDetailCards(snpOrder: ShopAndPayOrder): List<SNPOrderPreviewStates.OrderPreviewCard> {
        // Groups are added in a fixed order: available, replaced, unavailable, and an empty group
        // gets no header. For example, 2 available, 0 replaced and 1 unavailable items give
        // header, 2 items, header, 1 item: 5 cards.
        val orderPreviewCards = mutableListOf<SNPOrderPreviewStates.OrderPreviewCard>()

        val availableItems = snpOrder.getAvailableItems()
        if (availableItems.isNotEmpty()) {
            val availableItemsHeaderCard = context.getString(R.string.snp_shopping_list_available).getHeaderCard()
            orderPreviewCards.add(availableItemsHeaderCard)
            availableItems.forEach { shoppingItem -> orderPreviewCards.add(shoppingItem.getItemCard()) }
        }

        val replacedItems = snpOrder.getReplacedItems()
        if (replacedItems.isNotEmpty()) {
            val replacedItemsHeaderCard = context.getString(R.string.snp_shopping_list_replaced).getHeaderCard()
            orderPreviewCards.add(replacedItemsHeaderCard)
            replacedItems.forEach { shoppingItem -> orderPreviewCards.add(shoppingItem.getItemCard()) }
        }

        val unavailableItems = snpOrder.getUnavailableItems()
        if (unavailableItems.isNotEmpty()) {
            val unavailableItemsHeaderCard = context.getString(R.string.snp_shopping_list_unavailable).getHeaderCard()
            orderPreviewCards.add(unavailableItemsHeaderCard)
            unavailableItems.forEach { shoppingItem -> orderPreviewCards.add(shoppingItem.getItemCard()) }
        }

        return orderPreviewCards
    }

    @ExposeForTestSpy
    private fun String.getHeaderCard() =
        SNPOrderPreviewStates.OrderPreviewCard(
            itemCardType = SNPOrderPreviewStates.ItemCardType.HEADER,
            headerText = this
        )

    @ExposeForTestSpy
    private fun getIncompleteOrderPreviewCards(snpOrder: ShopAndPayOrder) =
        snpOrder.items.map { shoppingItem -> shoppingItem.getItemCard() }

    @ExposeForTestSpy
    private fun ShopAndPayItem.getItemCard() =
        SNPOrderPreviewStates.OrderPreviewCard(
            itemCardType = SNPOrderPreviewStates.ItemCardType.LIST_ITEM,
            quantity = getDisplayedQuantity(),
            itemName = name,
            costText = cost.formatPenniesAsCurrency(),
            photoUrl = photoUrl
        )
}
