package com.alvotia.internal

internal object EmptyBytesLambda1 : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
