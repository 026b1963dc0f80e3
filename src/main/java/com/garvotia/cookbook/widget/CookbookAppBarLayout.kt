/*
 * An app bar whose background tint blends by multiply in night mode and by screen otherwise, so
 * the same tint from setBackgroundTint darkens or lightens the background with the theme.
 */
package com.garvotia.cookbook.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class CookbookAppBarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    init {
        backgroundTintMode = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> PorterDuff.Mode.MULTIPLY
            else -> PorterDuff.Mode.SCREEN
        }
    }

    fun setBackgroundTint(tint: Int) {
        // valueOf applies this one color to every view state.
        backgroundTintList = ColorStateList.valueOf(tint)
    }
}
