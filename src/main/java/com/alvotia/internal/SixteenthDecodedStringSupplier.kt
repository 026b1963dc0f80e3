package com.alvotia.internal

internal object SixteenthDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
