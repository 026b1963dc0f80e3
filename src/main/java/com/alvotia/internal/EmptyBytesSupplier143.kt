package com.alvotia.internal

internal object EmptyBytesSupplier143 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
