/*
 * Stored record pairing an algorithm with its key pair's JSON, so a later read knows which
 * serializer decodes it.
 */
package com.garvotia.android.platform.keychain.core.keypair

import com.garvotia.android.platform.keychain.keypair.Algorithm
import kotlinx.serialization.Serializable

@Serializable
internal data class AlgorithmWithKeyPairJsonString(
    val algorithm: Algorithm,
    val keyPairJson: String
)
