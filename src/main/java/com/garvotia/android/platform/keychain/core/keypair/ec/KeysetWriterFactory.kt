/*
 * Supplies Tink keyset writers for public and private EC keysets, each bound to a caller-given
 * stream.
 */
package com.garvotia.android.platform.keychain.core.keypair.ec

import com.google.crypto.tink.KeysetWriter
import java.io.OutputStream

interface KeysetWriterFactory {

    fun ecPublicKeyKeysetWriter(outputStream: OutputStream): KeysetWriter

    fun ecPrivateKeyKeysetWriter(outputStream: OutputStream): KeysetWriter
}
