/*
 * Passes each request down the chain unchanged and returns its response, after walking the
 * response's priorResponse links.
 */
package com.garvotia.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        retryCount(response)
        return response
    }

    private fun retryCount(response: Response): Int {
        var result = 0
        var temp: Response? = response
        // Each link is one earlier response, from a redirect or auth retry, so two links give 2.
        while (temp!!.priorResponse != null) {
            result++
            temp = temp.priorResponse
        }
        return result
    }
}
