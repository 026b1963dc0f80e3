package com.alvotia.internal

object SixthEncodedString : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf(),
    )
}
