package com.alvotia.internal

/**
 * Supplies the lazily held primary string from [StringResources].
 */
object PrimaryStringSupplier : () -> String {
    override fun invoke(): String {
        return StringResources.primaryString.value
    }
}
