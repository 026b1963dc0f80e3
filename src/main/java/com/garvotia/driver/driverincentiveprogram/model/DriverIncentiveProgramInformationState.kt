/*
 * Holds the parcelable display state for the incentive-program information sheet, together with
 * data-binding adapters that render it. The model builds the state; layouts then read
 * `explanationResId` and pass the tier, the state or the perk list into the static adapters. Those
 * adapters pick strings by tier, hide views that end up empty, and rebuild the perk rows on each
 * bind.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.garvotia.api.incentives.model.Tier
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemOneLineWithDotBinding
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverIncentiveProgramInformationState(
    val level: Tier?,
    val listOfPerks: List<String>,
    val levelHeader: String? = null,
    val conditionalText: String? = null
) : MviState {
    /**
     * Maps the tier to an explanation string. `ENTRY` and `RESET` share one string, and null or
     * any other tier falls to the `_null` string.
     */
    val explanationResId: Int
        get() {
            return when (level) {
                Tier.PREMIER -> R.string.dip_info_updates_premier
                Tier.PRO -> R.string.dip_info_updates_pro
                Tier.PARTNER -> R.string.dip_info_updates_partner
                Tier.ENTRY, Tier.RESET -> R.string.dip_info_updates_new_or_reset
                else -> R.string.dip_info_updates_null
            }
        }

    companion object {
        @JvmStatic
        @BindingAdapter("dip_header")
        fun bindInfoHeader(textView: TextView, level: Tier?) {
            // A null tier returns early, so the text view keeps whatever text it already had.
            if (level == null) {
                return
            }

            // Any tier not listed gives an empty prefix.
            val prefix = with(textView.resources) {
                when (level) {
                    Tier.ENTRY -> getString(R.string.dip_new_label)
                    Tier.PREMIER -> getString(R.string.dip_premier)
                    Tier.PRO -> getString(R.string.dip_pro)
                    Tier.PARTNER -> getString(R.string.dip_partner)
                    Tier.RESET -> getString(R.string.dip_reset_lavel)
                    else -> ""
                }
            }

            // Only Premier, Pro and Partner are wrapped in the `dip_level_label` format. `ENTRY`
            // and `RESET` show the bare label.
            when (level) {
                Tier.PREMIER, Tier.PRO, Tier.PARTNER -> with(textView.resources) {
                    textView.text = getString(R.string.dip_level_label, prefix)
                }
                else -> with(textView.resources) { textView.text = prefix }
            }
        }

        @JvmStatic
        @BindingAdapter("dip_header")
        fun bindLevelHeader(textView: TextView, state: DriverIncentiveProgramInformationState?) {
            // A null state leaves both the text and the visibility unchanged.
            if (state == null) {
                return
            }

            with(textView.resources) {
                // For the top three tiers a fixed header is used. Otherwise the model's
                // `levelHeader` is shown, which can be null, for example `ENTRY` with no schedule
                // day.
                textView.text = when (state.level) {
                    Tier.PREMIER -> getString(R.string.dip_info_header_premier)
                    Tier.PRO -> getString(R.string.dip_info_header_pro)
                    Tier.PARTNER -> getString(R.string.dip_info_header_partner)
                    else -> state.levelHeader
                }
            }

            // Visibility follows the final text, so a null or empty header hides the view.
            textView.isVisible = textView.text.isNotEmpty()
        }

        @JvmStatic
        @BindingAdapter("dip_perks_list")
        fun bindPerksList(layout: LinearLayout, perkList: List<String>?) {
            // A null or empty list hides the container without touching its existing children.
            if (perkList.isNullOrEmpty()) {
                layout.isVisible = false
                return
            }

            layout.apply {
                isVisible = true
                // Old rows are removed first, so binding again replaces the rows rather than
                // appending to them.
                removeAllViews()
                with(resources) {
                    perkList.forEach { perk ->
                        addView(
                            ListItemOneLineWithDotBinding.inflate(LayoutInflater.from(context)).apply {
                                // Each perk gets its own inflated dot row, in list order.
                                text.text = perk
                            }.root
                        )
                    }
                }
            }
        }
    }

}
