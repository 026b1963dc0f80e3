/*
 * Two-argument composable function that captures one int and routes to one of thirty bodies across
 * several screens and design helpers, picked by a fixed id. Both incoming arguments are cast
 * before the branch is chosen, so every body gets the same captured int, the composer and the
 * change-flag int. The body's return value is passed back unchanged.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.runtime.Composer
import com.garvotia.cookbook.compose.foundations.CookbookSpacingKt
import com.garvotia.cookbook.compose.foundations.icons.ErrorExclamationKt
import com.garvotia.driver.availability.v2.intent.ClockInRestrictionBottomSheetScreenKt
import com.garvotia.driver.courier_rating.CourierRatingScreenKt
import com.garvotia.driver.courier_rating.view.CourierRatingBreakdownKt
import com.garvotia.driver.courier_rating.view.CourierRatingHeaderKt
import com.garvotia.driver.courier_rating.view.CourierRatingResourcesKt
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view.ClockoutPenaltyScreenKt
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.view.ClockoutWarningScreenKt
import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderScreenKt
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningScreenKt

/** Composable lambda capturing one int; the body is selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda13`(value: Int, classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction and never changed, so a given instance always calls the same body.
     */
    @JvmField
    val `$r8$classId`: Int = classId

    /**
     * Passed as the first argument to every branch. Each branch reads only this one captured
     * value.
     */
    @JvmField
    val `f$0`: Int = value

    /**
     * The casts run before dispatch, so a bad argument fails for every id, not just some.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val i = `$r8$classId`
        // A nullable cast, so a null composer is passed on as it is.
        val composer = composerArg as Composer?
        val intValue = changedArg as Int
        // Ids 0 through 28 each have their own branch. Id 29 and any other value, negative ones
        // included, fall to the last branch.
        return when (i) {
            // Ids 0, 11 and 12 are the only ones that stay within the banner's own file-level
            // helpers.
            0 -> AutoAcceptOffersBannerKt.`$r8$lambda$S5mepjPOAqXrwT3hwMPrVDflXoI`(`f$0`, composer, intValue)
            // Ids 1 through 9 go to nine separate spacing helpers, each given the same captured
            // int.
            1 -> CookbookSpacingKt.`$r8$lambda$tieNjaZPPNXBIBUcDCXpYcLD8Yc`(`f$0`, composer, intValue)
            2 -> CookbookSpacingKt.`$r8$lambda$MQ3pfGPDNk_8AXHbHUGmtGENsV4`(`f$0`, composer, intValue)
            3 -> CookbookSpacingKt.`$r8$lambda$RB3LrFOPRrUd6mItQ8sNxCS42aU`(`f$0`, composer, intValue)
            4 -> CookbookSpacingKt.`$r8$lambda$ldJ1U6526Je73WqPQDb2BdR8oOU`(`f$0`, composer, intValue)
            5 -> CookbookSpacingKt.`$r8$lambda$eg20MGMl5yvZTc3vtW26Vd8ZaxU`(`f$0`, composer, intValue)
            6 -> CookbookSpacingKt.`$r8$lambda$FqR2Bv5XDBrJ5VUnERHZrWe5QX8`(`f$0`, composer, intValue)
            7 -> CookbookSpacingKt.`$r8$lambda$tzNcJpNb81LSQZjDel3GygujRb4`(`f$0`, composer, intValue)
            8 -> CookbookSpacingKt.`$r8$lambda$QeDgFKJAJrHJMaSGcx_kiDzTCOI`(`f$0`, composer, intValue)
            9 -> CookbookSpacingKt.`$r8$lambda$escCBPGOWpL595Ul2RGNChpq6ZY`(`f$0`, composer, intValue)
            // Id 10 is the only branch that goes to the error-exclamation icon helper.
            10 -> ErrorExclamationKt.`$r8$lambda$wh1qgwknIKsMXGrBoKAFsfA41Z4`(`f$0`, composer, intValue)
            11 -> AutoAcceptOffersBannerKt.`$r8$lambda$dtmm77T3AkAdRWNZ5oTsRdohjbE`(`f$0`, composer, intValue)
            12 -> AutoAcceptOffersBannerKt.`$r8$lambda$BAiNknOODMxnMkx617rOTmvSYrs`(`f$0`, composer, intValue)
            // Ids 13 and 14 share the clock-in restriction sheet's file, but each calls its own
            // helper.
            13 -> ClockInRestrictionBottomSheetScreenKt.`$r8$lambda$0jiznOnbXkaT9t__YgRTqllXAh0`(`f$0`, composer, intValue)
            14 -> ClockInRestrictionBottomSheetScreenKt.`$r8$lambda$93JEoP_wMwap3Dmt0qn3j2qoqPc`(`f$0`, composer, intValue)
            // Ids 15 through 17 call three different helpers in the courier rating screen file.
            15 -> CourierRatingScreenKt.`$r8$lambda$ExwWYol7VuWcxuQJ_UbBfQS6lH4`(`f$0`, composer, intValue)
            16 -> CourierRatingScreenKt.`$r8$lambda$LT7pdnakWzEYW4ZqfwFPmvOJf1E`(`f$0`, composer, intValue)
            17 -> CourierRatingScreenKt.`$r8$lambda$s_FjsSUMfY8x0xomnMPDgnku2so`(`f$0`, composer, intValue)
            // Ids 18 to 23 cover the rating breakdown, header and resources helpers, in that
            // order.
            18 -> CourierRatingBreakdownKt.`$r8$lambda$LlGvtg3RFwyZvl2s5ToHlIZAo0Y`(`f$0`, composer, intValue)
            19 -> CourierRatingBreakdownKt.`$r8$lambda$D5jRQYwK1hrLLXFeioH9RXQtAfQ`(`f$0`, composer, intValue)
            20 -> CourierRatingHeaderKt.`$r8$lambda$SVs92ieLLtBWSMGOviEXj4ltHfs`(`f$0`, composer, intValue)
            21 -> CourierRatingHeaderKt.`$r8$lambda$rZxEYxRrMC_WuipJ4Jr2wNeZ63k`(`f$0`, composer, intValue)
            22 -> CourierRatingHeaderKt.`$r8$lambda$S8XLkT_R4W6UM48dATw7srlPAjM`(`f$0`, composer, intValue)
            23 -> CourierRatingResourcesKt.`$r8$lambda$CHK_rbn7FkcwxcoFTLg0qZBb6KI`(`f$0`, composer, intValue)
            // Ids 24 through 27 go to the clockout penalty and warning screens, two ids for each.
            24 -> ClockoutPenaltyScreenKt.`$r8$lambda$2W4cVkvQiXsiIMoE4aCxgCNgpJk`(`f$0`, composer, intValue)
            25 -> ClockoutPenaltyScreenKt.`$r8$lambda$U6bjLh42_AKI6AigaRatnmCTfw0`(`f$0`, composer, intValue)
            26 -> ClockoutWarningScreenKt.`$r8$lambda$xxGu_G7cwvhssfQnF0I5Yv1_jA0`(`f$0`, composer, intValue)
            27 -> ClockoutWarningScreenKt.`$r8$lambda$yhid1NDtP6nCDZY1Z2hR50P_IyQ`(`f$0`, composer, intValue)
            // Id 28 is the digital card reminder, and every id not listed ends at the hot spot
            // warning helper.
            28 -> DigitalCardReminderScreenKt.`$r8$lambda$7OPJdUWC_yuHag4grkJM2xI7blA`(`f$0`, composer, intValue)
            else -> HotSpotWarningScreenKt.`$r8$lambda$gZe5kSxGCCHyoAOZ3jKM0QSaoZY`(`f$0`, composer, intValue)
        }
    }
}
