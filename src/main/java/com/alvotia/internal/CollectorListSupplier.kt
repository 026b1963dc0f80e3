package com.alvotia.internal

class CollectorListSupplier : Function0<List<SdkInfo>> {
    override fun invoke(): List<SdkInfo> {
        return listOf(ServiceKey.INSTANCE, StringValueProvider.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = CollectorListSupplier()
    }
}
