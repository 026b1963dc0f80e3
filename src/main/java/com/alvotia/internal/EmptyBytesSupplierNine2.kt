package com.alvotia.internal

class EmptyBytesSupplierNine2 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierNine2()
    }
}
