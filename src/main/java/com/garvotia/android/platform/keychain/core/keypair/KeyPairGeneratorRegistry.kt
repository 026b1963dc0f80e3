/*
 * Maps each Algorithm to its key pair generator; the when is an expression, so a missing branch
 * for a new Algorithm fails to compile.
 */
package com.garvotia.android.platform.keychain.core.keypair

import com.garvotia.android.platform.keychain.keypair.Algorithm

internal class KeyPairGeneratorRegistry(
    private val ecKeyPairGenerator: KeyPairGenerator,
) {
    fun getGenerator(algorithm: Algorithm) = when (algorithm) {
        Algorithm.ELLIPTIC_CURVE_P256 -> ecKeyPairGenerator
    }
}
