/*
 * Builds the screen state for a shop-and-pay dropoff's order details. An init intent starts
 * watching current deliveries and picks the one whose id matches the stored delivery id. It then
 * fetches the shop-and-pay order linked to that delivery's merchant order id and dispatches either
 * a state with a sectioned item list or an error state with a lookup-error navigation payload.
 * Replaced rows get each display field from a helper that branches on the item's state string.
 * Work launched through this class runs on the IO dispatcher under one shared job.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.driver.R
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.SNPDropoffOrderDetailsIntent
import com.garvotia.driver.tasks.shopAndPay.utils.getAvailableItems
import com.garvotia.driver.tasks.shopAndPay.utils.getReplacedItems
import com.garvotia.driver.tasks.shopAndPay.utils.getUnavailableItems
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SNPDropoffOrderDetailsModel(private val snpRepo: IShopAndPayRepository,
                                  private val deliveryRepo: IDeliveryRepository) : BaseModel<SNPDropoffOrderDetailsIntent, SNPDropoffOrderDetailsState>(), CoroutineScope {

	/**
	 * Coroutines started with this class's own launch, such as each onDeliveriesChanged pass, are
	 * children of this job.
	 */
	private var job: CompletableJob = Job()
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.IO + job

	/**
	 * These four fields are written by init and onDeliveriesChanged, and each new matching
	 * delivery overwrites them.
	 */
	var orderMerchantId: String? = null
	var snpOrder: ShopAndPayOrder? = null
	var delivery: Delivery? = null
	var deliveryId: String? = null

	override fun publish(intent: SNPDropoffOrderDetailsIntent) {
		when (intent) {
			is SNPDropoffOrderDetailsIntent.InitIntent -> init(intent.deliveryId)
		}
	}

	fun init(deliveryId: String) {
		this.deliveryId = deliveryId

		// Each emission joins its onDeliveriesChanged job before the next is handled, so delivery
		// updates are processed one at a time and in order.
		usingLifecycleScope { scope ->
			deliveryRepo
					.observeDeliveriesByType(Delivery.StorageType.CURRENT)
					.onEach { deliveries ->
						onDeliveriesChanged(deliveries).join()
					}
					.launchIn(scope)
		}
	}

	private fun onDeliveriesChanged(deliveries: List<Delivery>): Job = launch {
		// When no delivery matches deliveryId, nothing is dispatched and the screen keeps its
		// previous state.
		deliveries.find { it.id == deliveryId }
				?.also { delivery ->
					this@SNPDropoffOrderDetailsModel.delivery = delivery

					orderMerchantId = delivery.orderMerchantId
					// A null merchant id dispatches the error on the Main dispatcher, while a
					// failed order lookup dispatches it from the IO coroutine.
					orderMerchantId?.also { orderMerchantId ->
						snpOrder = snpRepo.fetchShopAndPayOrderById(orderMerchantId)
						snpOrder?.also { snpOrder ->
							val initialState = getInitialState(delivery, snpOrder)
							dispatchStates(initialState)
						} ?: dispatchLookupError()
					} ?: withContext(Dispatchers.Main) {
						dispatchLookupError()
					}
				}
	}

	fun dispatchLookupError() {
		val lookupErrorState = getLookupErrorState()
		dispatchStates(lookupErrorState)
	}

	fun getInitialState(delivery: Delivery, snpOrder: ShopAndPayOrder): SNPDropoffOrderDetailsState {
		val dropoffName = delivery.dropoff.name
		val orderNumber = delivery.orderNumber
		val items = getItems(snpOrder)

		val uiState = SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState(dropoffName, orderNumber, items)
		return SNPDropoffOrderDetailsState(uiState)
	}

	fun getLookupErrorState(): SNPDropoffOrderDetailsState {
		val uiState = SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState()
		// The error state pairs an empty default UI state with the LOOKUP_ERROR action packaged by
		// packageOneTimePayload.
		val navAction = MviMessage.CREATOR.packageOneTimePayload(SNPDropoffOrderDetailsState.NavAction.LOOKUP_ERROR)
		return SNPDropoffOrderDetailsState(uiState, navAction)
	}

	fun getItems(snpOrder: ShopAndPayOrder): List<SNPDropoffOrderDetailsState.SNPOrderDetailItem> {
		// Each section gets a header row, built with the single-string constructor, only when it
		// has items. For example, 2 available, 0 replaced and 1 unavailable item give 5 rows:
		// header, 2 items, header, 1 item.
		return mutableListOf<SNPDropoffOrderDetailsState.SNPOrderDetailItem>().apply {
			val availableItems = getAvailableItems(snpOrder)
			if (availableItems.any()) {
				add(SNPDropoffOrderDetailsState.SNPOrderDetailItem(context.getString(R.string.snp_shopping_list_available)))
				addAll(availableItems)
			}

			val replacedItems = getReplacedItems(snpOrder)
			if (replacedItems.any()) {
				add(SNPDropoffOrderDetailsState.SNPOrderDetailItem(context.getString(R.string.snp_shopping_list_replaced)))
				addAll(replacedItems)
			}

			val refundedItems = getRefundedItems(snpOrder)
			if (refundedItems.any()) {
				add(SNPDropoffOrderDetailsState.SNPOrderDetailItem(context.getString(R.string.snp_shopping_list_refunded)))
				addAll(refundedItems)
			}
		}
	}

	fun getAvailableItems(snpOrder: ShopAndPayOrder): List<SNPDropoffOrderDetailsState.SNPOrderDetailItem> {
		return mutableListOf<SNPDropoffOrderDetailsState.SNPOrderDetailItem>().apply {
			val availableItems = snpOrder.getAvailableItems()
			if (availableItems.any()) {
				availableItems.forEach {
					// The leading null leaves empty the slot that header rows fill. The false flag
					// marks rows that show no replacement cost.
					val availableItem = SNPDropoffOrderDetailsState.SNPOrderDetailItem(
						null,
						it.name,
						getQuantityText(it),
						false,
						it.cost.formatPenniesAsCurrency(),
						it.photoUrl)
					add(availableItem)
				}
			}
		}
	}

	fun getReplacedItems(snpOrder: ShopAndPayOrder): List<SNPDropoffOrderDetailsState.SNPOrderDetailItem> {
		return mutableListOf<SNPDropoffOrderDetailsState.SNPOrderDetailItem>().apply {
			val replacedItems = snpOrder.getReplacedItems()
			if (replacedItems.any()) {
				replacedItems.forEach {
					val replacedItem = SNPDropoffOrderDetailsState.SNPOrderDetailItem(
						null,
						getReplacedItemName(it),
						getQuantityText(it),
						showReplacementItemCost(it),
						getReplacementItemCost(it),
						getReplacementItemPhotoUrl(it),
						getOriginalItemName(it),
						getOriginalItemQuantityText(it),
						getOriginalItemCost(it))
					add(replacedItem)
				}
			}
		}
	}

	fun getRefundedItems(snpOrder: ShopAndPayOrder): List<SNPDropoffOrderDetailsState.SNPOrderDetailItem> {
		return mutableListOf<SNPDropoffOrderDetailsState.SNPOrderDetailItem>().apply {
			// The refunded section is built from the order's unavailable items.
			val unavailableItems = snpOrder.getUnavailableItems()
			if(unavailableItems.isNotEmpty()) {
				unavailableItems.forEach {
					val unavailableItem = SNPDropoffOrderDetailsState.SNPOrderDetailItem(
						null,
						it.name,
						getQuantityText(it),
						false,
						it.cost.formatPenniesAsCurrency(),
						it.photoUrl)
					add(unavailableItem)
				}
			}
		}
	}

	fun getReplacedItemName(shopAndPayItem: ShopAndPayItem): String {
		// A SUBSTITUTION row shows the substitute's own name. REPLACED_UNKNOWN formats the found
		// GTIN into a string resource, and any other state gets a generic unknown-item string.
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.name
			"REPLACED_UNKNOWN" -> context.getString(R.string.snp_item_replaced_unknown, shopAndPayItem.foundGtin)
			else -> context.getString(R.string.snp_item_unknown)
		}
	}

	/**
	 * Found quantity over total quantity, so 2 found of 3 gives "2/3".
	 */
	fun getQuantityText(shopAndPayItem: ShopAndPayItem) = "${shopAndPayItem.foundQuantity}/${shopAndPayItem.totalQuantity}"

	/**
	 * Non-null only for SUBSTITUTION, which matches showReplacementItemCost returning true only in
	 * that case.
	 */
	fun getReplacementItemCost(shopAndPayItem: ShopAndPayItem): String? {
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.cost.formatPenniesAsCurrency()
			else -> null
		}
	}

	fun getReplacementItemPhotoUrl(shopAndPayItem: ShopAndPayItem): String? {
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.photoUrl
			else -> null
		}
	}

	/**
	 * For a SUBSTITUTION, the original fields come from originalShopItem and fall back to "N/A"
	 * when it is null. For other states, the item itself is treated as the original.
	 */
	fun getOriginalItemName(shopAndPayItem: ShopAndPayItem): String {
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.originalShopItem?.name ?: "N/A"
			else -> shopAndPayItem.name
		}
	}

	fun getOriginalItemQuantityText(shopAndPayItem: ShopAndPayItem): String {
		// A total quantity of 4 is shown as "4x".
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.originalShopItem?.let { "${it.totalQuantity}x" } ?: "N/A"
			else -> "${shopAndPayItem.totalQuantity}x"
		}
	}

	fun getOriginalItemCost(shopAndPayItem: ShopAndPayItem): String {
		return when(shopAndPayItem.itemState) {
			"SUBSTITUTION" -> shopAndPayItem.originalShopItem?.cost?.formatPenniesAsCurrency() ?: "N/A"
			else -> shopAndPayItem.cost.formatPenniesAsCurrency()
		}
	}

	/**
	 * Row flag telling whether the replacement cost is shown, true only for SUBSTITUTION items.
	 */
	fun showReplacementItemCost(shopAndPayItem: ShopAndPayItem) =
			when(shopAndPayItem.itemState) {
				"SUBSTITUTION" -> true
				else -> false
			}
}
