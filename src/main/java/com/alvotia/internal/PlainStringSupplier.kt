package com.alvotia.internal

object PlainStringSupplier : () -> String {
    override operator fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
