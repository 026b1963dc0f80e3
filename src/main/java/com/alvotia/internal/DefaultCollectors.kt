package com.alvotia.internal

internal object DefaultCollectors : () -> List<Collector> {

    override fun invoke(): List<Collector> = listOf(
        ZeroArityLambda,
        collectDeviceUniqueIdentifiers,
        collectSdkLevel
    )
}
