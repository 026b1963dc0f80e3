package com.alvotia.internal

object EmptyTokenSupplier2 : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
