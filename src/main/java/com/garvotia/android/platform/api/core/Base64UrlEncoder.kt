package com.garvotia.android.platform.api.core

/**
 * Base 64 url encoding function
 */
fun interface Base64UrlEncoder {
    /**
     * Encodes each JWS segment; header, claims and signature are then joined with dots.
     */
    fun encodeToString(src: ByteArray): String
}
