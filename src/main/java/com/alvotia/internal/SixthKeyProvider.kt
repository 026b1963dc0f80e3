package com.alvotia.internal

object SixthKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
