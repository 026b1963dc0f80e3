/*
 * Builds a POST request for the offer acknowledgement URL resource, sending an empty
 * OfferAcknowledgement as the body and choosing the polling retry policy.
 */
package com.garvotia.driver.offer.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.RetryPolicyType
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_acknowledge_offer)
class OfferAcknowledgementRequestCreator(private var offerId: String)
    : PostRequestCreator<OfferAcknowledgementRequestCreator.OfferAcknowledgement, JSONObject>(OfferAcknowledgement()) {

    /**
     * Body type with no properties; a fresh instance is handed to the superclass.
     */
    class OfferAcknowledgement

    override fun getParameterValues(): Array<Any> {
        return arrayOf(offerId)
    }

    /**
     * Overrides the retry policy with the polling variant.
     */
    override fun getRetryPolicyType(): RetryPolicyType {
        return RetryPolicyType.POLLING_RETRY_POLICY
    }
}
