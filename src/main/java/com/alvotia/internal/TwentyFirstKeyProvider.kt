package com.alvotia.internal

object TwentyFirstKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
