/*
 * Acts as a no-argument function returning CipherUtils.decryptToString's result for its bytes.
 */
package com.alvotia.internal

internal object BytesValueSupplierThirteen : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
