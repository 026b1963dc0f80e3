package com.alvotia.internal

internal object NinthDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
