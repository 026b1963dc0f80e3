/*
 * Converts an integer dp value to pixels using display density, truncating any fraction.
 */
package com.garvotia.driver.helpers

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPixels(resources: Resources): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics).toInt()
}
