package com.alvotia.internal

internal object DefaultCollectors : () -> List<Collector> {

    override fun invoke(): List<Collector> = listOf(
        ZeroArityLambda.instance,
        collectDeviceUniqueIdentifiers,
        collectSdkLevel
    )
}
