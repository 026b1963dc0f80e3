/*
 * Encrypts and decrypts strings with AES in CBC mode under one key that is built in the
 * constructor, passing ciphertext and IVs around as Base64 text. A caller gets an IV from
 * createIv, gives it to encrypt, and must keep it to give to decrypt again with that ciphertext.
 */
package com.garvotia.common.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionUtil {

    private val key: SecretKeySpec

    init {
        val messageDigest = MessageDigest.getInstance(DIGEST)
        // SHA-1 yields 20 bytes, and copyOf(32) pads them with zeros to the 32 bytes used as the
        // AES key.
        key = SecretKeySpec(messageDigest.digest("ENCRYPTION_KEY_PLACEHOLDER".toByteArray()).copyOf(32), ALGORITHM)
    }

    fun createIv(): String {
        val bytes = ByteArray(IV_BLOCK_SIZE)
        // AES in CBC mode needs a 16-byte IV.
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun decrypt(ciphertext: String, iv: String): String {
        val cipher = Cipher.getInstance(ALGORITHM_SPEC)
        val ivSpec = Base64.decode(iv, Base64.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivSpec))

        return String(cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT)))
    }

    fun encrypt(plaintext: String, iv: String): String {
        val cipher = Cipher.getInstance(ALGORITHM_SPEC)
        val ivSpec = Base64.decode(iv, Base64.DEFAULT)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ivSpec))

        return Base64.encodeToString(cipher.doFinal(plaintext.toByteArray()), Base64.DEFAULT)
    }

    companion object {
        private const val ALGORITHM = "AES"
        private const val DIGEST = "SHA-1"
        private const val ALGORITHM_SPEC = "AES/CBC/PKCS5Padding"
        private const val IV_BLOCK_SIZE = 16
    }
}
