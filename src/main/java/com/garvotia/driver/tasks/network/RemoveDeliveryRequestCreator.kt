/*
 * Defines a POST call to the remove-delivery URL resource. The body is an empty JSONObject and the
 * only parameter is the delivery id.
 */
package com.garvotia.driver.tasks.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall

import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_remove_delivery_request)
class RemoveDeliveryRequestCreator(
        val deliveryId: String) : PostRequestCreator<JSONObject, JSONObject>(JSONObject()) {

    /**
     * The only parameter value is the delivery id.
     */
    override fun getParameterValues(): Array<Any?> {
        return arrayOf(deliveryId)
    }
}
