package com.alvotia.internal

internal object EmptyBytesSupplier092 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
