package com.alvotia.internal

object CollectorList : () -> List<PlatformFlags> {
    override fun invoke(): List<PlatformFlags> {
        return listOf(FlagsSupplier, DefaultPriorityPolicy, FixedFlagsA, DisabledSignal, SingletonFlags, PendingIntentFlags)
    }
}
