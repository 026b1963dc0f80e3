package com.alvotia.internal

internal object EmptyByteSupplierA : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
