/*
 * Error for an unexpected network failure at a URL, passing code 1 and the underlying throwable to
 * AlvotiaException. The message embeds the cause's message, which a string template renders as the
 * text null when the cause or its message is null.
 */
package com.alvotia.internal

internal class NetworkUnknownException(val url: String, val cause2: Throwable?) : AlvotiaException(
    "Network Exception: Unknown error URL: $url Cause: ${cause2?.message}",
    cause2,
    1
) {

    /**
     * Returns cause2 directly, so cause always reports the constructor argument.
     */
    override val cause: Throwable?
        get() = cause2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkUnknownException) return false

        if (url != other.url) return false
        // Throwable does not override equals, so two instances match only when they share the same
        // cause object or both have none.
        if (cause2 != other.cause2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (cause2?.hashCode() ?: 0)
        return result
    }

}
