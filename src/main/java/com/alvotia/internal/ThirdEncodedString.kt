package com.alvotia.internal

object ThirdEncodedString : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf(),
    )
}
