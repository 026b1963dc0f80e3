/*
 * Builds the POST request that closes an unresponsive-diner flaw for one delivery, with an empty
 * JSONObject as its body and the URL taken from the annotated string resource.
 */
package com.garvotia.driver.tasks.unresponsive_diner.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall

import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_unresponsive_diner_close_flaw)
class UnresponsiveDinerCloseFlawPostRequestCreator(private val deliveryId: String) :
    PostRequestCreator<JSONObject, JSONObject>(JSONObject()) {

    /**
     * The delivery id comes first and the fixed DRIVER_LEFT_FOOD code second; this creator sends
     * no other code.
     */
    override fun getParameterValues(): Array<String?> {
        return arrayOf(
            deliveryId,
            DRIVER_LEFT_FOOD
        )
    }

    companion object {
        private const val DRIVER_LEFT_FOOD = "DRIVER_LEFT_FOOD"
        private const val DRIVER_TOOK_FOOD = "DRIVER_TOOK_FOOD"
    }
}
