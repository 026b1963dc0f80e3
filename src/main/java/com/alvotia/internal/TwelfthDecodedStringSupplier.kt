package com.alvotia.internal

internal object TwelfthDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = StringCipher.decode(byteArrayOf())
}
