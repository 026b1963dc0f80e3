package com.alvotia.internal

internal object DecodedKeySupplierI : () -> String {
    override fun invoke(): String = CipherUtils.decryptKeyInternal(
        byteArrayOf()
    )
}
