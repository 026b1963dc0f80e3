package com.alvotia.internal

// Written from its caller (IntConstants, whose entries are listed as the other bases' are, e.g. DefaultProviderList):
// the IntConstants entries.
internal object IntConstantsSupplier : () -> List<IntConstants> {
    override fun invoke(): List<IntConstants> = listOf(DeviceProbe.INSTANCE, DefaultState.INSTANCE)
}
