package com.alvotia.internal

object SixteenthKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())

}
