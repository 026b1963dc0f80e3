package com.alvotia.internal

internal object DecodedStringSupplier5 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
