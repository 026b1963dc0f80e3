package com.garvotia.driver.settings.drivercard

import androidx.databinding.BaseObservable
import com.android.volley.Response
import com.garvotia.driver.model.CourierItemOrder

/**
 * MVVM injection class for {@link DriverCardShippingStatusFragment}.
 */
class DriverCardShippingStatusViewModel(private val driverCardController: DriverCardController) : BaseObservable() {

    /**
     *
     * Gets list of courier item orders, pass it to the success listener given.
     * Handles errors via error listener given.
     *
     * @param successListener Passed the list of courier item orders from the request
     * @param errorListener Called if the request fails
     */
    fun getCourierItemOrders(successListener: Response.Listener<List<CourierItemOrder>>, errorListener: Response.ErrorListener) {
        // The orders are handed to the caller's listener unchanged. Failures go straight to the
        // caller's error listener.
        driverCardController.getCourierItemOrders(Response.Listener<List<CourierItemOrder>> { itemOrders -> successListener.onResponse(itemOrders) }, errorListener)
    }
}
