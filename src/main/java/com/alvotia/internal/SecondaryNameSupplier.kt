package com.alvotia.internal

object SecondaryNameSupplier : () -> String {
    override fun invoke(): String {
        return LazyRegistry.secondaryName.value
    }
}
