package com.alvotia.internal

internal object EncodedBytesSupplierD : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
