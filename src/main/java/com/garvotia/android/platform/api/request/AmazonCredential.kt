/*
 * Amazon login credential for the "amazon" path segment; toString masks both tokens when printed.
 */
package com.garvotia.android.platform.api.request

data class AmazonCredential(
    val providerAccessToken: String,
    val refreshToken: String? = null
) : ThirdPartyAccountCredential() {
    override val providerPathParameter: String
        get() = "amazon"

    override fun toString(): String = "AmazonCredential(providerAccessToken=***, refreshToken=***)"
}
