package com.alvotia.internal

internal object DecodedStringSupplier8 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
