/*
 * Error for an unavailable network at a URL, passing code 9 and no cause to AlvotiaException;
 * equality depends only on the URL.
 */
package com.alvotia.internal

internal class NetworkUnavailableException(val url: String) :
    AlvotiaException("Network Exception: Network unavailable URL: $url", null, 9) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkUnavailableException) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

}
