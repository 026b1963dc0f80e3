package com.alvotia.internal

internal object DecodedStringSupplier2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
