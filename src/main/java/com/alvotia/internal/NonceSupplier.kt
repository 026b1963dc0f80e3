package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object NonceSupplier : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
