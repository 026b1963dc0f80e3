package com.garvotia.driver.helpers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that draws and measures its text in the given typeface, such as a font loaded
 * from resources. A null typeface leaves the paint's default.
 */
class CustomTypeFaceSpanHelper(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
