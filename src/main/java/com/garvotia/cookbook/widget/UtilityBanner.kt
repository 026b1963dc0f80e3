/*
 * Defines the colour, icon and content models for utility banners: each Flavor maps to a theme
 * colour attribute, a colour resource and an icon, and the two view-state classes pair a message
 * with a flavor.
 */
package com.garvotia.cookbook.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.garvotia.cookbook.R

object UtilityBanner {

    enum class Flavor {
        Info,
        Success,
        Error,
        ;

        /**
         * @return Attribute referencing to color.
         */
        fun colorAttr(): Int {
            // Exhaustive over the enum with no else branch, so adding a Flavor fails to compile
            // until it gets a branch here and in the two functions below.
            return when (this) {
                Info -> R.attr.cookbookColorTextPrimary
                Success -> R.attr.cookbookColorCelebration
                Error -> R.attr.cookbookColorAlert

            }
        }

        /**
         * [colorAttr] is preferred.
         *
         * @return Color resource.
         */
        @Deprecated("use theme attributes: colorAttr()", ReplaceWith("colorAttr()"))
        @ColorRes
        fun colorRes(): Int {
            return when (this) {
                Info -> R.color.cookbook_text_primary
                Success -> R.color.cookbook_success_normal
                Error -> R.color.cookbook_danger_normal
            }
        }

        @DrawableRes
        fun drawableRes(): Int {
            return when (this) {
                Info -> R.drawable.cookbook_icon_info
                Success -> R.drawable.cookbook_icon_circle_check
                Error -> R.drawable.cookbook_icon_exclamation
            }
        }
    }

    /**
     * Extends the quiet form with an optional header and close callback, and otherwise carries the
     * same message, flavor and icon flag.
     */
    data class LoudViewState(
        val message: String,
        val flavor: Flavor = Flavor.Info,
        val icon: Boolean = true,
        val header: String? = null,
        val onClose: (() -> Unit)? = null
    )

    data class QuietViewState(
        val message: String,
        val flavor: Flavor = Flavor.Info,
        val icon: Boolean = true
    )
}
