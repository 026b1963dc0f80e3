/*
 * Returns the current value of LazyRegistry.captionText each time it is invoked.
 */
package com.alvotia.internal

object LazyCaptionTextSupplier : () -> String {

    override fun invoke(): String {
        return LazyRegistry.captionText.value
    }
}
