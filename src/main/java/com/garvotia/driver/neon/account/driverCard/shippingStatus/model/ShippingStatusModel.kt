/*
 * Loads the driver's card shipping order and turns it into screen state, then answers tracking
 * taps with a one-time navigation payload. When the first view registers, fetchData shows loading,
 * asks the driver card service for orders, and builds the state from the first order, or emits an
 * error navigation on any exception. That first order is kept in itemOrder, so a tracking tap can
 * carry a URL only after a fetch returned at least one order. Dates are reformatted, with fallback
 * text when they are absent or unparseable.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model

import com.garvotia.api.driverCard.models.response.CourierItemOrder
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.neon.account.driverCard.shippingStatus.intent.ShippingStatusIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.testing_common.ExposeForTestSpy
import org.joda.time.DateTime

class ShippingStatusModel(private val driverCardService: IDriverCardService) : BaseModel<ShippingStatusIntent, ShippingStatusState>() {

    /**
     * Carrier names are matched by exact string equality through `in`, so "UPS Ground" matches
     * while "ups ground" matches neither list.
     */
    private val SHIPPING_SERVICE_USPS_VALUES: Array<String> = arrayOf("USPS First Class mail")
    private val SHIPPING_SERVICE_UPS_VALUES: Array<String> = arrayOf(
            "UPS 2nd Day Air",
            "UPS 2nd Day Air AM",
            "UPS 3 Day Select",
            "UPS Ground",
            "UPS Next Day Air",
            "UPS Next Day Air Early AM",
            "UPS Next Day Air Saver",
            "UPS Standard"
    )

    /**
     * Stays null until a fetch returns a non-empty list; an empty result later does not clear it.
     */
    private var itemOrder: CourierItemOrder? = null

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates(): List<ShippingStatusState> {
        return listOf(ShippingStatusState())
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: ShippingStatusIntent) {
        launch {
            when (intent) {
                is ShippingStatusIntent.TrackingLinkClickedIntent -> updateState { setShowTrackingState(it, itemOrder) }
            }
        }
    }

    /**
     * Picks the carrier URL template and fills in trackingId; a null service or a name in neither
     * array gives null.
     */
    @ExposeForTestSpy
    private fun buildTrackingUrl(itemOrder: CourierItemOrder?): String? =
            when (itemOrder?.shippingService) {
                in SHIPPING_SERVICE_UPS_VALUES -> context.getString(R.string.driver_card_shipping_status_ups_url, itemOrder?.trackingId)
                in SHIPPING_SERVICE_USPS_VALUES -> context.getString(R.string.driver_card_shipping_status_usps_url, itemOrder?.trackingId)
                else -> null
            }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            fetchData()
        }
    }

    private suspend fun fetchData() {
        // Set before the request so the view shows progress; the success path builds a fresh state
        // instead of copying this one.
        updateState { setLoadingState(it) }
        try {
            val itemOrderList = driverCardService.requestShippingStatus()
            updateState { getItemOrderState(itemOrderList) }
        } catch (ex: Exception) {
            // Any exception from the request or from building the state ends loading and sends
            // SHOW_ERROR once.
            updateState { setNavState(it, NavAction.SHOW_ERROR) }
        }
    }

    @ExposeForTestSpy
    private fun getItemOrderState(itemOrderList: List<CourierItemOrder?>?): ShippingStatusState {
        // A null or empty list gives the default state.
        return if (!itemOrderList.isNullOrEmpty()) {
            // Only the first element is used, and it may itself be null: then hasOrder is still
            // true, both dates and the status use fallback text, and the shipped row and tracking
            // are hidden.
            itemOrder = itemOrderList[0]
            // A malformed date string makes DateTime.parse throw IllegalArgumentException, which
            // shows the same fallback text as a missing date.
            val orderDate = itemOrder?.orderDate?.let {
                try {
                    TimeHelper.formatMonthSlashDaySlashYear(DateTime.parse(it))
                } catch (e: IllegalArgumentException) {
                    context.getString(R.string.driver_card_shipping_status_ordered_on_fallback)
                }
            } ?: context.getString(R.string.driver_card_shipping_status_ordered_on_fallback)
            val shippedDate = itemOrder?.shippedDate?.let {
                try {
                    TimeHelper.formatMonthSlashDaySlashYear(DateTime.parse(it))
                } catch (e: IllegalArgumentException) {
                    context.getString(R.string.driver_card_shipping_status_shipped_on_fallback)
                }
            } ?: context.getString(R.string.driver_card_shipping_status_shipped_on_fallback)
            // showShippedOn checks the raw shippedDate, so an unparseable date still shows the row
            // with fallback text.
            ShippingStatusState(ShippingStatusUiState(
                    hasOrder = true,
                    orderedOnText = orderDate,
                    showShippedOn = itemOrder?.shippedDate != null,
                    shippedOnText = shippedDate,
                    shippingStatusText = itemOrder?.shippingStatus?.capitalize()
                            ?: context.getString(R.string.driver_card_shipping_status_shipping_status_fallback),
                    showTracking = showTracking(itemOrder)
            ))
        } else {
            ShippingStatusState()
        }
    }

    @ExposeForTestSpy
    private fun setLoadingState(state: ShippingStatusState) =
            state.copy(uiState = state.uiState.copy(loading = true))

    @ExposeForTestSpy
    private fun setNavState(state: ShippingStatusState, navAction: NavAction) =
            state.copy(
                    uiState = state.uiState.copy(loading = false),
                    navData = MviMessage.packageOneTimePayload(NavData(navAction))
            )

    /**
     * Uses the order stored at tap time, so a tap before any order loads sends SHOW_TRACKING with
     * a null URL.
     */
    @ExposeForTestSpy
    private fun setShowTrackingState(state: ShippingStatusState, itemOrder: CourierItemOrder?) =
            state.copy(
                    uiState = state.uiState.copy(loading = false),
                    navData = MviMessage.packageOneTimePayload(NavData(
                            navAction = NavAction.SHOW_TRACKING,
                            trackingUrl = buildTrackingUrl(itemOrder)
                    ))
            )

    /**
     * Only checks for non-null values, so an unlisted carrier still shows tracking, and a tap then
     * yields a null URL.
     */
    @ExposeForTestSpy
    private fun showTracking(itemOrder: CourierItemOrder?): Boolean =
            itemOrder?.shippingService != null && itemOrder.trackingId != null
}
