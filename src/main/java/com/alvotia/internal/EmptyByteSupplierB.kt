package com.alvotia.internal

internal object EmptyByteSupplierB : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
