package com.alvotia.internal

object EmptyChunkSupplier : () -> String {

    override fun invoke(): String =
        CipherUtils.decryptToString(byteArrayOf())
}
