/*
 * Returns the current value of StringResources.secondaryText on each call.
 */
package com.alvotia.internal

internal object SecondaryTextSupplier : () -> String {
    override fun invoke(): String {
        return StringResources.secondaryText.value
    }
}
