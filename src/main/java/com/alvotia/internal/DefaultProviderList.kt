package com.alvotia.internal

internal object DefaultProviderList : Function0<List<DeviceIdProvider>> {
    override fun invoke(): List<DeviceIdProvider> = listOf(
        DefaultIntHolder.INSTANCE,
        LevelOneState.INSTANCE,
        StatusLevel.INSTANCE
    )
}
