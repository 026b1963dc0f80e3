package com.alvotia.internal

internal object EmptyBytesSupplier173 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
