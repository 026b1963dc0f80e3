/*
 * Runs the contact-diner screen for one shop-and-pay item. publish sends each intent to a handler,
 * and the handlers emit screen states through dispatchStates. Initialization stores the ids,
 * watches current deliveries to find the delivery, its order and the item, and loads the driver's
 * display name alongside. Texting the customer first marks the item as contacted through the
 * service, and only after that update succeeds does it emit a state with the masked number and a
 * message. Failed updates turn into retry, order-cancelled or shopping-list navigation states, and
 * a retry replays the single stored failed request.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import android.content.Context
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.stores.SNPDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.InitializeContactDinerIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.OnCheckShoppingListIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.OnItemUpdateErrorRetryIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.OnTextCustomerTappedIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerIntents.OnTheresAProblemIntent
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.NavData
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.TextDinerAction
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.IShopAndPayService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.testing_common.ExposeForTestSpy
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SNPContactDinerModel(
    @ExcludeFromJacocoGeneratedReport
    private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val driverRepo: IDriverRepository,
    @ExcludeFromJacocoGeneratedReport
    private val snpRepoLogger: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val snpDataStore: SNPDataStore,
    @ExcludeFromJacocoGeneratedReport
    private val snpService: IShopAndPayService
) : BaseModel<SNPContactDinerIntents, SNPContactDinerStates>() {

    /**
     * Set only by initializeContactDiner; getSendTextState reads it, so a send-text state cannot
     * be built before initialization without Kotlin throwing UninitializedPropertyAccessException.
     */
    lateinit var maskedPhoneNumber: String
    private var shopItemId: String? = null
    var deliveryId: String? = null
    var driverName: String? = null
    var snpOrder: ShopAndPayOrder? = null
    var snpItem: ShopAndPayItem? = null
    var delivery: Delivery? = null
    private var orderMerchantId: String? = null
    /**
     * Holds the most recent item update that failed with an IOException, together with the
     * callback to run once it succeeds, so a retry can replay exactly that request.
     */
    private var lastSnpUpdateRequest: Pair<ShopAndPayItem, (() -> Unit)>? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPContactDinerIntents) {
        // The retry intent is dropped until a delivery lookup has stored orderMerchantId, because
        // the replay needs both ids.
        when (intent) {
            is InitializeContactDinerIntent -> initializeContactDiner(intent.deliveryId, intent.shopItemId, intent.maskedPhoneNumber)
            is OnActionButtonTappedIntent -> onActionButtonTapped()
            is OnTextCustomerTappedIntent -> onTextCustomerTapped()
            is OnTheresAProblemIntent -> onTheresAProblem()
            is OnItemUpdateErrorRetryIntent -> if (deliveryId != null && orderMerchantId != null) onItemUpdateErrorRetry(deliveryId!!, orderMerchantId!!)
            is OnCheckShoppingListIntent -> onCheckShoppingList()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initializeContactDiner(
        deliveryId: String,
        shopItemId: String,
        maskedPhoneNumber: String
    ) {
        // These fields are assigned before observation starts because onDeliveriesChanged reads
        // deliveryId and shopItemId on each emission.
        this.deliveryId = deliveryId
        this.shopItemId = shopItemId
        this.maskedPhoneNumber = maskedPhoneNumber

        // Every emission of current deliveries reruns the lookup, and joining the returned job
        // makes onEach wait for that lookup to finish before the next emission is handled, so
        // lookups do not overlap.
        usingLifecycleScope { lifecycleScope ->
            deliveryRepo
                .observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .onEach { deliveries -> onDeliveriesChanged(deliveries)?.join() }
                .launchIn(lifecycleScope)
        }

        launch {
            val driverProfile = driverRepo.fetch()
            // Prefers chosenName over firstName, and uses the placeholder text when no profile is
            // returned; getTextMessage reads this field later when building the first-contact
            // message.
            driverName = if (driverProfile != null) driverProfile.chosenName ?: driverProfile.firstName else "{{DRIVER_NAME}}"
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun dispatchLookupErrorState() {
        // Callers run inside launched coroutines, so dispatch is moved to the Main dispatcher
        // here.
        withContext(Dispatchers.Main) { dispatchStates(lookupErrorState) }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onActionButtonTapped() {
        // The analytics event is logged before the confirmation dialog state is emitted.
        snpAnalyticsHelper.logSubstitutionPocContinueToSms(deliveryId, shopItemId)

        dispatchStates(showConfirmationDialogState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCheckShoppingList() {
        dispatchStates(finishState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onDeliveriesChanged(deliveries: List<Delivery>): Job? {
        return launch {
            val delivery = deliveries.find { delivery -> delivery.id == this@SNPContactDinerModel.deliveryId }
            val orderMerchantId = delivery?.orderMerchantId

            if (delivery == null || orderMerchantId == null) {
                dispatchLookupErrorState()

                return@launch
            }

            this@SNPContactDinerModel.delivery = delivery
            this@SNPContactDinerModel.orderMerchantId = orderMerchantId

            val snpOrder = snpRepoLogger.fetchShopAndPayOrderById(orderMerchantId)

            if (snpOrder == null) {
                dispatchLookupErrorState()
            } else {
                this@SNPContactDinerModel.snpOrder = snpOrder
                val snpItem = snpOrder.items.find { item -> item.id == shopItemId }

                if (snpItem == null) {
                    dispatchLookupErrorState()
                } else {
                    this@SNPContactDinerModel.snpItem = snpItem

                    // initialState is built from the snpItem stored just above, so the screen
                    // shows the freshly found item.
                    withContext(Dispatchers.Main) { dispatchStates(initialState) }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun handleServerErrorException(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem) {
        // Refresh the order, then always send the driver back to the shopping list.
        try {
            snpService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
        } catch (_: Exception) {
        } finally {
            // Because this is in finally, the shopping-list state is dispatched whether the order
            // refresh returns or throws.
            mainContext { dispatchStates(showCheckShoppingListState) }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onItemUpdateErrorRetry(deliveryId: String, orderMerchantId: String) {
        // Taking and clearing the stored request means a second retry tap with no new failure does
        // nothing; if the replay fails with an IOException again, postSnpItemUpdate stores it
        // anew.
        val snpItemUpdateRequest = lastSnpUpdateRequest
        lastSnpUpdateRequest = null

        if (snpItemUpdateRequest != null) {
            postSnpItemUpdate(deliveryId, orderMerchantId, snpItemUpdateRequest.first, snpItemUpdateRequest.second)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTextCustomerTapped() {
        launch {
            // Copying the fields into locals lets the null checks smart-cast them and keeps their
            // values fixed across the suspending calls below.
            val deliveryId = deliveryId
            val orderMerchantId = orderMerchantId
            val snpItem = snpItem
            val shopItemId = shopItemId

            if (deliveryId == null || orderMerchantId == null || snpItem == null || shopItemId == null) {
                // No-op if we're somehow missing the necessary data for some reason
                return@launch
            }

            // first() reads the stored set of delivery ids once. The first text for a delivery
            // gets the first-contact message, and every later text for that delivery, even for
            // another item, gets the subsequent-contact message.
            val alreadyAccessedSnpContactDiner = snpDataStore.snpContactDinerDeliveryIdsFlow.first().contains(deliveryId)

            if (!alreadyAccessedSnpContactDiner) {
                snpDataStore.setSnpContactDinerAccessedForDelivery(deliveryId)
            }

            // The text state is built now, before the update is sent, and the success callback
            // captures it, so the message reflects the data at tap time.
            val nextState = getSendTextState(!alreadyAccessedSnpContactDiner)

            postSnpItemUpdate(
                deliveryId,
                orderMerchantId,
                snpItem.copy(
                    updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
                    itemState = "CONTACTED_DINER"
                )
            ) {
                // The text action is emitted only after the server accepts the item update.
                dispatchStates(nextState)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblem() {
        dispatchStates(theresAProblemState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun postSnpItemUpdate(
        deliveryId: String,
        orderMerchantId: String,
        snpItem: ShopAndPayItem,
        onSuccess: () -> Unit,
    ) {
        // Maps update outcomes to states: IOException gives a retry prompt, order cancellation
        // gives its own navigation, and an unsuccessful response or any other exception refreshes
        // the order and returns to the shopping list.
        launch {
            try {
                snpService.updateSnpItem(
                    deliveryId, orderMerchantId, snpItem
                )

                // Success callbacks dispatch states, so they run in the main context.
                mainContext { onSuccess() }
            } catch (ex: IOException) {
                // IOException is the only failure that records the request for a later retry.
                lastSnpUpdateRequest = Pair(snpItem, onSuccess)

                mainContext { dispatchStates(itemUpdateErrorRetryState) }
            } catch (ex: ShopAndPayService.Companion.OrderCancelledException) {
                mainContext { dispatchStates(orderCancelledState) }
            } catch (ex: ShopAndPayService.Companion.UnsuccessfulResponseException) {
                handleServerErrorException(deliveryId, orderMerchantId, snpItem)
            } catch (ex: CancellationException) {
                // Rethrowing keeps coroutine cancellation propagating instead of letting the
                // generic Exception branch treat it as a server error.
                throw ex
            } catch (ex: Exception) {
                handleServerErrorException(deliveryId, orderMerchantId, snpItem)
            }
        }
    }

    @ExposeForTestSpy
    private val initialState get() =
        SNPContactDinerState(
            quantityText = "${snpItem?.totalQuantity}x",
            imageUrl = snpItem?.photoUrl,
            itemName = snpItem?.name,
            itemCost = itemCost,
            labels = MviMessage.packageOneTimePayload(context.resources.getTextArray(R.array.snp_contact_diner_labels))
        )

    @ExposeForTestSpy
    private val itemCost get() = (snpItem?.cost ?: 0).formatPenniesAsCurrency()

    @ExposeForTestSpy
    private val lookupErrorState get() =
        SNPContactDinerState(
            quantityText = "",
            imageUrl = "",
            itemName = "",
            itemCost = "",
            labels = null,
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.LOOKUP_ERROR))
        )

    @ExposeForTestSpy
    private val itemUpdateErrorRetryState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.ITEM_UPDATE_ERROR_RETRY))
    )

    private val orderCancelledState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.ORDER_CANCELLED))
    )

    @ExposeForTestSpy
    private val finishState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.FINISH))
    )

    @ExposeForTestSpy
    private fun getSendTextState(isFirstMessage: Boolean) = state.copy(
        textDinerAction = MviMessage.packageOneTimePayload(TextDinerAction(maskedPhoneNumber, getTextMessage(isFirstMessage)))
    )

    @ExposeForTestSpy
    private val showConfirmationDialogState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.CONFIRMATION_DIALOG))
    )

    @ExposeForTestSpy
    private val showCheckShoppingListState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.CHECK_SHOPPING_LIST))
    )

    /**
     * Every state built with copy starts from the cached state, or from initialState when nothing
     * has been cached yet.
     */
    @ExposeForTestSpy
    private val state: SNPContactDinerState get() = getFromCache(SNPContactDinerState::class) ?: initialState

    @ExposeForTestSpy
    private val theresAProblemState get() = state.copy(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.THERES_A_PROBLEM, deliveryId))
    )

    @ExposeForTestSpy
    private fun getTextMessage(isFirstMessage: Boolean): String {
        val brandName = delivery?.brandName ?: "Garvotia"
        val driverName = driverName
        val storeName = delivery?.pickup?.name ?: "{{STORE_NAME}}"
        val itemName = snpItem?.name ?: "{{ITEM_NAME}}"

        return when (isFirstMessage) {
            true -> {
                appContext.getString(R.string.snp_item_sub_first_contact, brandName, driverName, storeName, itemName)
            }
            false -> {
                appContext.getString(R.string.snp_item_sub_subsequent_contact, storeName, itemName)
            }
        }
    }
}
