/*
 * Stores string key/value pairs in the keychain database, sealing keys with deterministic AEAD and
 * values with randomized AEAD. Each public method encrypts the plaintext key first, so insert,
 * select and delete all match rows on the same ciphertext. Only reads decrypt, and only the value.
 * Keys and values use different associated data, so a ciphertext taken from one slot fails
 * authentication in the other.
 */
package com.garvotia.android.platform.keychain.core.encryption.v1

import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.encryption.EncryptedPersistence
import com.garvotia.android.platform.keychain.core.persistence.EncryptedEntry

/** [EncryptedPersistence] implementation which encrypts both keys and values.
 *
 * The key is encrypted with a Deterministic AEAD, so the same key always produces the same ciphertext
 * and stored entries can be looked up by it.
 */
internal class EncryptedPersistenceV1(
    private val keychainDatabase: KeychainDatabase,
    private val keyDeterministicAead: DeterministicAead,
    private val valueAead: Aead
) : EncryptedPersistence {

    override fun setEncryptedEntry(key: String, value: String) {
        keychainDatabase.encryptedEntryQueries.insert(
            key = encryptKey(key),
            value_ = encryptValue(value)
        )
    }

    override fun getDecryptedValue(key: String): String? {
        val result: EncryptedEntry? = keychainDatabase.encryptedEntryQueries.selectForKey(
            key = encryptKey(key)
        ).executeAsOneOrNull()
        // A missing row gives null. A stored value that fails authentication makes decrypt throw
        // instead of returning null.
        return result?.value_?.let(::decryptValue)
    }

    override fun remove(key: String) {
        keychainDatabase.encryptedEntryQueries.deleteForKey(encryptKey(key))
    }

    override val version: Int
        get() = VERSION

    private fun decryptValue(value: ByteArray): String {
        return valueAead.decrypt(value, VALUE_ASSOCIATED_DATA).decodeToString()
    }

    /**
     * toByteArray uses UTF-8 by default, which matches decodeToString in decryptValue, so text
     * round-trips unchanged.
     */
    private fun encryptKey(key: String): ByteArray {
        return keyDeterministicAead.encryptDeterministically(key.toByteArray(), KEY_ASSOCIATED_DATA)
    }

    private fun encryptValue(value: String): ByteArray {
        return valueAead.encrypt(value.toByteArray(), VALUE_ASSOCIATED_DATA)
    }

    companion object {
        private const val VERSION = 1
        private val KEY_ASSOCIATED_DATA = "KEY_DATA".toByteArray()
        private val VALUE_ASSOCIATED_DATA = "VALUE_DATA".toByteArray()
    }
}
