package com.alvotia.internal

internal object EmptyBytesLambdaL : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
