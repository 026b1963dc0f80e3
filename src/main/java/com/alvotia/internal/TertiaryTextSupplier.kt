/*
 * Returns the current value of StringResources.tertiaryText on each call.
 */
package com.alvotia.internal

internal object TertiaryTextSupplier : () -> String {
    override fun invoke(): String {
        return StringResources.tertiaryText.value
    }
}
