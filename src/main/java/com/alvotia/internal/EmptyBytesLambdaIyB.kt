package com.alvotia.internal

internal object EmptyBytesLambdaIyB : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
