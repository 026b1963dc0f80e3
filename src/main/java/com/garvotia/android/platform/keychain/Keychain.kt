/*
 * Contract for a keyed store of typed values and key pairs, plus signing and verification with
 * those keys. Each operation reports its outcome as a Result instead of throwing, and the getters
 * wrap a nullable value. An event bus can be attached, or cleared with null.
 */
package com.garvotia.android.platform.keychain

import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.keypair.Algorithm
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import kotlinx.serialization.KSerializer

interface Keychain {

    fun setEventBus(eventBus: EventBus?)

    fun putString(key: String, value: String): Result<Unit>

    fun getString(key: String): Result<String?>

    fun putFloat(key: String, value: Float): Result<Unit>

    fun getFloat(key: String): Result<Float?>

    fun putInt(key: String, value: Int): Result<Unit>

    fun getInt(key: String): Result<Int?>

    fun putLong(key: String, value: Long): Result<Unit>

    fun getLong(key: String): Result<Long?>

    fun putBoolean(key: String, value: Boolean): Result<Unit>

    fun getBoolean(key: String): Result<Boolean?>

    fun putDouble(key: String, value: Double): Result<Unit>

    fun getDouble(key: String): Result<Double?>

    /**
     * The value is encoded with the given kotlinx serializer, so getSerializable needs a matching
     * serializer to decode it.
     */
    fun <V : Any> putSerializable(key: String, value: V, serializer: KSerializer<V>): Result<Unit>

    fun <V : Any> getSerializable(key: String, serializer: KSerializer<V>): Result<V?>

    fun remove(key: String): Result<Unit>

    fun getOrCreateKeyPair(key: String, algorithm: Algorithm): Result<KeyPair>

    /**
     * signedData is the signature and data is the original bytes; this pairs with sign, which
     * makes such signatures from a private key.
     */
    fun verify(signedData: ByteArray, data: ByteArray, key: PublicKey, algorithm: Algorithm): Result<Boolean>

    fun sign(data: ByteArray, key: PrivateKey, algorithm: Algorithm): Result<ByteArray>

}
