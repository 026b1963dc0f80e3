package com.alvotia.internal

internal object EmptyBytesSupplier072 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
