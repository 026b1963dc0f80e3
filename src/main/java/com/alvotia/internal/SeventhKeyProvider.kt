package com.alvotia.internal

object SeventhKeyProvider : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
