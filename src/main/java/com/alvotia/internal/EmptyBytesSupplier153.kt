package com.alvotia.internal

internal object EmptyBytesSupplier153 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
