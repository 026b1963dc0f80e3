package com.garvotia.android.platform.hybrid.datatypes

import android.net.Uri

/**
 * Defines the scheme and host of a security origin.
 * A security origin defines where a document comes from.
 *
 */
public class SecurityOrigin {

    private val scheme: String
    private val host: String

    private constructor(scheme: String, host: String) {
        this.scheme = scheme
        this.host = host
    }

    public companion object {
        /**
         * Create the SecurityOrigin from a url.
         *
         * If the scheme is null or empty, or the host is empty and the scheme is not "file",
         * then null is returned.
         *
         * @param url the origin url.
         * @return null if creation fails, otherwise a valid SecurityOrigin instance.
         */
        @OptIn(ExperimentalStdlibApi::class)
        public fun create(url: Uri): SecurityOrigin? {
            // Both parts are lowercased so they compare equal to SecurityOriginPolicy values,
            // which are lowercased too.
            val scheme = url.scheme?.lowercase()
            val host = url.host?.lowercase() ?: ""
            // A null or empty scheme always yields null, whatever the host.
            return if ((host.isNotEmpty() || scheme == "file") && scheme?.isNotEmpty() == true) {
                SecurityOrigin(scheme, host)
            } else {
                null
            }
        }
    }

    /**
     * Get the scheme.
     *
     * @return the scheme.  If created via [create] then the scheme is guaranteed to be lowercase.
     */
    public fun getScheme(): String = scheme

    /**
     * Get the host.
     *
     * @return the host.  If created via [create] then the host is guaranteed to be lowercase.
     */
    public fun getHost(): String = host

    override fun toString(): String = "$scheme://$host"
}
