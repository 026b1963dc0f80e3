package com.alvotia.internal

internal object EmptyBytesSupplier192 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
