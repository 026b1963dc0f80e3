package com.alvotia.internal

object ThirdKeyProvider : () -> String {
    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())

}
