package com.alvotia.internal

object FirstKeyProvider : () -> String {
    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
