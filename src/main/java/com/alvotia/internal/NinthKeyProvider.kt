package com.alvotia.internal

object NinthKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
