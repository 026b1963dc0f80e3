/*
 * Maps each key-pair algorithm to its JCA signature algorithm name.
 */
package com.garvotia.android.platform.keychain.keypair

enum class Algorithm(val signatureAlgorithm: String) {
    ELLIPTIC_CURVE_P256("SHA256withECDSA")
}
