package com.alvotia.internal

internal object EighthDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
