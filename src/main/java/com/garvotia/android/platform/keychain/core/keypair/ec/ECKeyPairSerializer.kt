/*
 * Converts a KeyPair to and from a two-field structure of Base64 strings: "publicKey" holds the
 * X.509 encoding and "privateKey" holds the PKCS#8 encoding. Serialize writes both fields in index
 * order from each key's encoded form. Deserialize accepts the fields in whatever order the decoder
 * reports them and rebuilds each key through the JCA "EC" KeyFactory.
 */
package com.garvotia.android.platform.keychain.core.keypair.ec

import com.google.crypto.tink.subtle.Base64
import com.google.crypto.tink.subtle.EngineFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.security.KeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

object ECKeyPairSerializer : KSerializer<KeyPair> {

    /**
     * The getter rebuilds the descriptor on each access; the declaration order of its elements
     * fixes indices 0 and 1.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("KeyPair") {
            element<String>("publicKey")
            element<String>("privateKey")
        }

    override fun deserialize(decoder: Decoder): KeyPair {
        // Both start null, so a field absent from the input leaves that half of the returned
        // KeyPair null instead of failing.
        var pubKey: ECPublicKey? = null
        var privKey: ECPrivateKey? = null
        val compositeInput = decoder.beginStructure(descriptor)
        poll@ while (true) {
            // The loop runs until DECODE_DONE; a repeated field overwrites the earlier value, and
            // any other index throws.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@poll
                PUBLIC_KEY_INDEX -> {
                    val pubKeyStr = compositeInput.decodeStringElement(descriptor, index)
                    val pubKeyBytes = Base64.decode(pubKeyStr)
                    val keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC")
                    val keySpec = X509EncodedKeySpec(pubKeyBytes)
                    pubKey = keyFactory.generatePublic(keySpec) as ECPublicKey
                }
                PRIVATE_KEY_INDEX -> {
                    val privKeyStr = compositeInput.decodeStringElement(descriptor, index)
                    val privKeyBytes = Base64.decode(privKeyStr)
                    val keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC")
                    val keySpec = PKCS8EncodedKeySpec(privKeyBytes)
                    privKey = keyFactory.generatePrivate(keySpec) as ECPrivateKey
                }
                else -> throw IllegalStateException("Unexpected index: $index")
            }
        }
        // endStructure runs only after the pair is built, so a decode or key-parsing error skips
        // it.
        return KeyPair(pubKey, privKey).also {
            compositeInput.endStructure(descriptor)
        }
    }

    /**
     * Keys of any algorithm are written, but deserialize reads them back only as EC keys.
     */
    override fun serialize(encoder: Encoder, value: KeyPair) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(
            descriptor = descriptor,
            index = PUBLIC_KEY_INDEX,
            value = Base64.encode(value.public.encoded),
        )
        compositeOutput.encodeStringElement(
            descriptor = descriptor,
            index = PRIVATE_KEY_INDEX,
            value = Base64.encode(value.private.encoded),
        )
        compositeOutput.endStructure(descriptor)
    }

    /**
     * These values must match the element order declared in descriptor.
     */
    private const val PUBLIC_KEY_INDEX = 0
    private const val PRIVATE_KEY_INDEX = 1
}
