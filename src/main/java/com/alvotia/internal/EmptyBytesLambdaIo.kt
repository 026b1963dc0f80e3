package com.alvotia.internal

internal object EmptyBytesLambdaIo : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
