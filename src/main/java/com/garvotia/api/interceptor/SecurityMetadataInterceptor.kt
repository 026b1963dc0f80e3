/*
 * Lets each matching setter fill the provider's shared metadata map before the request proceeds
 * unchanged. The setters run in list order, so a later match can overwrite keys that an earlier
 * one wrote.
 */
package com.garvotia.api.interceptor

import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider
import com.garvotia.common.grubApi.SecurityMetadataSetter
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

import okhttp3.Interceptor
import okhttp3.Response

@ExcludeFromJacocoGeneratedReport
class SecurityMetadataInterceptor(
    private val securityMetadataProvider: SecurityMetadataProvider,
    private val securityMetadataSetterList: List<SecurityMetadataSetter>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        securityMetadataSetterList.forEach { securityMetadataSetter ->
            val targetEndpointMatches =
                securityMetadataSetter.targetEndpoints
                    .filter { endpoint ->
                        request.url.encodedPath.contains(endpoint)
                    }
            // A setter applies once when any endpoint is a substring of the encoded path; for
            // example, "/login" matches "/v1/login/verify".
            if (targetEndpointMatches.isNotEmpty()) {
                applySecurityMetadata(securityMetadataSetter)
            }
        }
        return chain.proceed(request)
    }

    private fun applySecurityMetadata(securityMetadataSetter: SecurityMetadataSetter) {
        // If the provider's metadata is not a mutable map, the setter is skipped.
        if (securityMetadataProvider.securityMetadata is MutableMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val securityMetadata = securityMetadataProvider.securityMetadata as MutableMap<String, String>
            securityMetadataSetter.applySecurityMetadata(securityMetadata)
        }
    }
}
