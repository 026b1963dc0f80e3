package com.alvotia.internal

internal object EmptyBytesLambdaD : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
