package com.alvotia.internal

object EmptyMarkerSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
