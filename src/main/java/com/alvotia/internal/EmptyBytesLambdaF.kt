package com.alvotia.internal

internal object EmptyBytesLambdaF : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
