/*
 * Sends an authenticated POST that suspends a driver card by its id, then maps the JSON reply to a
 * DriverCard with Gson. The payload pairs the id with a card state, and getParameterValues returns
 * them as id, then state.
 */
package com.garvotia.driver.settings.network

import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.model.CardState
import com.garvotia.driver.model.DriverCard
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_deactivate_driver_card)
class DeactivateDriverCardPostRequestCreator(cardId: String) : PostRequestCreator<DeactivateDriverCardPostRequestCreator.Companion.DriverCardInfo, DriverCard>(DriverCardInfo(card_id = cardId)) {

    override fun includeBearerTokenInHeader(): Boolean {
        return true
    }

    override fun getParameterValues(): Array<Any> {
        return arrayOf(payload.card_id, payload.card_state)
    }

    override fun parseResponse(map: Map<String, String>?, response: JSONObject?): DriverCard {

        val gson = GsonBuilder().create()
        return gson.fromJson(response.toString(), DriverCard::class.java)
    }

    companion object {
        /**
         * card_state defaults to the name of CardState.SUSPENDED. The outer constructor passes
         * only the id, so every request built here carries that state.
         */
        data class DriverCardInfo(val card_id: String,
                                  val card_state: String = CardState.SUSPENDED.name)

    }
}
