package com.alvotia.internal

class EmptyBytesSupplierTwentyOne : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierTwentyOne()
    }
}
