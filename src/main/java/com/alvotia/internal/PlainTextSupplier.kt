package com.alvotia.internal

object PlainTextSupplier : () -> String {
    override operator fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
