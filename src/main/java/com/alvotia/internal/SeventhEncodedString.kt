package com.alvotia.internal

object SeventhEncodedString : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf(),
    )
}
