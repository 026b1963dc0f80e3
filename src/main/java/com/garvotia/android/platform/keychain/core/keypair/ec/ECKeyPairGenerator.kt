/*
 * Generates an EC key pair by having Tink create an ECIES P-256 hybrid keyset and turning it into
 * standard JCA keys. The private keyset goes to the injected factory's private-key writer. A
 * public keyset is derived from it and goes to the public-key writer. Both byte buffers are then
 * parsed by the JCA "EC" KeyFactory, as X.509 and PKCS#8 respectively, so the writers must emit
 * those encodings. Serializing the resulting pair is left to ECKeyPairSerializer.
 */
package com.garvotia.android.platform.keychain.core.keypair.ec

import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.HybridEncrypt
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Registry
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager
import com.google.crypto.tink.hybrid.HybridConfig
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.subtle.EngineFactory
import com.garvotia.android.platform.keychain.core.keypair.KeyPairGenerator
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class ECKeyPairGenerator(
    private val keysetWriterFactory: KeysetWriterFactory,
) : KeyPairGenerator {

    override fun serializer(): ECKeyPairSerializer = ECKeyPairSerializer

    /**
     * Registration runs on every call, before KeysetHandle.generateNew and the Registry lookups in
     * convertPrivateKeyDataToPublicKeyData, which need the ECIES key managers.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    override fun generate(): KeyPair {
        // Register the hybrid key managers with Tink.
        HybridConfig.register()

        // ECIES P-256 / HKDF-SHA256 / AES-128-GCM template with uncompressed points.
        val template = EciesAeadHkdfPrivateKeyManager.eciesP256HkdfHmacSha256Aes128GcmTemplate()

        // Generate the Private key handle.
        val keysetHandle = KeysetHandle.generateNew(template)

        // Serialize the private keys.
        val outputStream = ByteArrayOutputStream()
        keysetWriterFactory
            .ecPrivateKeyKeysetWriter(outputStream)
            .write(CleartextKeysetHandle.getKeyset(keysetHandle))

        // Derive the Elliptic Curve Public Key keyset and serialize it.
        val outputStreamPublic = ByteArrayOutputStream()
        // The keyset is read again in cleartext and converted; any key that is not asymmetric
        // private makes this throw before anything is written to the public stream.
        CleartextKeysetHandle.getKeyset(keysetHandle).convertPrivateToPublic().also { public ->
            keysetWriterFactory
                .ecPublicKeyKeysetWriter(outputStreamPublic)
                .write(public)
        }

        // If the public writer's bytes are not an X.509 SubjectPublicKeyInfo encoding of an EC
        // key, generatePublic throws a GeneralSecurityException subtype.
        val pubKeyBytes = outputStreamPublic.toByteArray()
        val publicKey = EngineFactory.KEY_FACTORY.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(pubKeyBytes)) as ECPublicKey

        // The private writer's bytes must likewise be a PKCS#8 encoding of an EC key, or
        // generatePrivate throws.
        val privateKeyBytes = outputStream.toByteArray()
        val privateKey = EngineFactory.KEY_FACTORY.getInstance("EC")
            .generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes)) as ECPrivateKey

        return KeyPair(publicKey, privateKey)
    }

    /**
     * Builds a new keyset with one entry per input key: mergeFrom copies id, status and prefix,
     * and only the key data is replaced. An empty key list yields an empty keyset that still
     * carries the original primary id.
     */
    @Throws(GeneralSecurityException::class)
    private fun Keyset.convertPrivateToPublic(): Keyset {
        return Keyset.newBuilder()
            .apply {
                for (key in keyList) {
                    // A single non-private key aborts the whole conversion; no partial keyset is
                    // returned.
                    when (key.keyData.keyMaterialType) {
                        KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE -> {
                            val newKey = Keyset.Key.newBuilder()
                                .mergeFrom(key)
                                .setKeyData(convertPrivateKeyDataToPublicKeyData(key.keyData))
                                .build()
                            addKey(newKey)
                        }
                        else ->
                            throw GeneralSecurityException("The keyset contains a non-private key")
                    }
                }
                // The this@ label is needed because a bare primaryKeyId inside apply would read
                // the builder's own, still unset, value.
                primaryKeyId = this@convertPrivateToPublic.primaryKeyId
            }
            .build()
    }

    /**
     * Asks the key manager registered for the type URL to derive public key data from the
     * serialized private key. The primitive built from it is discarded; building it only makes
     * invalid public data throw here.
     */
    @Throws(GeneralSecurityException::class)
    private fun convertPrivateKeyDataToPublicKeyData(
        privateKeyData: KeyData,
    ): KeyData {
        val pubKey = Registry.getPublicKeyData(
            privateKeyData.typeUrl,
            privateKeyData.value,
        )
        // Creating the primitive validates the derived public key data.
        Registry.getPrimitive(pubKey, HybridEncrypt::class.java)
        return pubKey
    }
}
