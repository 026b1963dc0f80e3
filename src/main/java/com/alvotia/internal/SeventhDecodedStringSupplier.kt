package com.alvotia.internal

internal object SeventhDecodedStringSupplier : Function0<String> {

    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
