@file:JvmName("SnackbarUtilsKt")

package com.garvotia.localbookbook.utils

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * Sets an icon at the start of the [Snackbar] text
 * @param img The drawable resource of the icon
 * @param padding The dimension resource for the padding between icon and text, or null to leave it unchanged
 * @param tint The color resource to tint the icon with, or null to leave it untinted
 */
fun Snackbar.setDrawableStart(
    @DrawableRes img: Int,
    @DimenRes padding: Int? = null,
    @ColorRes tint: Int? = null
) {
    val view = this.view.findViewById<TextView>(R.id.snackbar_text)
    val context = this.context
    // If the drawable is null, the call at the end clears any existing start drawable.
    val drawable = ContextCompat.getDrawable(context, img)

    tint?.apply {
        val color = ContextCompat.getColor(context, tint)
        drawable?.setTint(color)
    }

    // The icon-to-text spacing is only changed when a padding resource is given. The dimension is
    // truncated to whole pixels.
    padding?.apply {
        val paddingSize = context.resources.getDimensionPixelOffset(padding)
        view?.compoundDrawablePadding = paddingSize
    }

    // Intrinsic bounds show the icon at its natural size. This must run after the tint has been
    // applied.
    view?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    // Centers the text vertically against the icon.
    view?.gravity = Gravity.CENTER_VERTICAL
}
