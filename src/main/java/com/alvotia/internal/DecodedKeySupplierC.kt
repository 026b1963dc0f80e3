package com.alvotia.internal

internal object DecodedKeySupplierC : () -> String {
    override fun invoke(): String = CipherUtils.decryptKeyInternal(
        byteArrayOf()
    )
}
