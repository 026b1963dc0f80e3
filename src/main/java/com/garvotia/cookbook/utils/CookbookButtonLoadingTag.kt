package com.garvotia.cookbook.utils

import android.content.res.ColorStateList
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Defines objects that can be used as a loading tag on buttons.
 */
internal sealed class CookbookButtonLoadingTag {

    /**
     * Tag used to indicate that the spinner is being initialized
     */
    object Initializing : CookbookButtonLoadingTag()

    /**
     * Tag used to indicate that the spinner is running
     */
    data class Running(
        val foregroundColors: ColorStateList,
        val animatedDrawable: AnimatedVectorDrawableCompat
    ) : CookbookButtonLoadingTag()
}
