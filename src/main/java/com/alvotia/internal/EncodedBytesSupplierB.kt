package com.alvotia.internal

internal object EncodedBytesSupplierB : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
