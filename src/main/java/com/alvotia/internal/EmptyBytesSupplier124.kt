package com.alvotia.internal

internal object EmptyBytesSupplier124 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
