/*
 * Describes a POST request created with an empty JSON object, with the delivery ID as its only
 * parameter value.
 */
package com.garvotia.driver.network

import com.garvotia.driver.R
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_mark_ott_order_placed)
class MarkOttOrderPlacedRequest(
    val deliveryId: String
) : PostRequestCreator<JSONObject, JSONObject>(JSONObject()) {
    override fun getParameterValues(): Array<String> = arrayOf(deliveryId)
}
