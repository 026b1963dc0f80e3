package com.garvotia.api.interceptor

import com.garvotia.common.util.PXManagerUtil
import com.evreren.mobile_sdk.EvreRen
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds the EvreRen headers to every request and lets EvreRen inspect failed responses.
 * The consumed body of a failed response is rebuilt, or replaced by the EvreRen blocked error body.
 */
class EvreRenInterceptor : Interceptor {
    /**
     * Headers from PXManagerUtil are added, not set, so any same-named header already on the
     * request is kept alongside them.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithPXHeaders = chain.request().newBuilder().apply {
            for (pxHeader in PXManagerUtil.getPXHeaders()) {
                addHeader(pxHeader.key, pxHeader.value)
            }
        }.build()
        var response = chain.proceed(requestWithPXHeaders)
        // Only failed responses are read; successful bodies pass through unread and still stream.
        if (!response.isSuccessful) {
            // string() reads the whole body and closes it, so every branch below must attach a new
            // body.
            val responseBodyJson = response.body?.string()
            responseBodyJson?.let {
                // When EvreRen reports the response as its own, the body becomes the SDK's
                // blocked error body; otherwise the read text is restored.
                if (EvreRen.handleResponse(it, null, { })) {
                    val modBody = EvreRen.blockedErrorBody().toResponseBody()
                    response = response.newBuilder().body(modBody).build()
                } else {
                    // The original body was consumed above, so it is rebuilt from the read string
                    val modBody = it.toResponseBody()
                    response = response.newBuilder().body(modBody).build()
                }
            }
        }
        return response
    }
}
