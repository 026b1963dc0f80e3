/*
 * Pairs a button's text colors with a one-shot pre-draw listener in a single value.
 */
package com.garvotia.cookbook.utils

import android.content.res.ColorStateList
import androidx.core.view.OneShotPreDrawListener

data class MaterialButtonLoadingTag(
    val textColors: ColorStateList,
    val preDrawListener: OneShotPreDrawListener
)
