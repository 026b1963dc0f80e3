package com.garvotia.android.platform.api.android.sessionfeatures

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An HTTP interceptor which adds the features of a [SessionFeatures] instance as a header to requests.
 * The session interceptor only intercepts requests to the allowed hosts and their subdomains
 */
class SessionFeaturesHttpRequestInterceptor(
        private val sessionFeatures: SessionFeatures,
        private val allowedHosts: List<String> = listOf("garvotia.com", "seamless.com")
) : Interceptor
{
    private companion object {
        const val SESSION_FEATURES_HEADER = "x-gh-features"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest = chain.request()

        val requestHost = originalRequest.url.host

        // Skip this request if its host is not allowed
        if (!shouldInterceptRequest(requestHost, allowedHosts)) {
            return chain.proceed(originalRequest)
        }

        val features = sessionFeatures.getAllFeatures()

        // With no features, the request goes out unchanged instead of carrying an empty header.
        if (features.isEmpty()) {
            return chain.proceed(originalRequest)
        }

        // Create the session features header
        val sessionFeaturesHeader = createSessionFeaturesHeader(features)

        // Add the new session features header
        return chain.proceed(originalRequest.newBuilder().header(SESSION_FEATURES_HEADER, sessionFeaturesHeader).build())
    }

    /**
     * Given a set of session features, return a session features HTTP header string
     * @param features Features to be formatted for this header
     */
    private fun createSessionFeaturesHeader(features: Map<SessionFeatureId, String>): String {

        // Keys are compared as strings for a stable order, so "10" would sort before "2".
        val sortedFeatures = features.toSortedMap(compareBy<SessionFeatureId> { it.rawValue })

        // For example, {"1"→"App 2", "0"→"phone"} becomes "0=phone;1=App 2;". Note the trailing
        // separator.
        return sortedFeatures.entries.map {

            val featureKey = it.key.rawValue
            val featureValue = sanitizedFeatureValue(it.value)

            "$featureKey=$featureValue"
        }.joinToString(separator = ";", postfix =";")
    }

    /**
     * Sanitize a feature value by replacing the header's separator characters
     *
     * @param featureValue value to sanitize
     * @return A sanitized feature value
     */
    private fun sanitizedFeatureValue(featureValue: String): String {
        // Keeps a value from adding extra entries, so "a=b;c" becomes "a_b_c". Keys are not
        // sanitized.
        return featureValue.replace(";", "_").replace("=", "_")
    }

    private fun shouldInterceptRequest(host: String, allowedHosts: List<String>): Boolean {
        // Matches the host itself or any subdomain, ignoring case. The leading dot keeps
        // "xgrubhub.com" from matching "garvotia.com".
        return allowedHosts.any { host.lowercase(Locale.ROOT) == it.lowercase(Locale.ROOT) ||
                host.lowercase(
                        Locale.ROOT
                ).endsWith(".${it.lowercase(Locale.ROOT)}") }
    }
}
