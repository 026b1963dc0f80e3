/*
 * Fetches the driver's card with a GET and decodes the body into a single DriverCard through Gson.
 * The text is read with the charset named in the headers, or as UTF-8 when the headers name none.
 */
package com.garvotia.driver.settings.network

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.model.DriverCard
import com.garvotia.driver.network.GetRequestCreator
import com.garvotia.driver.network.ServiceCall
import java.nio.charset.Charset

@ServiceCall(urlResource = R.string.url_get_driver_card)
class DriverCardStatusGetRequestCreator : GetRequestCreator<DriverCard>(){

    override fun parseResponse(response: NetworkResponse): DriverCard {
        val gson = GsonBuilder().create()
        val data = response.data
        // With no charset in the headers, the body is read as UTF-8.
        val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8"))
        val jsonString = String(data, charset)

        // The body is mapped straight onto DriverCard, so it must hold one JSON object rather than
        // an array like the item orders response.
        return gson.fromJson<DriverCard>(jsonString, DriverCard::class.java)
    }

}
