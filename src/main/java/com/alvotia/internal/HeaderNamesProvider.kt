package com.alvotia.internal

internal object HeaderNamesProvider : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
