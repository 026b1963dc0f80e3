/*
 * Holds a response body's raw bytes, media type and length, and decodes the bytes to text on
 * request.
 */
package com.garvotia.android.platform.foundation.networking

import java.nio.charset.Charset

internal class HttpBody(
    val contentType: MediaType?,
    val contentLength: Long,
    val bytes: ByteArray
) {
    fun toString(defaultCharset: Charset): String {
        val charset = bytes
        // The media type's declared charset wins, and defaultCharset is used only when there is no
        // media type or it names no charset.
        val encoding = contentType?.charset() ?: defaultCharset
        return String(charset, encoding)
    }
}
