package com.alvotia.internal

class RequestOptions2(
    internal val label: String?,
    internal val verbose: Boolean = false,
    internal val retryable: Boolean = true,
    internal val cacheable: Boolean = false,
    internal val secure: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestOptions2) return false
        if (label != other.label) return false
        if (verbose != other.verbose) return false
        if (retryable != other.retryable) return false
        if (cacheable != other.cacheable) return false
        return secure == other.secure
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (if (verbose) 1 else 0)
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + (if (cacheable) 1 else 0)
        result = 31 * result + (if (secure) 1 else 0)
        return result
    }
}
