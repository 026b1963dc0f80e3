package com.alvotia.internal

object SecondKeyProvider : () -> String {

    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
