/*
 * Holds one tutorial screen's image, color and text resource ids and builds styled title and body
 * text, marking a substring in brand color or bold italic.
 */
package com.garvotia.driver.pnp.tutorial

import android.content.res.Resources
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garvotia.driver.R
import com.garvotia.driver.helpers.SpannableHelper

/**
 * The -1 defaults mark an absent substring; only ids above zero count as set.
 */
data class TutorialScreenData(
    val imageId: Int,
    val colorId: Int,
    val titleId: Int,
    val titleSubStringId: Int = -1,
    val bodyId: Int,
    val bodySubStringId: Int = -1,
) {
    fun getBrandColorFormattedText(resources: Resources): SpannableStringBuilder {
        return resources.getString(titleId).applySpanToSubstring(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.cookbook_brand_text
                )
            ),
            if (titleSubStringId > 0) {
                resources.getString(titleSubStringId)
            } else {
                ""
            }
        )
    }

    fun hasBodySubstring(): Boolean {
        return bodySubStringId > 0
    }

    /**
     * Looks up bodySubStringId unconditionally, so it needs an id that hasBodySubstring reports as
     * set.
     */
    fun getFormattedBody(resources: Resources): SpannableStringBuilder {
        return resources.getString(bodyId).applySpanToSubstring(
            StyleSpan(Typeface.BOLD_ITALIC),
            resources.getString(bodySubStringId)
        )
    }
}
