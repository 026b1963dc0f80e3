/*
 * Turns the driver card shipping-status request into screen states. A FetchData intent dispatches
 * a loading state, fetches courier orders on the IO dispatcher, then switches to the main
 * dispatcher to dispatch either an order state or an error state. The order state is built from
 * the first non-null order only: its ordered and shipped dates are formatted, with fallback
 * strings where needed, and a carrier tracking link is derived from the shipping service name.
 * Coroutines run in this model's own scope, whose context joins the IO dispatcher with a job
 * created at construction.
 */
package com.garvotia.driver.neon.account.driverCard.model

import android.content.res.Resources
import com.garvotia.api.driverCard.models.response.CourierItemOrder
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDriverCardShippingStatusBinding
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.IDriverCardService
import java.io.IOException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.joda.time.DateTime

class DriverCardShippingStatusModel(
        val resources: Resources,
        private val driverCardService: IDriverCardService
) : BaseModel<DriverCardShippingStatusIntents, DriverCardShippingStatusState>(), CoroutineScope {

    lateinit var binding: FragmentDriverCardShippingStatusBinding

    companion object {
        /**
         * Service names are matched by exact, case-sensitive equality through contains, so "UPS
         * Ground" selects the UPS link but "ups ground" selects no link.
         */
        private val SHIPPING_SERVICE_UPS_VALUES = arrayOf(
                "UPS Ground"
                ,"UPS Standard"
                ,"UPS 2nd Day Air"
                ,"UPS 2nd Day Air AM"
                ,"UPS Next Day Air"
                ,"UPS Next Day Air Early AM"
                ,"UPS Next Day Air Saver"
                ,"UPS 3 Day Select")

        private val SHIPPING_SERVICE_USPS_VALUES = arrayOf(
                "USPS First Class mail")
    }

    override fun publish(intent: DriverCardShippingStatusIntents) {
        when (intent) {
            is DriverCardShippingStatusIntents.FetchData -> fetchData()
        }
    }

    private var job: CompletableJob
    /**
     * Each read combines the IO dispatcher with the same job, so every coroutine launched here is
     * a child of that one job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    init {
        job = Job()
    }

    /**
     * The loading state is dispatched synchronously before the request starts, so the screen shows
     * progress while the IO coroutine runs.
     */
    private fun fetchData() {
        dispatchStates(buildLoadingState())
        launch {
            try {
                val courierItemOrderList = driverCardService.requestShippingStatus()
                withContext(Dispatchers.Main) {
                    // filterNotNull drops null entries, while a null list stays null and is turned
                    // into the empty no-order state.
                    dispatchStates(buildItemOrderState(courierItemOrderList?.filterNotNull()))
                }
            } catch (ioException: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(buildErrorState())
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchStates(buildErrorState())
                }
            }
        }
    }

    fun buildLoadingState(): DriverCardShippingStatusState {
        return DriverCardShippingStatusState(loading = true)
    }

    fun buildErrorState(): DriverCardShippingStatusState {
        return DriverCardShippingStatusState(errorLoading = true)
    }

    fun buildItemOrderState(itemOrderList: List<CourierItemOrder>?): DriverCardShippingStatusState {

        // A null or empty list gives the default state, with hasOrder false and loading cleared;
        // otherwise only the first order is shown.
        return if (itemOrderList?.isNotEmpty() == true) {
            val itemOrder = itemOrderList[0]

            // A missing date and a date that DateTime.parse rejects both produce the same fallback
            // text.
            val orderedOnText = itemOrder.orderDate?.let { orderedOn ->
                try {
                    val orderedOnDateTime = DateTime.parse(orderedOn)
                    TimeHelper.formatMonthSlashDaySlashYear(
                            orderedOnDateTime)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    resources.getString(R.string.driver_card_shipping_status_ordered_on_fallback)
                }
            } ?: resources.getString(R.string.driver_card_shipping_status_ordered_on_fallback)

            val shippedOnText = itemOrder.shippedDate?.let { shippedOn ->
                try {
                    val shippedOnDateTime = DateTime.parse(shippedOn)
                    TimeHelper.formatMonthSlashDaySlashYear(
                            shippedOnDateTime)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    resources.getString(R.string.driver_card_shipping_status_shipped_on_fallback)
                }
            } ?: resources.getString(R.string.driver_card_shipping_status_shipped_on_fallback)

            // Visibility depends only on the shipped date being present, so a present but
            // unparseable value still shows the row, with its fallback text.
            val showShippedOn = itemOrder.shippedDate != null
            // capitalize changes only the first character, so "in transit" becomes "In transit"; a
            // missing status uses the fallback string.
            val shippingStatus = itemOrder.shippingStatus?.capitalize()
                    ?: resources.getString(R.string.driver_card_shipping_status_shipping_status_fallback)

            val trackingUrl = buildTrackingUrl(itemOrder)

             DriverCardShippingStatusState(
                    hasOrder = true,
                    orderedOnText = orderedOnText,
                    showShippedOn = showShippedOn,
                    shippedOnText = shippedOnText,
                    shippingStatusText = shippingStatus,
                    trackingUrl = trackingUrl)
        } else {
             DriverCardShippingStatusState()
        }
    }

    /**
     * Returns null when the order, service or tracking id is missing, or when the service is in
     * neither list; otherwise the tracking id is formatted into the carrier's string resource.
     */
    fun buildTrackingUrl(itemOrder: CourierItemOrder?) : String? {
        var trackingUrl : String? = null
        if (itemOrder?.shippingService != null && itemOrder.trackingId != null) {
            when {
                SHIPPING_SERVICE_UPS_VALUES.contains(itemOrder.shippingService) -> {
                    trackingUrl = resources.getString(R.string.driver_card_shipping_status_ups_url,
                            itemOrder.trackingId)
                }
                SHIPPING_SERVICE_USPS_VALUES.contains(itemOrder.shippingService) -> {
                    trackingUrl = resources.getString(R.string.driver_card_shipping_status_usps_url,
                            itemOrder.trackingId)
                }
            }
        }
        return trackingUrl
    }
}
