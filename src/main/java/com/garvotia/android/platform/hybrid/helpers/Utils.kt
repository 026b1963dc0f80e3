/*
 * Tells whether a URI carries a hybrid message by matching its scheme, ignoring case, against a
 * fixed list.
 */
package com.garvotia.android.platform.hybrid.helpers

import android.net.Uri
import java.util.Locale

private val garvotiaSchemes = listOf(
    "grubhybrid",
    "ghs"
)

private fun List<String>.contains(s: String?, ignoreCase: Boolean = false): Boolean =
    any { it.equals(s, ignoreCase) }

fun Uri.containsHybridMessage(): Boolean {
    val scheme = scheme?.lowercase(Locale.ROOT)
    // A URI with no scheme is never treated as a hybrid message.
    return scheme != null && garvotiaSchemes.contains(scheme, true)
}
