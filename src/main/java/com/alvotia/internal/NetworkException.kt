/*
 * Signals a failed network call and carries its status code and URL, both of which are also
 * formatted into the message. For example, status 404 gives "Network Exception: URL: <url> Status:
 * 404". Equality uses only these two fields, and the cause is always null.
 */
package com.alvotia.internal

class NetworkException(
    val statusCode: Int,
    val url: String,
) : AlvotiaException("Network Exception: URL: $url Status: $statusCode", null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkException) return false
        if (statusCode != other.statusCode) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
