package com.alvotia.internal

class ManufacturerSupplier : Function0<String> {
    override fun invoke(): String {
        return DeviceInfo.manufacturer.value
    }

    companion object {
        @JvmField
        val INSTANCE = ManufacturerSupplier()
    }
}
