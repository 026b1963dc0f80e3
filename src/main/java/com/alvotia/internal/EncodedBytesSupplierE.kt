package com.alvotia.internal

internal object EncodedBytesSupplierE : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
