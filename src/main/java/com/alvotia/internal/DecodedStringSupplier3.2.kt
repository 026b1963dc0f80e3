package com.alvotia.internal

internal object DecodedStringSupplier3 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
