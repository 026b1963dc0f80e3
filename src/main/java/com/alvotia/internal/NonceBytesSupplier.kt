package com.alvotia.internal

object NonceBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
