/*
 * Builds a POST request for the reject-offer URL resource, bound through its annotation, with an
 * empty JSON object as the body.
 */
package com.garvotia.driver.offer.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_reject_offer_v2)
class RejectOfferV2RequestCreator(val offerId: String): PostRequestCreator<JSONObject, JSONObject>(JSONObject()) {
    /**
     * Returns a one-element array holding the offer id.
     */
    override fun getParameterValues(): Array<Any> {
        return arrayOf(offerId)
    }
}
