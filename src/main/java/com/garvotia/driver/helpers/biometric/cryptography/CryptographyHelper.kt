/*
 * Encrypts and decrypts strings with AES-256 keys kept in the Android Keystore under a
 * caller-chosen alias, using GCM with no padding. A caller first asks for an initialized Cipher
 * for encryption or decryption, then passes it to encryptData or decryptData. Encryption returns
 * the ciphertext together with the IV the cipher produced. That IV must be stored and handed back,
 * with the same alias, to build the decryption cipher. Keys are generated on the first request for
 * an alias and removed with deleteEntry. Each method opens the keystore afresh, and nothing is
 * held between calls.
 */
package com.garvotia.driver.helpers.biometric.cryptography

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptographyHelper {

    private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
    private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
    /**
     * Key length in bits given to the key generator.
     */
    private const val KEY_SIZE = 256
    private const val LOG_TAG = "CryptographyHelper"

    @Throws(
        IllegalStateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        AEADBadTagException::class
    )
    /**
     * The cipher must come from getInitializedCipherForDecryption with the IV saved by
     * encryptData. In GCM, doFinal verifies the authentication tag, so altered ciphertext or a
     * wrong key or IV throws instead of returning bytes. The result is decoded as UTF-8.
     */
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        val plaintext: ByteArray = cipher.doFinal(ciphertext)
        return String(plaintext, StandardCharsets.UTF_8)
    }

    @Throws(
        KeyStoreException::class,
        IllegalArgumentException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun deleteEntry(alias: String) {
        // The AndroidKeyStore must be loaded before use; it reads no stream, so null is passed.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }

        keyStore.deleteEntry(alias)
    }

    @Throws(
        IllegalStateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        AEADBadTagException::class
    )
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        // Kotlin's toByteArray defaults to UTF-8, which matches the decoding in decryptData.
        val ciphertext = cipher.doFinal(plaintext.toByteArray())
        // The IV is read from the cipher because it was generated at init rather than supplied by
        // the caller.
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun getInitializedCipherForDecryption(alias: String, initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        // If no key exists under the alias, a new one is created here, and decrypting older
        // ciphertext with it fails the tag check.
        val secretKey = getOrCreateSecretKey(alias)
        // 128 is the GCM tag length in bits.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        return cipher
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun getInitializedCipherForEncryption(alias: String): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey(alias)
        // No IV is passed, so the cipher generates one, which encryptData later reads from
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher
    }

    @Throws(
        KeyStoreException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
        UnrecoverableKeyException::class
    )
    fun hasSecretKey(keyName: String): Boolean {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }

        // The entry has no password, so null is passed. The result is true only when some key is
        // stored under the name.
        return keyStore.getKey(keyName, null) != null
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun getCipher(): Cipher {
        // The pieces join into the transformation "AES/GCM/NoPadding", which must match the modes
        // the key was generated with.
        val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }

    @Throws(
        KeyStoreException::class,
        InvalidAlgorithmParameterException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    private fun getOrCreateSecretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }

        // An existing key is returned as is, so ciphertext from earlier sessions stays
        // decryptable.
        keyStore.getKey(alias, null)?.let { return it as SecretKey }

        // The keystore restricts the key to encrypt and decrypt, GCM and no padding, so a cipher
        // with any other mode or padding cannot be initialized with it.
        val parameterSpec = KeyGenParameterSpec
            .Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setKeySize(KEY_SIZE)
            .build()

        val keyGenerator = KeyGenerator.getInstance(
            ENCRYPTION_ALGORITHM,
            ANDROID_KEYSTORE
        )

        keyGenerator.init(parameterSpec)
        // Generating through the AndroidKeyStore provider also stores the key under the alias, so
        // later lookups find it.
        return keyGenerator.generateKey()
    }

    /**
     * Holds the ciphertext and the IV it needs, and both must be kept for decryption.
     */
    class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
}
