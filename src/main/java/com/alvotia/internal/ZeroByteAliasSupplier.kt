package com.alvotia.internal

/** Supplies what [CipherUtils.decryptToString] returns for an empty byte array. */
internal object ZeroByteAliasSupplier : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(ByteArray(0))
}
