package com.alvotia.internal

object FifteenthKeyProvider : () -> String {

    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
