package com.alvotia.internal

object PlainLiteralSupplier : () -> String {
    override operator fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
