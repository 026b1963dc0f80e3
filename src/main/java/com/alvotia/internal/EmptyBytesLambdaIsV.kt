package com.alvotia.internal

internal object EmptyBytesLambdaIsV : Function0<String?> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
