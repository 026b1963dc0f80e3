/*
 * Facebook access-token credential for the "facebook" path segment; toString hides the token
 * value.
 */
package com.garvotia.android.platform.api.request

data class FacebookCredential(val providerAccessToken: String) : ThirdPartyAccountCredential() {
    override val providerPathParameter: String
        get() = "facebook"

    override fun toString(): String = "FacebookCredential(providerAccessToken=***)"
}
