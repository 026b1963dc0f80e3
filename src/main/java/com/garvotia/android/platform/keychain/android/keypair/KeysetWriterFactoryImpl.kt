/*
 * Supplies the core keychain with the two EC keyset writers, each bound to the output stream it is
 * given.
 */
package com.garvotia.android.platform.keychain.android.keypair

import com.garvotia.android.platform.keychain.core.keypair.ec.KeysetWriterFactory

import java.io.OutputStream

class KeysetWriterFactoryImpl : KeysetWriterFactory {

    override fun ecPrivateKeyKeysetWriter(outputStream: OutputStream): ECPrivateKeyKeysetWriter = ECPrivateKeyKeysetWriter(outputStream)

    override fun ecPublicKeyKeysetWriter(outputStream: OutputStream): ECPublicKeyKeysetWriter = ECPublicKeyKeysetWriter(outputStream)
}
