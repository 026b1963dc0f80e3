package com.alvotia.internal

internal object EncodedBytesSupplierK : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
