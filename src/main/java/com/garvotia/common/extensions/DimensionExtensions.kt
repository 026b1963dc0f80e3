package com.garvotia.common.extensions

import android.content.res.Resources

/**
 * Dp to whole pixels at the screen's density, with no Context (the system Resources).
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
