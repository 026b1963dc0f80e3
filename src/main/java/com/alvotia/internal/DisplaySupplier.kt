package com.alvotia.internal

import android.view.Display

/**
 * Retrieves the default display from the given [holder], or null if that fails
 */
internal class DisplaySupplier constructor(
    private val holder: DisplayInfoProvider
) : () -> Display? {
    override fun invoke(): Display? = try {
        holder.windowManager.defaultDisplay
    } catch (ignored: Throwable) {
        null
    }
}
