package com.alvotia.internal

class SdkNameSupplier : Function0<String> {
    override fun invoke(): String {
        return DeviceInfo.sdkName.value
    }

    companion object {
        @JvmField
        val INSTANCE = SdkNameSupplier()
    }
}
