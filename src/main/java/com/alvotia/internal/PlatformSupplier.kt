package com.alvotia.internal

class PlatformSupplier : Function0<String> {
    override fun invoke(): String {
        return DeviceInfo.platform.value
    }

    companion object {
        @JvmField
        val INSTANCE = PlatformSupplier()
    }
}
