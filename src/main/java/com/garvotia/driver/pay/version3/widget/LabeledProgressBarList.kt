/*
 * Vertical list that rebuilds one LabeledProgressBar for each healthcare subsidy level on every
 * render call. Each bar shows how many of the worked hours count toward that level's required
 * hours. Rows after the first get top spacing and a different fill colour. Each bar's fill comes
 * from the level's percentQualified, and its inner text shows either the capped hours or a
 * complete status.
 */
package com.garvotia.driver.pay.version3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.driver.R
import com.garvotia.localbookbook.widget.LabeledProgressBar

class LabeledProgressBarList(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun render(hoursWorked: Int, levels: List<HealthcareSubsidyLevel>) {
        // Old rows are removed first, so repeated renders do not stack bars.
        removeAllViews()

        // Hours are capped at each level's requirement: 50 worked against 40 required gives 40,
        // while 30 worked gives 30.
        levels.forEachIndexed { i, level ->
            val qualifiedHours: Int =
                if (hoursWorked > level.requiredEngagedHours) level.requiredEngagedHours
                else hoursWorked

            val item = LabeledProgressBar(context)

            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only later rows get the margin and the pressed colour; the first row's spacing and
            // colour are left as they are.
            if (i > 0) {
                layoutParams.topMargin =
                    context.resources.getDimension(R.dimen.cookbook_spacing_8).toInt()
                item.fillBarColor =
                    ContextCompat.getColor(
                        context,
                        R.color.cookbook_interactive_pressed
                    )
            }
            item.layoutParams = layoutParams
            // percentQualified is on a 0–100 scale, so 75 becomes a fill of 0.75.
            item.fillPercent = level.percentQualified / 100.0F

            item.lowerLabelText =
                context.getString(
                    R.string.subsidy_card_lower_label_format,
                    qualifiedHours,
                    level.requiredEngagedHours
                )
            item.leftLabelText = level.name

            // A level at 100 or above shows the complete text instead of the hour count.
            if (level.percentQualified < 100) {
                item.binding.fillText.text = "$qualifiedHours"
            } else {
                item.binding.fillText.text = context.getString(R.string.subsidy_card_complete_status)
            }

            addView(item)
        }
    }

}
