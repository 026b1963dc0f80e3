package com.alvotia.internal

internal object EmptyBytesLambdaN : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
