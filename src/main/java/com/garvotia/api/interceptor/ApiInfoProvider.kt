/*
 * Supplies client identity values, the current bearer token and a token refresh hook.
 */
package com.garvotia.api.interceptor

interface ApiInfoProvider {
    val userAgentString: String
    val bearerToken: String?
    val deviceId: String
    fun refreshTokens(): Boolean
}
