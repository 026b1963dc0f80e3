package com.alvotia.internal

internal object EmptyBytesSupplier042 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
