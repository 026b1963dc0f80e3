package com.alvotia.internal

class EmptyBytesSupplierThirteen : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierThirteen()
    }
}
