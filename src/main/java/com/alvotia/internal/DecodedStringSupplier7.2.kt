package com.alvotia.internal

internal object DecodedStringSupplier7 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
