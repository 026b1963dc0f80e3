/*
 * Custom view that inflates the bonus-tracker data-binding layout and gives it an IncompleteBonus
 * as its state variable. The companion's binding adapters then read that bonus to fill a progress
 * bar, a progress label and a title. Only the bonus's first goal is shown.
 */
package com.garvotia.driver.pay.version3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.driver.databinding.WidgetBonusTrackerBinding

class GoalTracker(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: WidgetBonusTrackerBinding = WidgetBonusTrackerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bind(bonus: IncompleteBonus) {
        binding.state = bonus
    }

    companion object {
        @JvmStatic
        @BindingAdapter("goalProgressAmount")
        fun bindGoalProgressAmount(view: ProgressBar, bonus: IncompleteBonus?) {
            // Progress is read as a fraction and truncated: 0.427 becomes 42. A null bonus, null
            // goals or an empty goal list all give 0.
            val progress = bonus?.goals?.firstOrNull()?.progress ?: 0.0
            view.progress = (progress * 100).toInt()
        }

        @JvmStatic
        @BindingAdapter("goalProgressText")
        fun bindGoalProgressText(view: TextView, bonus: IncompleteBonus?) {
            // A null bonus or a missing first goal sets null, which leaves the label empty.
            view.text = bonus?.goals?.firstOrNull()?.text
        }

        @JvmStatic
        @BindingAdapter("goalTitle")
        fun bindGoalTitle(view: TextView, bonus: IncompleteBonus?) {
            view.text = bonus?.text
        }
    }
}
