/*
 * Builds the POST request that closes an unresponsive-diner flaw with free text, wrapping the
 * caller's description in a Description object that becomes the request body while only the
 * delivery id is passed as a parameter value.
 */
package com.garvotia.driver.tasks.unresponsive_diner.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall

import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_unresponsive_diner_close_flaw_with_description)
class UnresponsiveDinerCloseFlawWithDescriptionPostRequestCreator(
    private val deliveryId: String,
    private val description: String
) : PostRequestCreator<
        UnresponsiveDinerCloseFlawWithDescriptionPostRequestCreator.Companion.Description,
        JSONObject
        >(Description(description)) {
    override fun getParameterValues(): Array<String> {
        return arrayOf(deliveryId)
    }

    companion object {
        /**
         * The description text is held under the property named instructions.
         */
        data class Description(val instructions: String)
    }
}
