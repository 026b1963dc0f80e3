/*
 * Creates, persists and reuses signing key pairs, and signs and verifies data with them.
 * getOrCreateKeyPair reads an encrypted record holding the algorithm and the pair's JSON and
 * decodes it with that algorithm's generator serializer. If there is no record, it generates a
 * pair, encodes it, stores it and then returns it. The method is synchronized on the instance, so
 * two callers on one manager cannot both miss and each store a different pair. sign and verify
 * build a fresh java.security.Signature per call from the algorithm's signature name, and any
 * failure comes back inside the Result.
 */
package com.garvotia.android.platform.keychain.core.keypair

import com.garvotia.android.platform.keychain.core.encryption.DecryptedValueGetException
import com.garvotia.android.platform.keychain.core.encryption.EncryptedPersistenceManager
import com.garvotia.android.platform.keychain.keypair.Algorithm
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

internal class KeyPairManager(
    private val encryptedPersistenceManager: EncryptedPersistenceManager,
    private val keyPairGeneratorRegistry: KeyPairGeneratorRegistry
) {

    @Synchronized
    fun getOrCreateKeyPair(
        key: String,
        algorithm: Algorithm
    ): Result<KeyPair> = runCatching {
        // A stored entry wins, and its own algorithm picks the decoder, so the algorithm argument
        // is then ignored. Only a missing entry falls through to generating a new pair; any other
        // failed read is rethrown, so a stored pair is never replaced.
        encryptedPersistenceManager
            .getValue(key, AlgorithmWithKeyPairJsonString.serializer())
            .onFailure { if (it !is DecryptedValueGetException) throw it }
            .getOrNull()
            ?.let { existingAlgorithmWithKeyPair ->
                keyPairGeneratorRegistry.getGenerator(existingAlgorithmWithKeyPair.algorithm)
                    .serializer().let { keyPairSerializer ->
                        Json.decodeFromString(
                            deserializer = keyPairSerializer as DeserializationStrategy<KeyPair>,
                            string = existingAlgorithmWithKeyPair.keyPairJson
                        )
                    }
            }
            ?: let {
                // The new pair uses the argument algorithm, and that same value is stored beside
                // it, so later reads pick the matching serializer.
                val generator = keyPairGeneratorRegistry.getGenerator(algorithm)
                val keyPair: KeyPair = generator.generate()
                val serializer = generator.serializer() as KSerializer<KeyPair>
                val keyPairJsonString: String = Json.encodeToString(
                    serializer = serializer,
                    value = keyPair
                )
                // A failed write is wrapped in KeyPairStorageException and thrown; runCatching
                // turns it into a failed Result, so an unsaved pair is never returned.
                encryptedPersistenceManager
                    .putValue(
                        key,
                        AlgorithmWithKeyPairJsonString(algorithm, keyPairJsonString),
                        AlgorithmWithKeyPairJsonString.serializer()
                    )
                    .onFailure { throwable -> throw KeyPairStorageException(key, throwable) }
                keyPair
            }
    }

    fun sign(
        data: ByteArray,
        key: PrivateKey,
        algorithm: Algorithm
    ): Result<ByteArray> = when (algorithm) {
        Algorithm.ELLIPTIC_CURVE_P256 -> runCatching {
            val signature: Signature = Signature.getInstance(algorithm.signatureAlgorithm)
            signature.initSign(key)
            signature.update(data)
            signature.sign()
        }
    }

    fun verify(
        signedData: ByteArray,
        data: ByteArray,
        key: PublicKey,
        algorithm: Algorithm
    ): Result<Boolean> = when (algorithm) {
        Algorithm.ELLIPTIC_CURVE_P256 -> runCatching {
            val signature: Signature = Signature.getInstance(algorithm.signatureAlgorithm)
            signature.initVerify(key)
            signature.update(data)
            // A signature that does not match gives false, while a malformed one may throw, which
            // runCatching reports as a failure.
            signature.verify(signedData)
        }
    }
}
