package com.alvotia.internal

object EighthKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
