package com.alvotia.internal

class VersionSupplier : Function0<String> {
    override fun invoke(): String {
        return DeviceInfo.version.value
    }

    companion object {
        @JvmField
        val INSTANCE = VersionSupplier()
    }
}
