package com.alvotia.internal

internal object DetectorListSupplier2 : Function0<List<DetectorStatus>> {
    override fun invoke(): List<DetectorStatus> = listOf<DetectorStatus>(NameProvider2.INSTANCE, ProviderNameSingleton.INSTANCE, NamedState.INSTANCE, TitledTask.INSTANCE)
}
