/*
 * Builds and dispatches the states of the driver home bottom sheet: the empty sheet, the
 * future-deliveries sheet, and the active-delivery sheet. After the first view registers, the
 * model observes active accepted offers. Each emission replaces the stored offer list and rebuilds
 * the active state from the first offer's active delivery. Repository work runs on this model's
 * IO-backed scope and is dispatched back on the main thread. Taps on navigate, details or the
 * indicator read the last cached active state and dispatch a modified copy. The translation flag
 * is shared mutable state that every rebuild of the instructions text reads.
 */
package com.garvotia.driver.home.bottomSheet

import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.driver.helpers.address
import com.garvotia.driver.helpers.address2
import com.garvotia.driver.helpers.backlogTaskType
import com.garvotia.driver.helpers.city
import com.garvotia.driver.helpers.lat
import com.garvotia.driver.helpers.lng
import com.garvotia.driver.helpers.shortConcatenatedAddress
import com.garvotia.driver.helpers.state
import com.garvotia.driver.helpers.title
import com.garvotia.driver.helpers.zip
import com.garvotia.driver.helpers.isReturnTask
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.toggles.Toggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/**
 * Model for the home bottom sheet
 */
class HomeBottomSheetModel(private val driverRepo: IDriverRepository,
                           private val deliveryRepo: IDeliveryRepository,
                           private val tasksV2AnalyticsHelper: TasksV2AnalyticsHelper,
                           private val translationHelper: TranslationHelper) :
  BaseModel<HomeBottomSheetIntents, HomeBottomSheetStates>(),
  CoroutineScope {

  /**
   * Parent job of this model's own scope, so every launch here runs on Dispatchers.IO under it.
   */
  private var job = Job()
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO + job

  /**
   * Replaced as a whole by each emission of observeActiveAcceptedOffers, and only its first entry
   * is ever read. An empty list therefore means no current delivery, and the delivery-based
   * handlers dispatch nothing.
   */
  private var activeOffers = listOf<AcceptedOffer>()

  /**
   * Starts from the language-support toggle at construction. onTranslateTextTapped flips it, and
   * the value carries over across deliveries until flipped again.
   */
  var showTranslatedText: Boolean = Toggles.LanguageSupportToggle.isFeatureOn()

  fun getEmptyHomeBottomSheet(clockedIn: Boolean): HomeBottomSheetStates.EmptyHomeBottomSheetState {
    return HomeBottomSheetStates.EmptyHomeBottomSheetState(
      clockedIn,
      getEmptyBodyText(clockedIn)
    )
  }

  /**
   * Suspends only for the optional translation of the special instructions. All other fields come
   * straight from the delivery or the translation helper, so rebuilding after the flag flips
   * changes only the instructions text and the button copy.
   */
  suspend fun getActiveBottomSheetState(delivery: Delivery): HomeBottomSheetStates.ActiveHomeBottomSheetState {
    val headerText = getActiveBottomSheetHeaderText(delivery)
    val specialInstructions = getDisplayedSpecialInstructions(delivery)
    val title = delivery.title
    val orderIndicator = getOrderIndicator(delivery)
    val address = delivery.shortConcatenatedAddress
    val deliveryId = delivery.id
    val translateButtonText = translationHelper.getTranslateTextButtonCopy(context, showTranslatedText)
    val translateTextButtonIsVisible = translationHelper.isTranslationAvailable

    return HomeBottomSheetStates.ActiveHomeBottomSheetState(
      headerText,
      specialInstructions,
      title,
      address,
      orderIndicator,
      null,
      null,
      deliveryId,
      translateTextButtonIsVisible,
      translateButtonText
    )
  }

  /**
   * Only the two resume intents re-fetch from repositories. The active sheet has no resume intent;
   * it is rebuilt only by the offers flow and by the translate tap.
   */
  override fun publish(intent: HomeBottomSheetIntents) {
    when (intent) {
      is HomeBottomSheetIntents.ResumeEmptyBottomSheetIntent -> dispatchEmptyHomeBottomSheet()
      HomeBottomSheetIntents.ResumeFutureBottomSheetIntent -> dispatchFutureHomeBottomSheet()
      HomeBottomSheetIntents.ToggleVisibilityOrderIndicatorDetails -> onToggleVisibilityOrderIndicatorDetails()
      HomeBottomSheetIntents.ViewMoreDetailsIntent -> onViewMoreDetails()
      HomeBottomSheetIntents.NavigateIntent -> onNavigate()
      HomeBottomSheetIntents.TranslateTextIntent -> onTranslateTextTapped()
    }
  }

  /**
   * With no current delivery nothing is dispatched, so the sheet keeps its previous state. The
   * state is built on the IO scope and then handed to mainContext for dispatch.
   */
  private fun dispatchActiveHomeBottomSheet() {
    val activeDelivery = getCurrentDelivery()
    activeDelivery?.apply {
      launch {
        val homeBottomSheetState = getActiveBottomSheetState(this@apply)
        mainContext { dispatchStates(homeBottomSheetState) }
      }
    }
  }

  private fun dispatchEmptyHomeBottomSheet() {
    launch {
      // A null driver from fetch means no state is dispatched at all.
      driverRepo.fetch()?.let { driver ->
        withContext(Dispatchers.Main) {
          dispatchStates(getEmptyHomeBottomSheet(driver.clockedIn))
        }
      }
    }
  }

  private fun dispatchFutureHomeBottomSheet() {
    launch {
      driverRepo.fetch()?.let { driver ->
        val deliveries = deliveryRepo.fetchAllDeliveriesByType(Delivery.StorageType.FUTURE)
        withContext(Dispatchers.Main) {
          dispatchStates(HomeBottomSheetStates.FutureHomeBottomSheetState(driver.clockedIn, deliveries.filterNotNull()))
        }
      }
    }
  }

  private fun getActiveBottomSheetHeaderText(delivery: Delivery): String {
    // Checked before the general switch so that shop-and-pay pickups show the shop label instead
    // of the pickup label. Both labels are prefixed with the preferred pickup time.
    if (delivery.isShopAndPay && delivery.backlogTaskType == Backlog.TaskType.PICKUP) {
      return "${TimeConverter.mapTimestampToTime(delivery.times.preferredPickupTime)} ${context.getString(R.string.drive_home_bottom_sheet_shop_label)}"
    }

    val backlogTaskType = delivery.backlogTaskType
    return when (backlogTaskType) {
      Backlog.TaskType.PICKUP -> "${TimeConverter.mapTimestampToTime(delivery.times.preferredPickupTime)} ${context.getString(R.string.drive_home_bottom_sheet_pickup_label)}"
      // Returns carry no time prefix, only the label.
      Backlog.TaskType.RETURN -> context.getString(R.string.drive_home_bottom_sheet_return_label)
      Backlog.TaskType.DROPOFF -> "${TimeConverter.mapTimestampToTime(delivery.times.preferredDropoffTime)} ${context.getString(R.string.drive_home_bottom_sheet_dropoff_label)}"
    }
  }

  private fun getCurrentDelivery(): Delivery? {
    // Only the first accepted offer counts; any later offers are ignored for the sheet.
    return activeOffers.firstOrNull()?.getActiveDelivery()
  }

  private suspend fun getDisplayedSpecialInstructions(delivery: Delivery): String {
    val specialInstructions = getSpecialInstructionsForDelivery(delivery)
    // Translation happens only when the helper reports it available and the driver's flag is on.
    val shouldTranslate = translationHelper.isTranslationAvailable && showTranslatedText

    return if (shouldTranslate) {
      translationHelper.translate(specialInstructions)
    } else {
      specialInstructions
    }
  }

  private fun getEmptyBodyText(clockedIn: Boolean): String {
      return when(clockedIn) {
        true -> context.getString(R.string.empty_home_bottom_sheet_message_available)
        false -> context.getString(R.string.empty_home_bottom_sheet_message_unavailable)
      }
  }

  /**
   * Only pickups can get an indicator, and the checks run in order: shop-and-pay, then virtual
   * restaurant, then scheduled group order. For example, a pickup that is both shop-and-pay and
   * virtual restaurant shows the shop-and-pay indicator. Dropoffs and returns get null, which
   * makes the details toggle a no-op.
   */
  private fun getOrderIndicator(delivery: Delivery): HomeBottomSheetStates.OrderIndicator? {
    val backlogType = delivery.backlogTaskType
    return if (backlogType == Backlog.TaskType.PICKUP) {
      if (delivery.isShopAndPay) {
        return HomeBottomSheetStates.OrderIndicator(
          context.getString(R.string.snp_indicator),
          context.getString(R.string.snp_indicator_details)
        )
      }

      if (delivery.isVirtualRestaurant) {
        return HomeBottomSheetStates.OrderIndicator(
          context.getString(R.string.virtual_restaurant_indicator),
          context.getString(R.string.virtual_restaurant_indicator_details)
        )
      }
      if (delivery.isScheduledGroupOrder) {
        return HomeBottomSheetStates.OrderIndicator(
          context.getString(R.string.sgo_indicator),
          context.getString(R.string.multiple_meals_tooltip)
        )
      } else {
        null
      }
    } else {
      null
    }
  }

  private fun getSpecialInstructionsForDelivery(delivery: Delivery): String {
    val backlogTaskType = delivery.backlogTaskType
    return when (backlogTaskType) {
      // Null notes fall back to a fixed "no instructions" string, so this never returns null.
      Backlog.TaskType.PICKUP -> delivery.pickup.notes ?: context.getString(R.string.no_restaurant_instructions)
      Backlog.TaskType.RETURN -> context.getString(R.string.alcohol_return_no_instructions)
      Backlog.TaskType.DROPOFF -> delivery.dropoff.notes ?: context.getString(R.string.no_diner_instructions)
    }
  }

  private fun getTaskTypeForDeliveryId(delivery: Delivery): String {
    return when {
      // Return is checked first, so a return task is reported as RETURN even when its pickup is
      // completed. Any other delivery with a completed pickup counts as DROPOFF.
      delivery.isReturnTask() -> DeliveryStatus.RETURN
      delivery.pickupCompleted() -> DeliveryStatus.DROPOFF
      else -> DeliveryStatus.PICKUP
    }
  }

  private fun onActiveAcceptedOffersChanged(offers: List<AcceptedOffer>) {
    activeOffers = offers
    // Each emission of the offers flow triggers a full rebuild of the active state from the new
    // first offer.
    dispatchActiveHomeBottomSheet()
  }

  override fun onFirstViewRegistered() {
    super.onFirstViewRegistered()
    // Collection is bound to the lifecycle scope passed in. The map call is used only for its side
    // effect, and launchIn starts the collection.
    usingLifecycleScope {
      deliveryRepo
        .observeActiveAcceptedOffers()
        .map { onActiveAcceptedOffersChanged(it) }
        .launchIn(it)
    }
  }

  private fun onNavigate() {
    // Both the navigate action and the analytics call need a current delivery. The action also
    // needs a cached active state, but the analytics event is logged even when that state is
    // missing.
    getCurrentDelivery()?.apply {
      val activeDeliveryState =
        getFromCache(HomeBottomSheetStates.ActiveHomeBottomSheetState::class)
          as? HomeBottomSheetStates.ActiveHomeBottomSheetState

      activeDeliveryState?.let {
        // The address, coordinates and id are all read from the current delivery through the
        // helper extensions, not from the cached state.
        val navigationData =
          HomeBottomSheetStates.NavigationData(address,
            address2,
            NavigationAddress(address,
              address2,
              city,
              state,
              zip,
              lat,
              lng
            ),
            id)
        val newStates =
          it.copy(navigateAction = MviMessage.packageOneTimePayload(navigationData))
        dispatchStates(newStates)
      }

      tasksV2AnalyticsHelper.logButtonClickBottomSheetNavigate(id)
    }
  }

  private fun onToggleVisibilityOrderIndicatorDetails() {
    // Returns early when no active state is cached. Each call inverts showDetails on the cached
    // indicator, so two taps restore the original state.
    val currentState =
      getFromCache(HomeBottomSheetStates.ActiveHomeBottomSheetState::class)
        as? HomeBottomSheetStates.ActiveHomeBottomSheetState ?: return

    val currentIndicator = currentState.orderIndicator
    currentIndicator?.let {
      val updatedIndicator = it.copy(showDetails = !it.showDetails)
      val updatedState = currentState.copy(orderIndicator = updatedIndicator)
      dispatchStates(updatedState)
    }
  }

  private fun onTranslateTextTapped() {
    // The flag flips before the delivery is checked. With no current delivery the preference still
    // changes and takes effect at the next rebuild.
    showTranslatedText = !showTranslatedText
    val currentDelivery = getCurrentDelivery()
    currentDelivery?.apply {
      launch {
        // Logged only when there is a current delivery to rebuild.
        translationHelper.logTranslateTapped()
        val homeBottomSheetState = getActiveBottomSheetState(this@apply)
        mainContext { dispatchStates(homeBottomSheetState) }
      }
    }
  }

  private fun onViewMoreDetails() {
    // Follows the same pattern as onNavigate. The details payload is dispatched only when an
    // active state is cached, while the analytics event needs only a current delivery.
    getCurrentDelivery()?.apply {
      val activeDeliveryState =
        getFromCache(HomeBottomSheetStates.ActiveHomeBottomSheetState::class)
          as? HomeBottomSheetStates.ActiveHomeBottomSheetState?

      activeDeliveryState?.let {
        val navigationData =
          TaskNavigationData(deliveryOrderType.name,
            id,
            offerId,
            getTaskTypeForDeliveryId(this@apply)
          )

        val transitionData =
          it.copy(viewMoreDetailsAction = MviMessage.packageOneTimePayload(navigationData))
        dispatchStates(transitionData)
      }
      tasksV2AnalyticsHelper.logButtonClickBottomSheetTaskDetails(id, status)
    }
  }

  /**
   * Plain strings that getTaskTypeForDeliveryId passes as the task type in TaskNavigationData.
   */
  private object DeliveryStatus {
    const val PICKUP = "PICKUP"
    const val DROPOFF = "DROPOFF"
    const val RETURN = "RETURN"
  }
}
