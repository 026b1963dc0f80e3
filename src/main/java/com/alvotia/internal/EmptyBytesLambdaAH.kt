package com.alvotia.internal

internal object EmptyBytesLambdaAH : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
