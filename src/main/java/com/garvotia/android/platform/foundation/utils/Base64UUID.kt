/*
 * Wraps a UUID together with a URL-safe Base64 text of its 16 bytes, most significant long first.
 * Each constructor sets both fields, either encoding a given UUID or decoding a given string,
 * which is kept unchanged. Equality and hashing use only the UUID, while toString returns the
 * stored text.
 */
package com.garvotia.android.platform.foundation.utils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class Base64UUID {
    val uuid: UUID
    private val base64uuid: String
    constructor(uuid: UUID) {
        this.uuid = uuid
        this.base64uuid = encodeBase64UUID(uuid)
    }
    @Throws(IllegalArgumentException::class)
    constructor(base64uuid: String) {
        this.base64uuid = base64uuid
        this.uuid = decodeBase64UUID(base64uuid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Base64UUID) return false

        return uuid == other.uuid
    }
    override fun hashCode() = uuid.hashCode()
    override fun toString() = base64uuid

    companion object {
        @OptIn(ExperimentalEncodingApi::class)
        @Throws(IllegalArgumentException::class)
        fun decodeBase64UUID(base64uuid: String): UUID {
            try {
                val byteBuffer = ByteBuffer.wrap(Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL).decode(base64uuid))
                val high = byteBuffer.long
                val low = byteBuffer.long
                // Input that decodes to more than 16 bytes is rejected here; fewer than 16 bytes
                // make one of the reads above throw the underflow caught below.
                if (byteBuffer.hasRemaining()) {
                    throw IllegalArgumentException("Input does not appear to be a Base64-encoded UUID")
                }
                return UUID(high, low)
            } catch (e: BufferUnderflowException) {
                throw IllegalArgumentException("Input does not appear to be a Base64-encoded UUID")
            }
        }

        @OptIn(ExperimentalEncodingApi::class)
        fun encodeBase64UUID(uuid: UUID): String {
            // Sixteen bytes encode to 24 characters whose last two are padding, so the returned
            // text is 22 characters long.
            val byteBuffer = ByteBuffer.allocate(2 * 8)
            byteBuffer.putLong(uuid.mostSignificantBits)
            byteBuffer.putLong(uuid.leastSignificantBits)
            // strip the padding characters
            return Base64.UrlSafe.encode(byteBuffer.array()).replace("=", "")
        }
    }
}
