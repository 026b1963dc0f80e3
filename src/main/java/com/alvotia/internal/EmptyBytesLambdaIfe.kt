package com.alvotia.internal

internal object EmptyBytesLambdaIfe : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
