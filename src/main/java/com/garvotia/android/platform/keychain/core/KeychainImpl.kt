/*
 * Implements Keychain by forwarding every call to one of two collaborators built when the object
 * is constructed. Typed get, put and remove calls go to an EncryptedPersistenceManager, which is
 * paired with the matching kotlinx.serialization serializer for each primitive type. That manager
 * gets one EncryptedPersistenceV1 backend, built from the database, a DeterministicAead for keys
 * and an Aead for values, plus a KeyVersionPersistence under a fixed registry name. Key-pair
 * creation, signing and verification go to a KeyPairManager, which stores through that same
 * persistence manager and whose generator registry holds only an EC generator. Every operation
 * except setEventBus returns a Result.
 */
package com.garvotia.android.platform.keychain.core

import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.Keychain
import com.garvotia.android.platform.keychain.core.encryption.EncryptedPersistenceManager
import com.garvotia.android.platform.keychain.core.encryption.v1.EncryptedPersistenceV1
import com.garvotia.android.platform.keychain.core.keypair.KeyPairGeneratorRegistry
import com.garvotia.android.platform.keychain.core.keypair.KeyPairManager
import com.garvotia.android.platform.keychain.core.keypair.ec.ECKeyPairGenerator
import com.garvotia.android.platform.keychain.core.keypair.ec.KeysetWriterFactory
import com.garvotia.android.platform.keychain.core.versioning.KeyVersionPersistence
import com.garvotia.android.platform.keychain.keypair.Algorithm
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class KeychainImpl(
    keychainDatabase: KeychainDatabase,
    keyDeterministicAead: DeterministicAead,
    valueAead: Aead,
    keysetWriterFactory: KeysetWriterFactory
) : Keychain {

    companion object {
        /**
         * A constant string, so every KeychainImpl built over the same database hands
         * KeyVersionPersistence the same registry name.
         */
        private const val ENCRYPTED_PERSISTENCE_REGISTRY_NAME = "encrypted_persistence"
    }

    /**
     * Declared before keyPairManager because that initializer reads it. Kotlin runs property
     * initializers in declaration order, so swapping the two would pass an uninitialized (null)
     * reference. It is internal rather than private, so other code in this module can reach it.
     */
    internal val encryptedPersistenceManager: EncryptedPersistenceManager =
        EncryptedPersistenceManager(
            setOf(
                EncryptedPersistenceV1(
                    keychainDatabase = keychainDatabase,
                    keyDeterministicAead = keyDeterministicAead,
                    valueAead = valueAead
                )
            ),
            KeyVersionPersistence(ENCRYPTED_PERSISTENCE_REGISTRY_NAME, keychainDatabase)
        )

    /**
     * Shares encryptedPersistenceManager with the typed accessors, so key pairs and plain values
     * live in the same encrypted store.
     */
    private val keyPairManager = KeyPairManager(
        encryptedPersistenceManager,
        KeyPairGeneratorRegistry(
            ECKeyPairGenerator(
                keysetWriterFactory
            )
        )
    )

    override fun getBoolean(key: String): Result<Boolean?> =
        encryptedPersistenceManager.getValue(key, Boolean.serializer())

    override fun getDouble(key: String): Result<Double?> = encryptedPersistenceManager.getValue(
        key,
        Double.serializer()
    )

    override fun getFloat(key: String): Result<Float?> = encryptedPersistenceManager.getValue(
        key,
        Float.serializer()
    )

    override fun getInt(key: String): Result<Int?> = encryptedPersistenceManager.getValue(
        key,
        Int.serializer()
    )

    override fun getLong(key: String): Result<Long?> = encryptedPersistenceManager.getValue(
        key,
        Long.serializer()
    )

    /**
     * The key names the stored pair. The algorithm is passed to KeyPairManager, whose registry
     * here holds only the EC generator.
     */
    override fun getOrCreateKeyPair(
        key: String,
        algorithm: Algorithm
    ): Result<KeyPair> = keyPairManager.getOrCreateKeyPair(key, algorithm)

    /**
     * The caller chooses the serializer, and it should match the one used with putSerializable for
     * the same key so the stored bytes decode.
     */
    override fun <V : Any> getSerializable(key: String, serializer: KSerializer<V>): Result<V?> =
        encryptedPersistenceManager.getValue(key, serializer)

    /**
     * The explicit <String> type argument is the same type that String.serializer() would infer.
     */
    override fun getString(key: String): Result<String?> = encryptedPersistenceManager.getValue<String>(
        key,
        String.serializer()
    )

    override fun putBoolean(key: String, value: Boolean): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, Boolean.serializer())

    override fun putDouble(key: String, value: Double): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, Double.serializer())

    override fun putFloat(key: String, value: Float): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, Float.serializer())

    override fun putInt(key: String, value: Int): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, Int.serializer())

    override fun putLong(key: String, value: Long): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, Long.serializer())

    /**
     * Generic counterpart of the typed put methods; for example, putInt(k, 5) is equivalent to
     * putSerializable(k, 5, Int.serializer()).
     */
    override fun <V : Any> putSerializable(key: String, value: V, serializer: KSerializer<V>): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, serializer)

    override fun putString(key: String, value: String): Result<Unit> =
        encryptedPersistenceManager.putValue(key, value, String.serializer())

    override fun remove(key: String): Result<Unit> = encryptedPersistenceManager.remove(key)

    /**
     * Only the persistence manager receives the bus, and a null value is passed through to it
     * unchanged.
     */
    override fun setEventBus(eventBus: EventBus?) = encryptedPersistenceManager.setEventBus(eventBus)

    override fun sign(data: ByteArray, key: PrivateKey, algorithm: Algorithm): Result<ByteArray> =
        keyPairManager.sign(data, key, algorithm)

    /**
     * The signature comes first and the original data second, which is the reverse of the order
     * used by sign.
     */
    override fun verify(
        signedData: ByteArray,
        data: ByteArray,
        key: PublicKey,
        algorithm: Algorithm
    ): Result<Boolean> =
        keyPairManager.verify(signedData, data, key, algorithm)
}
