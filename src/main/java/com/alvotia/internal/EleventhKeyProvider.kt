package com.alvotia.internal

object EleventhKeyProvider : () -> String {

    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())

}
