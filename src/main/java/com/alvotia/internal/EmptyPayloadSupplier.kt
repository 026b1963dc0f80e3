package com.alvotia.internal

object EmptyPayloadSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
