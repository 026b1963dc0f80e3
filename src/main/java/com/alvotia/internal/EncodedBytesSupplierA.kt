package com.alvotia.internal

internal object EncodedBytesSupplierA : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
