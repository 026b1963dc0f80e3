package com.garvotia.cookbook.utils

import com.google.android.material.card.MaterialCardView
import com.garvotia.cookbook.R
import kotlin.jvm.JvmStatic

object CookbookGHPlusUtils {

    /**
     * Sets stroke width on the card based on checked state and night mode.
     * A selected card uses medium width outside night mode; every other case uses hairline width.
     */
    @JvmStatic
    fun MaterialCardView.setGHPlusPlanCardStrokeWidth(isSelected: Boolean) {
        // Assigned first because the width choice below reads isChecked, so the selected state
        // must already be applied.
        isChecked = isSelected
        val width = when {
          isChecked && !resources.isNightMode -> resources.getDimensionPixelSize(R.dimen.cookbook_line_medium)
          else -> resources.getDimensionPixelSize(R.dimen.cookbook_line_hairline)
        }
         strokeWidth = width
    }
}
