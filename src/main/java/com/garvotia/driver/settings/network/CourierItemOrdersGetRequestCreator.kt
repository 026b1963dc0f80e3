/*
 * Fetches the courier's item orders with a GET and turns the response body into a list of
 * CourierItemOrder. parseResponse first decodes the raw bytes with the charset from the headers
 * and then hands the text to Gson.
 */
package com.garvotia.driver.settings.network

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garvotia.driver.R
import com.garvotia.driver.model.CourierItemOrder
import com.garvotia.driver.network.GetRequestCreator
import com.garvotia.driver.network.ServiceCall
import java.nio.charset.Charset

@ServiceCall(urlResource = R.string.url_courier_item_orders)
class CourierItemOrdersGetRequestCreator : GetRequestCreator<List<CourierItemOrder>>() {

    override fun parseResponse(response: NetworkResponse): List<CourierItemOrder> {
        val gson = GsonBuilder().create()
        val data = response.data
        // The charset comes from the Content-Type header. When the header names none, the body
        // is read as UTF-8.
        val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8"))
        val jsonString = String(data, charset)


        // The anonymous TypeToken subclass keeps the List's element type at runtime, so Gson
        // builds CourierItemOrder objects rather than generic maps.
        val listType = object : TypeToken<List<CourierItemOrder>>() { }.type
        return gson.fromJson<List<CourierItemOrder>>(jsonString, listType)
    }
}
