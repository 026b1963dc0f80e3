/*
 * Detects a Robolectric run from the build fingerprint, then skips a block or returns a default
 * value instead of calling the provider.
 */
package com.garvotia.common.extensions

import android.os.Build

private fun isRobolectric(): Boolean = Build.FINGERPRINT.lowercase().contains("robolectric")

fun omitIfRobolectric(block: () -> Unit) {
    if (isRobolectric()) return

    block()
}

fun <T> provideIfNotRobolectric(defaultValue: T, provider: () -> T) =
    if (isRobolectric()) defaultValue else provider()
