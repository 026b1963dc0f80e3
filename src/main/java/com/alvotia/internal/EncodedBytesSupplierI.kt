package com.alvotia.internal

internal object EncodedBytesSupplierI : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
