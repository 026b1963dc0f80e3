package com.alvotia.internal

internal object EmptyBytesSupplier212 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
