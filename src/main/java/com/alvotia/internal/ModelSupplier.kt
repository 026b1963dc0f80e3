package com.alvotia.internal

class ModelSupplier : Function0<String> {
    override fun invoke(): String {
        return DeviceInfo.model.value
    }

    companion object {
        @JvmField
        val INSTANCE = ModelSupplier()
    }
}
