/*
 * Exports the first key of a plain Tink keyset to the given stream as an encoded NIST P-256
 * private key, closing the stream afterwards. Encrypted keysets are refused.
 */
package com.garvotia.android.platform.keychain.android.keypair

import com.google.crypto.tink.subtle.EllipticCurves

import com.google.crypto.tink.KeysetWriter
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.subtle.EllipticCurves.CurveType

import java.io.OutputStream
import java.security.Key

class ECPrivateKeyKeysetWriter(private val outputStream: OutputStream) : KeysetWriter {

    override fun write(keyset: Keyset) {
        // Only the first key is written. An empty key list returns without writing or closing the
        // stream.
        val keysetItem: Keyset.Key = keyset.keyList?.iterator()?.let { iterator ->
            if (iterator.hasNext()) iterator.next() else null
        } ?: return
        // The key data bytes must hold an ECIES-AEAD-HKDF private key proto, or parsing throws.
        val keyData = EciesAeadHkdfPrivateKey.parseFrom(keysetItem.keyData.value)
        val key: Key = EllipticCurves.getEcPrivateKey(CurveType.NIST_P256, keyData.keyValue.toByteArray())
        // use closes the stream even if write throws. The bytes are the key's standard PKCS#8
        // encoding.
        outputStream.use { it.write(key.encoded) }
    }

    override fun write(keyset: EncryptedKeyset) {
        throw UnsupportedOperationException("Writing a private EncryptedKeyset is not supported")
    }
}
