package com.alvotia.internal

internal object EmptyByteSupplierD : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
