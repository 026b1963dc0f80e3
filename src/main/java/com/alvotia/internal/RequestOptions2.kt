/*
 * Holds an optional label and four request flags with value equality over all five fields, so
 * options built with equal arguments compare and hash alike.
 */
package com.alvotia.internal

class RequestOptions2(
    @JvmField internal val label: String?,
    @JvmField internal val verbose: Boolean = false,
    @JvmField internal val retryable: Boolean = true,
    @JvmField internal val cacheable: Boolean = false,
    @JvmField internal val secure: Boolean = false,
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
        // A null label hashes as 0, and each true flag adds 1 before the next multiply by 31. For
        // example, a null label with all default flags gives 961.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (if (verbose) 1 else 0)
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + (if (cacheable) 1 else 0)
        result = 31 * result + (if (secure) 1 else 0)
        return result
    }
}
