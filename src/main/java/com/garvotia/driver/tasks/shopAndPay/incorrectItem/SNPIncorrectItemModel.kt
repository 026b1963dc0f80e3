/*
 * Drives the incorrect-item screen of a shop-and-pay task. An init intent stores the delivery id,
 * item id, GTIN source and suppress flag. One coroutine on the IO dispatcher then fetches the
 * delivery and the item in turn from the two repositories. Fetched values are cached in fields
 * exposed through plain getters and setters. Each UI state is dispatched on the main dispatcher:
 * either a bottom-sheet state built from the item or a one-time lookup-error navigation. Fields
 * keep their defaults until the init intent arrives or a setter is called.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayItem.GTINSource
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemStates.SNPIncorrectItemState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SNPIncorrectItemModel(
    @ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport private val deliveryRepo: IDeliveryRepository
) : BaseModel<SNPIncorrectItemIntents, SNPIncorrectItemStates>(), CoroutineScope {

    private var deliveryId: String? = null
    private var shopItemId: String? = null
    private var orderMerchantId: String? = null
    private var suppressItem: Boolean = false
    private var gtinSource: GTINSource = GTINSource.SCANNED
    private var delivery: Delivery? = null
    private var shopItem: ShopAndPayItem? = null
    /**
     * Parent of every coroutine launched here; it is combined with the IO dispatcher in
     * coroutineContext.
     */
    private var job: CompletableJob = Job()

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPIncorrectItemIntents) {
        // The when has a single branch, so only the init intent is acted on.
        when (intent) {
            is SNPIncorrectItemIntents.InitIntent -> {
                this.onInit(
                    intent.deliveryId,
                    intent.shopItemId,
                    intent.gtinSource,
                    intent.suppressItem
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun dispatchLookupErrorState() {
        // dispatchStates is called on the main dispatcher because the caller runs on IO.
        withContext(Dispatchers.Main) {
            dispatchStates(getLookupErrorState())
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onInit(deliveryId: String, shopItemId: String, gtinSource: GTINSource, suppressItem: Boolean) {
        this.deliveryId = deliveryId
        this.shopItemId = shopItemId
        this.suppressItem = suppressItem
        this.gtinSource = gtinSource

        // Runs on Dispatchers.IO plus job, so both repository calls happen off the main thread and
        // in order: delivery first, then item.
        launch {
            val deliveryFetched = deliveryRepo.fetchDeliveryById(deliveryId)
            if (deliveryFetched != null) {
                setDelivery(deliveryFetched)
                // orderMerchantId is filled only from a found delivery; when the lookup fails it
                // keeps its previous value.
                setOrderMerchantId(deliveryFetched.orderMerchantId)
            } else {
                // Delivery lookup failed; show the error state
                dispatchLookupErrorState()
            }

            // The item lookup runs even when the delivery lookup failed, so one init can dispatch
            // the error state and then a second state.
            val item = snpRepo.fetchShopAndPayItemById(shopItemId)
            if (item != null) {
                setShopItem(item)
                withContext(Dispatchers.Main) {
                    dispatchStates(getIncorrectItemBottomSheetState(item))
                }
            } else {
                // Item lookup failed; show the error state
                dispatchLookupErrorState()
            }
        }
    }

    @ExposeForTestSpy
    internal fun getIncorrectItemBottomSheetState(
        item: ShopAndPayItem
    ): SNPIncorrectItemState {
        // hasPhoto mirrors whether photoUrl is present, so an item with a null photoUrl gives
        // hasPhoto false. suppressItem comes from the last init or setter.
        return SNPIncorrectItemState(
            suppressItem = this.suppressItem,
            hasPhoto = item.photoUrl != null,
            photoUrl = item.photoUrl,
            itemName = item.name
        )
    }

    @ExposeForTestSpy
    private fun getLookupErrorState(): SNPIncorrectItemState {
        // Only itemName and a one-time LOOKUP_ERROR navAction are set. The other fields take their
        // defaults, so suppressItem and hasPhoto are false and photoUrl is null.
        return SNPIncorrectItemState(
            itemName = "",
            navAction = MviMessage.packageOneTimePayload(SNPIncorrectItemStates.NavAction.LOOKUP_ERROR)
        )
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * The accessors below read and write the same fields that onInit fills; delivery,
     * orderMerchantId and shopItem are written from the IO coroutine.
     */
    fun getDelivery(): Delivery? {
        return delivery
    }

    fun getDeliveryId(): String? {
        return deliveryId
    }
    fun getGtinSource(): GTINSource {
        return gtinSource
    }

    fun getOrderMerchantId(): String? {
        return orderMerchantId
    }

    fun getShopItem(): ShopAndPayItem? {
        return shopItem
    }

    fun getShopItemId(): String? {
        return shopItemId
    }

    fun getSuppressItem(): Boolean {
        return suppressItem
    }

    fun setDelivery(delivery: Delivery?) {
        this.delivery = delivery
    }

    fun setDeliveryId(deliveryId: String?) {
        this.deliveryId = deliveryId
    }

    fun setGtinSource(gtinSource: GTINSource) {
        this.gtinSource = gtinSource
    }

    fun setOrderMerchantId(orderMerchantId: String?) {
        this.orderMerchantId = orderMerchantId
    }

    fun setShopItem(shopItem: ShopAndPayItem?) {
        this.shopItem = shopItem
    }

    fun setShopItemId(shopItemId: String?) {
        this.shopItemId = shopItemId
    }

    fun setSuppressItem(suppressItem: Boolean) {
        this.suppressItem = suppressItem
    }
}
