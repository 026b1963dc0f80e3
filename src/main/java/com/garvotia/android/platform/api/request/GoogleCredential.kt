/*
 * Google ID-token credential for the "google" path segment; toString masks the token.
 */
package com.garvotia.android.platform.api.request

data class GoogleCredential(val idToken: String) : ThirdPartyAccountCredential() {
    override val providerPathParameter: String
        get() = "google"

    override fun toString(): String = "GoogleCredential(idToken=****)"
}
