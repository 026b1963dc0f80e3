package com.alvotia.internal

object EmptyKeySupplier3 : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
