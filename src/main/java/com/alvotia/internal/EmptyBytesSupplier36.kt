/*
 * Supplies the result of decrypting an empty byte array via CipherUtils.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier36 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
