package com.alvotia.internal

object EmptyByteArraySupplier : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
