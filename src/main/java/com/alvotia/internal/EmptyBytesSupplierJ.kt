package com.alvotia.internal

object EmptyBytesSupplierJ : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
