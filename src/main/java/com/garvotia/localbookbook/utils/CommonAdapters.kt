/*
 * Data binding adapters for layout attributes: textColor turns a color resource into a TextView
 * color, and data copies a UtilityBannerState into a UtilityBanner's properties.
 */
package com.garvotia.localbookbook.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garvotia.localbookbook.widget.UtilityBanner
import com.garvotia.localbookbook.widget.UtilityBannerState

object CommonAdapters {
    @JvmStatic
    @BindingAdapter("textColor")
    fun bindTextColor(tv: TextView, @ColorRes colorResId: Int) {
        // The id is resolved against the view's own context, so themed or night variants follow
        // that context; an unknown id throws.
        tv.setTextColor(ContextCompat.getColor(tv.context, colorResId))
    }

    @JvmStatic
    @BindingAdapter("data")
    fun bindUtilityBanner(b: UtilityBanner, state: UtilityBannerState?) {
        // A null state leaves the banner as it was rather than clearing its fields.
        state?.let { utilityBannerState ->
            b.messageText = utilityBannerState.body
            b.headerText = utilityBannerState.title
            b.actionButtonText = utilityBannerState.buttonText
            b.showIcon = utilityBannerState.showIcon
            b.showX = utilityBannerState.showX
            b.type = utilityBannerState.type
        }
    }
}
