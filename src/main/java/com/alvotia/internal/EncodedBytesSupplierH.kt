package com.alvotia.internal

internal object EncodedBytesSupplierH : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
