package com.alvotia.internal

class EmptyBytesSupplierSixteen : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierSixteen()
    }
}
