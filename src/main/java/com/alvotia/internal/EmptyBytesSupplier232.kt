package com.alvotia.internal

internal object EmptyBytesSupplier232 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
