/*
 * Extension functions that resolve a color resource against the view's own context and apply it as
 * card background, card stroke, text color or image tint. A resource that cannot be found is
 * caught and ignored, so the view keeps its current color.
 */
package com.garvotia.cookbook.widget

import android.content.res.ColorStateList
import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView

object StepTrackerUtils {

    @JvmStatic
    fun MaterialCardView.setCardBackgroundColorResource(@ColorRes colorRes:Int){
        try {
            setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
        } catch (e: Resources.NotFoundException) { }
    }

    @JvmStatic
    fun MaterialCardView.setStrokeColorResource(@ColorRes colorRes:Int){
        try {
            strokeColor = ContextCompat.getColor(context, colorRes)
        } catch (e: Resources.NotFoundException) { }
    }

    @JvmStatic
    fun TextView.setTextColorResource(@ColorRes colorRes:Int){
        try {
            setTextColor(ContextCompat.getColor(context, colorRes))
        } catch (e: Resources.NotFoundException) { }
    }

    @JvmStatic
    fun AppCompatImageView.setTintColorResource(@ColorRes colorRes:Int){
        try {
            // The tint list applies the single resolved color to every state.
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        } catch (e: Resources.NotFoundException) { }
    }
}
