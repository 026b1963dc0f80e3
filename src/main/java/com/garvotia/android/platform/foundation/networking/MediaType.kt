package com.garvotia.android.platform.foundation.networking

import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Similar to okhttp3.MediaType but we are keeping it internal
 */
internal class MediaType private constructor(val mediaType: okhttp3.MediaType) {
    /**
     * @param defaultValue The default value, null by default
     * @return the charset of the media type, otherwise the [defaultValue]
     */
    fun charset(defaultValue: Charset? = null): Charset? = mediaType.charset(defaultValue)
    /**
     * Equality and hashCode both defer to the wrapped okhttp type, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is MediaType && other.mediaType == mediaType
    }

    val subtype: String get() = mediaType.subtype
    val type: String get() = mediaType.type
    override fun hashCode(): Int = mediaType.hashCode()
    fun parameter(name: String): String? = mediaType.parameter(name)
    override fun toString(): String = mediaType.toString()

    companion object {
        // Yields null instead of throwing when the string does not parse as a media type.
        fun String.convertToMediaTypeOrNull(): MediaType? {
            val type = this.toMediaTypeOrNull()
            return type?.let { MediaType(it) }
        }
    }
}
