package com.alvotia.internal

internal object EncodedBytesSupplierN : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
