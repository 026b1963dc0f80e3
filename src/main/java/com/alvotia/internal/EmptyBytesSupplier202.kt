package com.alvotia.internal

internal object EmptyBytesSupplier202 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
