/*
 * Defines a GET call to the future-tasks URL resource. The response body is decoded as UTF-8 text
 * and turned into a FutureTaskInfo by Gson, through New Relic's instrumentation wrapper.
 */
package com.garvotia.driver.tasks.network

import com.android.volley.NetworkResponse
import com.google.gson.GsonBuilder
import com.garvotia.driver.R
import com.garvotia.driver.network.GetRequestCreator
import com.garvotia.driver.network.ServiceCall
import com.garvotia.driver.tasks.model.FutureTaskInfo
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.nio.charset.StandardCharsets

@ServiceCall(urlResource = R.string.url_future_tasks)
@Instrumented
class FutureTaskRequestCreator : GetRequestCreator<FutureTaskInfo>() {

    /**
     * With no response, this returns a FutureTaskInfo built from two nulls instead of throwing.
     * Otherwise it builds a new default Gson on every call.
     */
    override fun parseResponse(response: NetworkResponse?): FutureTaskInfo {
        return if (response != null) GsonInstrumentation.fromJson(GsonBuilder().create(), String(response.data, StandardCharsets.UTF_8), FutureTaskInfo::class.java) as FutureTaskInfo else FutureTaskInfo(null,null)
    }
}
