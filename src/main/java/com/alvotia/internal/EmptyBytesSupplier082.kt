package com.alvotia.internal

internal object EmptyBytesSupplier082 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
