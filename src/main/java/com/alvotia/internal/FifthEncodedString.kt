package com.alvotia.internal

object FifthEncodedString : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf(),
    )
}
