package com.alvotia.internal

internal object EmptyBytesSupplier022 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
