package com.alvotia.internal

internal object EmptyBytesSupplier114 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
