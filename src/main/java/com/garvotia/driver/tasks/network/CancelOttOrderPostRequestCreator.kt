/*
 * Defines a POST call to the URL string resource for cancelling an order. The call carries a
 * delivery id and a flaw type, and its body is an empty marker object.
 */
package com.garvotia.driver.tasks.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall

import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_ott_cancel_order)
class CancelOttOrderPostRequestCreator(
        private val deliveryId: String,
        private val flawType: FlawType) : PostRequestCreator<CancelOttOrderPostRequestCreator.CancelOttOrder, JSONObject>(CancelOttOrder()) {

    class CancelOttOrder

    /**
     * Values are returned in declaration order: the delivery id first, then the flaw type.
     */
    override fun getParameterValues(): Array<Any?> {
        return arrayOf(deliveryId, flawType)
    }
}
