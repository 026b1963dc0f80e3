/*
 * Two-argument composable function that captures a modifier, a state holder, a callback and two
 * ints, and forwards all five to one of six bodies picked by a fixed id. Every branch passes the
 * captured values in the same order, followed by the cast composer and the change-flag int. The
 * bodies belong to the banner, courier rating, photo editing, personal info and offer notification
 * screens.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.garvotia.driver.courier_rating.CourierRatingScreenKt
import com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoScreenKt
import com.garvotia.driver.neon.account.personalinfov2.view.PersonalInfoScreenKt
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsScreenKt

/** Composable lambda capturing a modifier, a state, a callback and two ints; the body is selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda14`(
    modifier: Modifier?,
    mutableState: MutableState<*>?,
    function1: Function1<*, *>?,
    i: Int,
    i2: Int,
    classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction, so one instance always calls the same body.
     */
    @JvmField
    val `$r8$classId`: Int = classId

    /**
     * May be null, and is passed on without a check.
     */
    @JvmField
    val `f$0`: Modifier? = modifier

    @JvmField
    val `f$1`: MutableState<*>? = mutableState

    @JvmField
    val `f$2`: Function1<*, *>? = function1

    /**
     * The first of two ints, passed fourth in the captured order.
     */
    @JvmField
    val `f$3`: Int = i

    @JvmField
    val `f$4`: Int = i2

    /**
     * The casts are made again inside each branch. A null or non-Int second argument fails
     * whichever branch runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Ids 0 and 1 both go to banner helpers. Id 5 and any unlisted id go to the offer
        // notification settings body.
        when (`$r8$classId`) {
            0 -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                // The order is modifier, state, callback, the two ints, then composer and flag.
                // Every body needs this same order.
                return AutoAcceptOffersBannerKt.`$r8$lambda$gr_f_0WDcUmR651lz5G5JGy3OGg`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            1 -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                return AutoAcceptOffersBannerKt.`$r8$lambda$0rwWslcIBomN6o6kG7hHoOhnaXE`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            2 -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                return CourierRatingScreenKt.`$r8$lambda$UQ5d6BV6dVQyoaFPUttA_a1X0CA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            3 -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                return EditPhotoScreenKt.`$r8$lambda$Rx1XXNWmMOT1t8_WeZNYm4yqDHA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            4 -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                return PersonalInfoScreenKt.`$r8$lambda$fb8n8OI4QLy0k0_cs5JWL6rNOk4`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
            else -> {
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                return OfferNotificationSettingsScreenKt.`$r8$lambda$AyoGcgY_pXeQVMMaPkxw3G6GsxQ`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, composer, intValue)
            }
        }
    }
}
