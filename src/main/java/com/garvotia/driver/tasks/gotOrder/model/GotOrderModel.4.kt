package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.PnpOrderTypeService
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

// Starts the checkout session and initialises a delivery, including its background jobs.
// Members used here and declared elsewhere in the class:
//   fun dispatchStates(vararg states: GotOrderState)
//   private suspend fun checkConfirmDrinkCompletedFlow()
//   private suspend fun checkCouldContainDrinkCompletedFlow()
//   private suspend fun checkPlaceOrderCompletedFlow()
//   private suspend fun checkUnavailableItemTextSent(deliveryId: String)
//   fun dispatchCurrentState(delivery: Delivery)
//   val checkoutNetworkErrorState: GotOrderState
//   val checkoutServerErrorState: GotOrderState
//   val fullScreenLoadingState: GotOrderState
//   var pnpOrderType: PnpOrderType.Type
//   var receiptCount: Int
//   var thumbnailToPhotoUriMap: HashMap<Uri, Uri>
class GotOrderModel(
    private val deliveryRepo: IDeliveryRepository,
    private val universalCheckoutManager: UniversalCheckoutManager,
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    private val pnpOrderTypeService: PnpOrderTypeService,
    private val digitalCardManager: DigitalCardManager,
    private val ucoAnalyticsHelper: UCOAnalyticsHelper
) : BaseModel<GotOrderIntent, GotOrderState>() {
    internal var deliveryId: String? = null
    private var offerId: String? = null

    private var digitalCard: Card? = null

    private var placeOrderFlowCompletedJob: Job? = null
    private var confirmDrinkFlowCompletedJob: Job? = null
    private var checkDrinkFlowCompletedJob: Job? = null
    private var unavailableItemTextSentJob: Job? = null
    private var pnpOrderTypeJob: Job? = null
    private var digitalCardJob: Job? = null

    internal fun initCheckoutSession(delivery: Delivery) {
        launch {
            dispatchStates(fullScreenLoadingState)
            // IOException must be caught before the generic Exception, or network timeouts would
            // be reported as server errors.
            try {
                universalCheckoutManager.getCheckoutSession(delivery.id)
                // The current state is dispatched only after the checkout session has been
                // fetched, so the loading state stays up until then.
                dispatchCurrentState(delivery)
            } catch (ioException: IOException) {
                ucoAnalyticsHelper.logCheckoutInstructionsNetworkTimeout(delivery.id)
                dispatchStates(checkoutNetworkErrorState)
            } catch (genericException: Exception) {
                ucoAnalyticsHelper.logCheckoutInstructionsServerError(delivery.id)
                dispatchStates(checkoutServerErrorState)
            }
        }
    }

    /**
     * Both ids are stored before any job starts, and each launch below runs independently, with no
     * order between them.
     */
    private fun initializeDelivery(offerId: String, deliveryId: String) {
        this.offerId = offerId
        this.deliveryId = deliveryId
        launch {
            photoAndThumbnailDataStore.getUrisAndCountForDelivery(
                deliveryId, PhotoAndThumbnailType.ORDER_RECEIPT
            ).also {
                // The photo map and receipt count come from one result, so they always match each
                // other.
                this@GotOrderModel.thumbnailToPhotoUriMap = it.first
                this@GotOrderModel.receiptCount = it.second
            }
        }
        placeOrderFlowCompletedJob = launch {
            checkPlaceOrderCompletedFlow()
        }

        confirmDrinkFlowCompletedJob = launch {
            checkConfirmDrinkCompletedFlow()
        }

        checkDrinkFlowCompletedJob = launch {
            checkCouldContainDrinkCompletedFlow()
        }

        unavailableItemTextSentJob = launch {
            checkUnavailableItemTextSent(deliveryId)
        }

        // Until this job completes, pnpOrderType keeps its earlier value.
        pnpOrderTypeJob = launch {
            pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId)
        }

        // digitalCard stays null until the wallet fetch returns.
        digitalCardJob = launch {
            digitalCard = digitalCardManager.fetchActiveCardFromWallet()
        }

        launch {
            // launchIn(this) ties the collection to this coroutine, so it keeps running for as
            // long as the flow emits.
            deliveryRepo.observeAcceptedOffersById(offerId)
                    .map(::onAcceptedOfferChanged)
                    .launchIn(this)
        }
    }

    /**
     * A null offer, or an offer without a delivery, dispatches nothing.
     */
    private fun onAcceptedOfferChanged(offer: AcceptedOffer?) {
        launch {
            offer?.delivery?.let { dispatchCurrentState(it) }
        }
    }
}
