package com.alvotia.internal

internal object EmptyBytesSupplier222 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
