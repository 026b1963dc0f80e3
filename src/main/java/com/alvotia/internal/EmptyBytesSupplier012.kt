package com.alvotia.internal

internal object EmptyBytesSupplier012 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
