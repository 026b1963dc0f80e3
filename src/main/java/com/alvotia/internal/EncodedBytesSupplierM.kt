package com.alvotia.internal

internal object EncodedBytesSupplierM : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
