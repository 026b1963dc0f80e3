/*
 * Sends an authenticated POST that activates a driver card for a holder name and the card number's
 * last four digits, then maps the JSON reply to a DriverCard with Gson. The two arguments are
 * wrapped in a DriverCardInfo that the base class keeps as payload. getParameterValues returns
 * them as name, then digits, and the URL comes from the ServiceCall string resource.
 */
package com.garvotia.driver.settings.network

import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.model.DriverCard
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_activate_driver_card)
class ActivateDriverCardPostRequestCreator(name: String, cardNumberLastFour: String) : PostRequestCreator<ActivateDriverCardPostRequestCreator.Companion.DriverCardInfo, DriverCard>(DriverCardInfo(name = name, cardNumberLastFour = cardNumberLastFour)) {

    override fun includeBearerTokenInHeader(): Boolean {
        return true
    }

    override fun getParameterValues(): Array<Any> {
        return arrayOf(payload.name, payload.cardNumberLastFour)
    }

    override fun parseResponse(map: Map<String, String>?, response: JSONObject?): DriverCard {

        val gson = GsonBuilder().create()
        return gson.fromJson(response.toString(), DriverCard::class.java)
    }

    companion object {
        data class DriverCardInfo(val name: String, val cardNumberLastFour: String)
    }
}
