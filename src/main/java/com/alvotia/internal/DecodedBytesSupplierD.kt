package com.alvotia.internal

internal object DecodedBytesSupplierD : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
