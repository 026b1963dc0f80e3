package com.alvotia.internal

internal object EncodedBytesSupplierF : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
