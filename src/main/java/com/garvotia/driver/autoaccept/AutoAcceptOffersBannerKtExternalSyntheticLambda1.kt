/*
 * Single-argument function that picks one of nine file-level bodies by the fixed id given at
 * construction and returns that body's result. Each branch casts the argument to the type its body
 * expects before calling it.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.ui.Modifier

/** Single-argument lambda that forwards to the body selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda1`(@JvmField val `$r8$classId`: Int) : Function1<Any?, Any?> {

    /**
     * Each cast is nullable, so a null argument reaches the body, while an argument of another
     * type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AutoAcceptOffersBannerKt.`$r8$lambda$LiWy_zwiNzqO_m6NLFjEaH6wFuM`(arg as Modifier?)
            1 -> `AutoAcceptBannerModel$onClearAllButtonClicked$1`.`$r8$lambda$2lwmw7dMSAUtUEJ_kDa8d3yFVPQ`(arg as AutoAcceptBannerState?)
            2 -> `AutoAcceptBannerModel$startDismissTimer$1`.`$r8$lambda$AKB4iv_ifMkUq_Tjq7Sq5a4R4MQ`(arg as AutoAcceptBannerState?)
            3 -> `AutoAcceptBannerModel$tryExpandBanner$1$1`.`$r8$lambda$UZ6ZTFckGdh5xhJINZXaBagBYtY`(arg as AutoAcceptBannerState?)
            4 -> AutoAcceptOffersBannerKt.`$r8$lambda$XHzwSI05pVfkj_i5AVnwi5u18mU`(arg as AutoAcceptBannerIntent?)
            5 -> AutoAcceptOffersBannerKt.`$r8$lambda$tF5Yr6bS7Z5PkQBo5y3Q8a2_BKg`(arg as AutoAcceptBannerState.OfferDetails?)
            6 -> AutoAcceptOffersBannerKt.`$r8$lambda$BH4l0Digq96GgjcnUDpdtNlmC4c`(arg as AutoAcceptBannerIntent?)
            // Ids 0 through 7 each map to one body, and any other id, negative ones included,
            // falls to the branch that takes a Float.
            7 -> AutoAcceptOffersBannerKt.`$r8$lambda$ILDsJ_E33rRecoXHKb46vAd2siM`(arg as AutoAcceptBannerIntent?)
            else -> AutoAcceptOffersBannerKt.`$r8$lambda$OyCl5zCeYwqLdrqpFcYMIvXyZuY`(arg as Float?)
        }
    }
}
