package com.alvotia.internal

import com.alvotia.Alvotia
import kotlin.jvm.internal.Lambda

internal class FfZ(private val enabled: Boolean) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
        Alvotia.runOnAlvotiaThreadIfInitialized(
            "setLocationEnabled",
            EnabledStateUpdater(enabled)
        )
    }
}
