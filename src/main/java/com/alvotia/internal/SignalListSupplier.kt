package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object SignalListSupplier : Function0<List<NamedProvider>> {
    override fun invoke(): List<NamedProvider> =
        listOf(MainThreadState.INSTANCE, VendorIdentifierState.INSTANCE, ExternalStorageState.INSTANCE)
}
