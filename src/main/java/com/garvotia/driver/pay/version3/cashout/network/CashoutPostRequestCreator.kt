/*
 * Builds the POST request that asks for a cash-out of a given amount and turns the JSON reply into
 * a CashoutResponse. The amount is wrapped in a CashoutRequest payload handed to the base class,
 * and getParameterValues returns that amount as its only parameter value. parseResponse maps a
 * non-empty body to a Disbursement marked SUCCESS, and anything else to OTHER with no
 * disbursement.
 */
package com.garvotia.driver.pay.version3.cashout.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import com.garvotia.driver.pay.version3.cashout.model.Disbursement
import com.garvotia.driver.pay.version3.cashout.network.CashoutPostRequestCreator.Companion.CashoutRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_cashout)
@Instrumented
class CashoutPostRequestCreator(amount: Long) : PostRequestCreator<CashoutRequest, CashoutResponse>(CashoutRequest(amount)) {

    companion object {
        data class CashoutRequest(val amount: Long)
    }

    override fun getParameterValues() = arrayOf(payload.amount)

    override fun parseResponse(headers: MutableMap<String, String>?, json: JSONObject?): CashoutResponse {
        val json2 = json
        // A null body or an empty JSON object is never parsed; both yield OTHER with a null
        // disbursement.
        return if (json2 != null && json2.length() > 0) {
            // The snake_case policy maps a JSON key such as "some_field" onto a Disbursement field
            // named someField.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            CashoutResponse(
                    gson.fromJson(json2.toString(), Disbursement::class.java),
                    CashoutResponseType.SUCCESS)
        } else {
            CashoutResponse(null, CashoutResponseType.OTHER)
        }
    }
}
