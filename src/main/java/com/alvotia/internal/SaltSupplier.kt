package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object SaltSupplier : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
