package com.alvotia.internal

internal object EmptyBytesSupplier052 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
