package com.garvotia.android.platform.hybrid.hybridmessages

import android.net.Uri

/**
 * A JS message that can be sent to/from the hybrid app.
 */
data class HybridMessageName private constructor(
    /**
     * The name should only contain lowercase characters, numbers,
     * and the hyphen character. No spaces or other special characters.
     */
    val rawValue: String
) {
    companion object {
        /**
         * Because of the *, the empty string matches and is a valid name.
         */
        private val allowedNameRegex = Regex("^[abcdefghijklmnopqrstuvwxyz0123456789-]*$")
        fun create(rawValue: String): HybridMessageName {
            // Input is lowercased before validation, so "Cart-Updated" is stored as
            // "cart-updated". Spaces and other symbols are still rejected.
            val lowercasedRawValue = rawValue.lowercase()
            if (!isValidMessageName(lowercasedRawValue)) {
                throw java.lang.IllegalArgumentException("Invalid message name: $rawValue")
            }
            return HybridMessageName(rawValue = lowercasedRawValue)
        }
        fun create(uri: Uri): HybridMessageName {
            // A missing host fails with the same exception type as an invalid name.
            return create(uri.host ?: throw java.lang.IllegalArgumentException("Uri host does not exist"))
        }

        fun isValidMessageName(candidate: String): Boolean {
            return candidate.lowercase().matches(allowedNameRegex)
        }
    }
}
