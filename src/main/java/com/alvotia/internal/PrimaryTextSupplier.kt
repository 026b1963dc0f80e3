/*
 * Returns the current value of StringResources.primaryText on each call.
 */
package com.alvotia.internal

internal object PrimaryTextSupplier : () -> String {
    override fun invoke(): String {
        return StringResources.primaryText.value
    }
}
