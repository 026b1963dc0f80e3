package com.alvotia.internal

internal object DecodedStringSupplier4 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
