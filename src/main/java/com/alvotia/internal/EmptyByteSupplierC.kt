package com.alvotia.internal

internal object EmptyByteSupplierC : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
