package com.alvotia.internal

object EmptySegmentSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
