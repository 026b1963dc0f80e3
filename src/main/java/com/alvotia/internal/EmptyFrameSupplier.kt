package com.alvotia.internal

object EmptyFrameSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
