package com.alvotia.internal

object EmptyHeaderSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
