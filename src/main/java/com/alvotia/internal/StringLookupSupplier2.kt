package com.alvotia.internal

internal object StringLookupSupplier2 : () -> String {
    override fun invoke(): String {
        return LazyRegistry.fallbackValue.value as String
    }
}
