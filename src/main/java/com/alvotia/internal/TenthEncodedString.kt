package com.alvotia.internal

object TenthEncodedString : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf(),
    )
}
