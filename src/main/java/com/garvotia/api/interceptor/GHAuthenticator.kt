/*
 * Retries requests rejected with 401 by refreshing tokens through ApiInfoProvider and resending
 * them with the new Authorization value, stopping after two earlier attempts. RefreshRequest is a
 * separate refresh payload serialized with Gson.
 */
package com.garvotia.api.interceptor

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Instrumented
class GHAuthenticator(private val infoProvider: ApiInfoProvider) : Authenticator {

    /**
     * Counts the chain of prior responses, so a first response gives 0.
     */
    private fun Response?.retryCount(): Int =
            generateSequence(this?.priorResponse) { response ->
                response.priorResponse
            }.count()

    override fun authenticate(route: Route?, response: Response): Request? =
            response.retryCount().takeIf {
                // Only requests that already carried Authorization are retried, and a response
                // with count 2 returns null, which ends retries.
                response.networkResponse?.code == 401 && it < 2 &&
                        response.request?.header("Authorization") != null
            }?.let {
                // A failed refresh or a null token also yields null, so OkHttp stops.
                if (infoProvider.refreshTokens()) {
                    infoProvider.bearerToken?.let {
                        response.request!!.newBuilder().header("Authorization", it).build()
                    }
                } else null
            }

    @Instrumented
    class RefreshRequest(
            var refresh_token: String,
            var client_id: String) {
        var brand = "GARVOTIA"

        val jsonString: String
            get() = gson.toJson(this)

        companion object {

            val gson = Gson()
        }
    }
}
