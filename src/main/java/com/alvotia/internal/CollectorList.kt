package com.alvotia.internal

object CollectorList : () -> List<PlatformFlags> {
    override fun invoke(): List<PlatformFlags> {
        return listOf(FlagsSupplier, DefaultPriorityPolicy.INSTANCE, FixedFlagsA.INSTANCE, DisabledSignal.INSTANCE, SingletonFlags.INSTANCE, PendingIntentFlags.INSTANCE)
    }
}
