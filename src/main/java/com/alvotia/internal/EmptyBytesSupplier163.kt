package com.alvotia.internal

internal object EmptyBytesSupplier163 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
