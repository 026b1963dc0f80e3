package com.alvotia.internal

object EmptyDigestSupplier3 : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
