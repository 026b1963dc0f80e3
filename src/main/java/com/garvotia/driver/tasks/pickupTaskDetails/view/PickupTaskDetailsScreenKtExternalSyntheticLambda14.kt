/*
 * One Function2 class stands in for six two-argument composable bodies from different screens.
 * Each constructor stores the captured values in f$0 to f$3 and sets $r8$classId. invoke casts the
 * (Composer, Int) arguments and forwards them, together with the captured values, to the static
 * function that the id selects. The Modifier constructor always sets id 2 and the ValidationType
 * constructor always sets id 5. The general constructor takes the id from its caller, so that
 * caller must store values whose types match the chosen branch.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakScreenKt
import com.garvotia.driver.pay.version3.model.PayDeliveryRouteDetailsState
import com.garvotia.driver.pay.version3.view.composables.PayDeliveryRouteDetailComposableKt
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryScreenKt
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsScreenKt
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsScreenKt
import com.garvotia.localbookbook.compose.PinInputListener
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

// Shared composable lambda; $r8$classId selects which body runs
class `PickupTaskDetailsScreenKt$$ExternalSyntheticLambda14` : Function2<Any?, Any?, Any?> {
    /**
     * invoke reads this once per call. Values 0 to 4 select their own branches, and any other
     * value runs the else branch. For example, an id of 7 behaves like 5 and casts f$0 to
     * ValidationType.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The expected type depends on the id: List for 0, String for 1 and 3, Modifier for 2, LatLng
     * for 4, and ValidationType otherwise. Null passes every cast, but a non-null value of the
     * wrong type throws ClassCastException in invoke.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$1`: Boolean
    /**
     * Every branch passes this Int through unchanged, placed just before the composer argument.
     */
    @JvmField val `f$3`: Int

    /**
     * Stores the state in f$2 and the flag in f$1, not in declaration order, because that is where
     * branch 2 reads them.
     */
    constructor(modifier: Modifier?, state: PayDeliveryRouteDetailsState?, flag: Boolean, changed: Int) {
        `$r8$classId` = 2
        `f$0` = modifier
        `f$2` = state
        `f$1` = flag
        `f$3` = changed
    }

    /**
     * The caller picks the id here, so first and second must fit the types that the chosen branch
     * casts them to.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, changed: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = flag
        `f$2` = second
        `f$3` = changed
    }

    /**
     * Id 5 only reaches the else branch, which is why the ValidationType is stored in f$0 and the
     * listener in f$2.
     */
    constructor(flag: Boolean, type: ValidationType?, listener: ComposeIntentListener?, changed: Int) {
        `$r8$classId` = 5
        `f$1` = flag
        `f$0` = type
        `f$2` = listener
        `f$3` = changed
    }

    /**
     * second is cast with a non-null `as Int`, so a null second argument throws before any branch
     * runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val list = `f$0` as List<*>?
                val listener = `f$2` as ComposeIntentListener<MviIntent>?
                val composer = first as Composer?
                val intValue = second as Int
                // Forwards in the order list, flag, listener, f$3, composer, int. Branches 1, 3
                // and 4 use the same order with their own f$0.
                return PickupTaskDetailsScreenKt.`$r8$lambda$UCx63fzDJWfA_FAS20GkU1kVDF0`(list, `f$1`, listener, `f$3`,
                        composer, intValue)
            }
            1 -> {
                val s = `f$0` as String?
                val listener = `f$2` as ComposeIntentListener<MviIntent>?
                val composer = first as Composer?
                val intValue = second as Int
                return ReapStreakScreenKt.`$r8$lambda$7_WS_AeXKzxL2DaGmFQlmGMr_2g`(s, `f$1`, listener, `f$3`, composer,
                        intValue)
            }
            2 -> {
                val modifier = `f$0` as Modifier?
                val state = `f$2` as PayDeliveryRouteDetailsState?
                val composer = first as Composer?
                val intValue = second as Int
                // Unlike the other branches, the flag comes after the state here: modifier, state,
                // f$1, f$3.
                return PayDeliveryRouteDetailComposableKt.`$r8$lambda$pKZk8wPcvCwpX_ssjiP9UU3WXQQ`(modifier, state,
                        `f$1`, `f$3`, composer, intValue)
            }
            3 -> {
                val s = `f$0` as String?
                val listener = `f$2` as PinInputListener?
                val composer = first as Composer?
                val intValue = second as Int
                return DeliveryCodeEntryScreenKt.`$r8$lambda$r1HZKcyGCR4cGypam4MkkVw83Fo`(s, `f$1`, listener, `f$3`,
                        composer, intValue)
            }
            4 -> {
                val lng = `f$0` as LatLng?
                val listener = `f$2` as ComposeIntentListener<MviIntent>?
                val composer = first as Composer?
                val intValue = second as Int
                return DropoffTaskDetailsScreenKt.`$r8$lambda$ETDIeCRahjb70gzf_ca2WqEqenw`(lng, `f$1`, listener, `f$3`,
                        composer, intValue)
            }
            else -> {
                val type = `f$0` as ValidationType?
                val listener = `f$2` as ComposeIntentListener<MviIntent>?
                val composer = first as Composer?
                val intValue = second as Int
                // Only this branch passes the flag first, ahead of the ValidationType.
                return SNPSubstitutionItemDetailsScreenKt.`$r8$lambda$D2fzITJckjt26nv0mEAhZmB5rRo`(`f$1`, type,
                        listener, `f$3`, composer, intValue)
            }
        }
    }
}
