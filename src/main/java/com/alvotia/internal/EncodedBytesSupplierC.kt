package com.alvotia.internal

internal object EncodedBytesSupplierC : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
