package com.alvotia.internal

internal object EmptyBytesSupplier032 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
