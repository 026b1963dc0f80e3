package com.alvotia.internal

internal object EmptyBytesLambdaZ : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
