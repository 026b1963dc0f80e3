/*
 * Joins LazyPair.defaultValue with the input pair using colons, encodes the text as UTF-8, and
 * encrypts it with AesGcmCipher. The output is the nonce followed by the ciphertext,
 * Base64-encoded with flags 11 and trimmed.
 */
package com.alvotia.internal

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.text.Charsets

internal class TokenGenerator(val input: LazyPair) : Function0<Any?> {
    override fun invoke(): String {
        val bytes = "${LazyPair.defaultValue}:${input.first}:${input.second}".toByteArray(Charsets.UTF_8)
        val key = ByteArray(0)
        val md = Sha256Digest()
        md.update(UUID.randomUUID().toString().toByteArray(Charsets.UTF_8))
        // The nonce is the first 16 bytes of the digest of a random UUID, so it differs on each
        // call.
        val nonce = md.digest().copyOfRange(0, 16)
        val cipher = AesGcmCipher(key, nonce, null)
        val encrypted = cipher.encrypt(bytes)

        val tokenBytes = try {
            val buffer = ByteArrayOutputStream()
            buffer.write(nonce)
            buffer.write(encrypted)
            buffer.toByteArray()
        } catch (e: IOException) {
            throw SecurityException(e)
        }

        // Zeroing is safe here because the output stream already copied the nonce into tokenBytes.
        key.fill(0)
        nonce.fill(0)

        return Base642.encodeToString(11, tokenBytes).trim()
    }

}
