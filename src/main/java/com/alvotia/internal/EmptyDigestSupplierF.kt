/*
 * Returns CipherUtils.decryptToString applied to an empty byte array, recomputed on every call.
 */
package com.alvotia.internal

object EmptyDigestSupplierF : () -> String {
    override fun invoke(): String {
        val encryptedEmpty = byteArrayOf()
        return CipherUtils.decryptToString(encryptedEmpty)
    }
}
