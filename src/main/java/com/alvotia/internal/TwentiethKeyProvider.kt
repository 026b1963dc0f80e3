package com.alvotia.internal

object TwentiethKeyProvider : () -> String {
    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
