/*
 * Fetches the disbursement state with a GET request and decodes the raw Volley response body into
 * a DisbursementState. The bytes are turned into a string using the response's charset, then
 * parsed by Gson. A null response yields a default-constructed DisbursementState instead of an
 * error.
 */
package com.garvotia.driver.pay.version3.cashout.network

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.network.GetRequestCreator
import com.garvotia.driver.network.ServiceCall
import com.garvotia.driver.pay.version3.cashout.model.DisbursementState
import com.newrelic.agent.android.instrumentation.Instrumented
import java.nio.charset.Charset

@ServiceCall(urlResource = R.string.url_disbursement_state)
@Instrumented
class DisbursementStateGetRequestCreator : GetRequestCreator<DisbursementState>() {

    override fun parseResponse(response: NetworkResponse?): DisbursementState {
        response?.let {
            // The body is decoded with the charset named in the response headers. When no charset
            // is named, UTF-8 is used.
            val jsonString = String(
                    it.data,
                    Charset.forName(HttpHeaderParser.parseCharset(it.headers, "utf-8")))
            // Unlike the cash-out parser, Gson runs here with default field naming, so JSON keys
            // must match the DisbursementState field names exactly.
            return GsonBuilder().create().fromJson(jsonString, DisbursementState::class.java)
        }
        return DisbursementState()
    }
}
