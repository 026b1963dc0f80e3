/*
 * Returns the current value of LazyRegistry.labelText each time it is invoked.
 */
package com.alvotia.internal

object LazyLabelTextSupplier : () -> String {

    override fun invoke(): String {
        return LazyRegistry.labelText.value
    }
}
