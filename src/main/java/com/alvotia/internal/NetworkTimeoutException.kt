/*
 * Wraps a socket timeout together with the URL that timed out, and builds the message from both
 * before passing it, the cause and 1 to AlvotiaException.
 */
package com.alvotia.internal

import java.net.SocketTimeoutException

class NetworkTimeoutException(
    val url: String,
    override val cause: SocketTimeoutException,
) : AlvotiaException(
    "Network Exception: Network timeout URL: $url Cause: ${cause.message}",
    cause,
    1,
) {
    /**
     * Two instances are equal when both url and cause match, and hashCode combines the same pair
     * so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkTimeoutException) return false
        if (url != other.url) return false
        if (cause != other.cause) return false
        return true
    }

    override fun hashCode(): Int = url.hashCode() * 31 + cause.hashCode()
}
