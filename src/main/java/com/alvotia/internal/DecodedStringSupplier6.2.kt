package com.alvotia.internal

internal object DecodedStringSupplier6 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
