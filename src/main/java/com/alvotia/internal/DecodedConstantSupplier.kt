package com.alvotia.internal

object DecodedConstantSupplier : () -> String {
    override operator fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
