package com.alvotia.internal

internal object EncodedBytesSupplierL : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
