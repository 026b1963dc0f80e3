/*
 * Bundles five nullable strings and two ints into one Function2. A caller invokes it with a
 * composer and an int. Each branch casts them and passes all seven fields in order, followed by
 * the composer and the int, to its target, returning that target's result.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.Composer

// Holds the captured arguments of two composable lambdas; `$r8$classId` selects which one runs.
public class `SNPComposeComponentsKt$$ExternalSyntheticLambda26`(
    @JvmField public val `f$0`: String?,
    @JvmField public val `f$1`: String?,
    @JvmField public val `f$2`: String?,
    @JvmField public val `f$3`: Int,
    @JvmField public val `f$4`: String?,
    @JvmField public val `f$5`: String?,
    @JvmField public val `f$6`: Int,
    @JvmField public val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        // Only 0 selects the first target; every other id, not just 1, takes the second.
        return when (`$r8$classId`) {
            0 -> {
                // A null composer passes the cast, but a null or non-Int second argument throws
                // here.
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$v4E6LrysqULi2L_S6LL_5pa3Xso`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, composer, intValue)
            }
            else -> {
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$nBPBeap3ZxSsYDml_m0m_FTJNKk`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, composer, intValue)
            }
        }
    }
}
