/*
 * Builds an authenticated POST to the courier item orders URL that requests a driver card. The
 * payload's default item value is also the only parameter value, and the bearer token is included
 * in the header.
 */
package com.garvotia.driver.settings.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_courier_item_orders)
class GetANewCardPostRequestCreator :
    PostRequestCreator<GetANewCardPostRequestCreator.Companion.Data, JSONObject>(
        GetANewCardPostRequestCreator.Companion.Data()
    ) {

    override fun getParameterValues(): Array<Any> = arrayOf(payload.item)

    override fun includeBearerTokenInHeader(): Boolean = true

    companion object {
        data class Data(val item: String = "DRIVER_CARD")
    }
}
