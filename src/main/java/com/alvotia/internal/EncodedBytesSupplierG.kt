package com.alvotia.internal

internal object EncodedBytesSupplierG : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
