package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object DetectorListSupplier : Function0<List<IntConstants>> {
    override fun invoke(): List<IntConstants> =
        listOf(DeviceProbe.INSTANCE, DefaultState.INSTANCE, TertiaryDetector.INSTANCE)
}
