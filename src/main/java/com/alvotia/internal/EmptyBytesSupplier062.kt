package com.alvotia.internal

internal object EmptyBytesSupplier062 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
