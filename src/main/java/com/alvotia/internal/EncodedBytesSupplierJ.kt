package com.alvotia.internal

internal object EncodedBytesSupplierJ : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
