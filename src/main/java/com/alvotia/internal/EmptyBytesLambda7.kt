package com.alvotia.internal

internal object EmptyBytesLambda7 : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
