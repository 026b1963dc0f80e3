package com.alvotia.internal

internal object EmptyByteSupplierE : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
