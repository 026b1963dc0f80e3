package com.alvotia.internal

/**
 * Supplies the lazily held secondary string from [StringResources].
 */
object SecondaryStringSupplier : () -> String {
    override fun invoke(): String {
        return StringResources.secondaryString.value
    }
}
