package com.jalrador.sdk2.inquiry.shared

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour a theme attribute resolves to in this context's theme. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/** Whether a theme attribute resolves to true in this context's theme; false when it is unset. */
fun Context.boolFromAttr(@AttrRes attr: Int): Boolean {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attr, typedValue, true)) return false
    return typedValue.data != 0
}

/**
 * Runs [action] once, just before the view's next frame is drawn, and skips that frame, so the
 * view is first drawn as [action] leaves it.
 */
fun View.addOneShotPreDrawListenerAndDiscardFrame(action: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            action()
            return false
        }
    })
}
