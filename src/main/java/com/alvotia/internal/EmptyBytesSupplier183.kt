package com.alvotia.internal

internal object EmptyBytesSupplier183 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
