package com.alvotia.internal

object DecodedTextSupplier : () -> String {
    override operator fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
