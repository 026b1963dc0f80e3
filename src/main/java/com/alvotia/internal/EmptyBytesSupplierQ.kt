package com.alvotia.internal

object EmptyBytesSupplierQ : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
