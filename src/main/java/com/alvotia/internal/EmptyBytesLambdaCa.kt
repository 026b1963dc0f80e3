package com.alvotia.internal

internal object EmptyBytesLambdaCa : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
