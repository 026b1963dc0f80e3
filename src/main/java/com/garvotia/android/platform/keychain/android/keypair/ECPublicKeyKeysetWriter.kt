/*
 * Exports the first key of a plain Tink keyset to the given stream as an encoded NIST P-256 public
 * key, closing the stream afterwards. Encrypted keysets are refused.
 */
package com.garvotia.android.platform.keychain.android.keypair

import com.google.crypto.tink.subtle.EllipticCurves

import com.google.crypto.tink.KeysetWriter
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.subtle.EllipticCurves.CurveType

import java.io.OutputStream
import java.security.Key

class ECPublicKeyKeysetWriter(private val outputStream: OutputStream) : KeysetWriter {

    override fun write(keyset: Keyset) {
        // Only the first key is written. An empty key list returns without writing or closing the
        // stream.
        val keysetItem: Keyset.Key = keyset.keyList?.iterator()?.let { iterator ->
            if (iterator.hasNext()) iterator.next() else null
        } ?: return
        val keyData = EciesAeadHkdfPublicKey.parseFrom(keysetItem.keyData.value)
        // The point is rebuilt from the proto's x and y coordinates, and parsing throws if the
        // bytes are not an ECIES-AEAD-HKDF public key.
        val key: Key = EllipticCurves.getEcPublicKey(CurveType.NIST_P256, keyData.x.toByteArray(), keyData.y.toByteArray())
        // use closes the stream even if write throws. The bytes are the key's standard X.509
        // encoding.
        outputStream.use { it.write(key.encoded) }
    }

    override fun write(keyset: EncryptedKeyset) {
        throw UnsupportedOperationException("Writing a public EncryptedKeyset is not supported")
    }
}
