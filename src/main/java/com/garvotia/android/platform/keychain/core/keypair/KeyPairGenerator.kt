/*
 * Contract for making a fresh key pair and giving the serializer that turns such a pair into JSON
 * and back; callers cast that serializer to KeyPair.
 */
package com.garvotia.android.platform.keychain.core.keypair

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import kotlinx.serialization.KSerializer

internal interface KeyPairGenerator {
    @Throws(IOException::class, GeneralSecurityException::class)
    fun generate(): KeyPair
    fun serializer(): KSerializer<*>
}
