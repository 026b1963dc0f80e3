package com.garvotia.android.platform.api.core

/**
 * Base 64 encoding function
 */
fun interface Base64Encoder {
    /**
     * Applied to a public key's encoded bytes by the encodeToString(PublicKey) extension.
     */
    fun encodeToString(src: ByteArray): String
}
