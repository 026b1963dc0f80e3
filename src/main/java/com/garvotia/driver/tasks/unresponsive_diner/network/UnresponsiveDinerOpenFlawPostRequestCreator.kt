/*
 * Builds the POST request that opens an unresponsive-diner flaw for a delivery, with an empty
 * JSONObject body and the delivery id as its only parameter value.
 */
package com.garvotia.driver.tasks.unresponsive_diner.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall

import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_unresponsive_diner_open_flaw)
class UnresponsiveDinerOpenFlawPostRequestCreator(private val deliveryId: String) :
    PostRequestCreator<JSONObject, JSONObject>(JSONObject()) {

    override fun getParameterValues(): Array<String?> {
        return arrayOf(deliveryId)
    }
}
