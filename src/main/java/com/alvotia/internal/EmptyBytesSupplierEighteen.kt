package com.alvotia.internal

class EmptyBytesSupplierEighteen : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierEighteen()
    }
}
