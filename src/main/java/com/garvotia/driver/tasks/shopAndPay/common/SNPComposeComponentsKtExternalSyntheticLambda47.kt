/*
 * Carries a nullable Modifier, a nullable Int and two ints for three composable targets: two in
 * SNPComposeComponentsKt and one in PayDeliveryRouteDetailComposableKt. The secondary constructor
 * takes the Int before the Modifier, swaps them into the primary's field order and fixes the id at
 * 1. This ensures the route detail target still receives `f$0` as Modifier and `f$1` as Int.
 * invoke then returns the chosen target's result.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garvotia.driver.pay.version3.view.composables.PayDeliveryRouteDetailComposableKt

// Holds the captured arguments of three composable lambdas; `$r8$classId` selects which one runs.
public class `SNPComposeComponentsKt$$ExternalSyntheticLambda47`(
    @JvmField public val `f$0`: Modifier?,
    @JvmField public val `f$1`: Int?,
    @JvmField public val `f$2`: Int,
    @JvmField public val `f$3`: Int,
    @JvmField public val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    // Variant used by the delivery route detail composable.
    public constructor(value: Int?, modifier: Modifier?, changed: Int, defaults: Int) :
        this(modifier, value, changed, defaults, 1)

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        // Id 1 is the value the secondary constructor always sets; other ids come only from the
        // primary constructor.
        return when (`$r8$classId`) {
            0 -> {
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$eg1BZLCvPR44iarLGFpB5qZ3Mwk`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            1 -> {
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                // The same four fields go out in the same order as in the other branches, so the
                // constructor's reordering is what keeps the types aligned.
                PayDeliveryRouteDetailComposableKt.`$r8$lambda$bJ3ZXN0bZPE8Fzl1gSAq9fSm_pQ`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            else -> {
                // Any id other than 0 or 1 ends here.
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$cGuvCBoVo_UBW8UwI01eyTTvo30`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
        }
    }
}
