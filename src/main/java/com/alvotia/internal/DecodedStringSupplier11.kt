/*
 * Returns whatever CipherUtils.decryptToString gives for its fixed bytes, recomputed on every
 * call.
 */
package com.alvotia.internal

internal object DecodedStringSupplier11 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
