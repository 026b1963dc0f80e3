package com.alvotia.internal

object PrimaryNameSupplier : () -> String {
    override fun invoke(): String {
        return LazyRegistry.primaryName.value
    }
}
