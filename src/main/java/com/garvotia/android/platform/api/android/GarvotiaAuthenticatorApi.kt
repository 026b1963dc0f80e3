package com.garvotia.android.platform.api.android

import android.util.Base64

import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.GarvotiaAuthenticatorCallback
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.core.GarvotiaAuthenticatorImpl

/**
 * Entry point to the Garvotia Authenticator API
 */
object GarvotiaAuthenticatorApi {

    /**
     * Returns a base64 encoded URL-safe String representation of [bytes] that has no wrapping
     */
    private fun encodeUrlSafe(bytes: ByteArray): String {
        // URL_SAFE uses '-' and '_' instead of '+' and '/', and NO_WRAP drops line breaks. The '='
        // padding is still kept.
        return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * Returns a base64 encoded String representation of [bytes] that has no wrapping
     */
    private fun encodeNoWrap(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Access point to create a new [GarvotiaAuthenticator]
     * @param configuration Configuration of the authenticator
     * @param callback Callback notified by the authenticator
     */
    fun createGarvotiaAuthenticator(
            configuration: GarvotiaAuthenticatorConfiguration,
            callback: GarvotiaAuthenticatorCallback
    ): GarvotiaAuthenticator {
        // The two encoders are passed by position, standard first and URL-safe second. Swapping
        // them still compiles but exchanges the encodings.
        return GarvotiaAuthenticatorImpl(
                configuration,
                callback,
                { encodeNoWrap(it) },
                { encodeUrlSafe(it) }
        )
    }
}
