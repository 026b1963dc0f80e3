package com.alvotia.internal

object EmptyNonceSupplier2 : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
