package com.alvotia.internal

internal object ThirdDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
