/*
 * Maps API tier values to incentive badge kinds and styles a MaterialButton to show them. getFrom
 * turns a nullable Tier into a badge type. bindIncentiveBadgeType then sets the theme and text for
 * that type, and adds a trailing trophy icon for PREMIER only. A null type hides the button.
 */
package com.garvotia.driver.driverincentiveprogram.model

import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.garvotia.api.incentives.model.Tier
import com.garvotia.driver.R
import com.garvotia.localbookbook.applyBadgeTheme

enum class IncentiveBadgeType {
    PREMIER,
    PARTNER,
    PRO;

    companion object {

        /**
         * Each visible branch sets isVisible back to true, because an earlier call with null on
         * the same button leaves it hidden.
         */
        @JvmStatic
        fun bindIncentiveBadgeType(view: MaterialButton, incentiveBadgeType: IncentiveBadgeType?) {
            when (incentiveBadgeType) {
                PREMIER -> {
                    view.isVisible = true
                    view.applyBadgeTheme(R.attr.localCookbookBadgeThemeGreat)
                    view.setIconResource(R.drawable.cookbook_icon_trophy)
                    view.iconGravity = MaterialButton.ICON_GRAVITY_END
                    view.iconSize = view.resources.getDimensionPixelSize(R.dimen.cookbook_spacing_4)
                    view.iconPadding = view.resources.getDimensionPixelSize(R.dimen.cookbook_spacing_2)
                    // The end padding is widened to cookbook_spacing_4 to leave room for the
                    // end-gravity icon, while start, top and bottom keep their current values.
                    view.setPaddingRelative(
                        view.paddingStart,
                        view.paddingTop,
                        view.resources.getDimensionPixelSize(R.dimen.cookbook_spacing_4),
                        view.paddingBottom
                    )
                    view.text = view.resources.getString(R.string.rating_premier)
                }
                PARTNER -> {
                    view.isVisible = true
                    view.applyBadgeTheme(R.attr.localCookbookBadgeThemeFair)
                    // Clears any trophy icon that an earlier PREMIER bind left on the same button.
                    view.icon = null
                    view.text = view.resources.getString(R.string.rating_partner)
                }
                PRO -> {
                    view.isVisible = true
                    view.applyBadgeTheme(R.attr.localCookbookBadgeThemeGood)
                    view.icon = null
                    view.text = view.resources.getString(R.string.rating_pro)
                }
                else -> view.isVisible = false
            }
        }

        /**
         * Each tier is mapped by an explicit case, not by name. Null and any other Tier give null,
         * which bindIncentiveBadgeType turns into a hidden button.
         */
        @JvmStatic
        fun getFrom(tier: Tier?): IncentiveBadgeType? {
            return when (tier) {
                Tier.PARTNER -> PARTNER
                Tier.PRO -> PRO
                Tier.PREMIER -> PREMIER
                else -> null
            }
        }

    }

}
