/*
 * Packs a Boolean, two nullable no-argument functions and an int into one Function2. When invoked
 * with a composer and an int, it forwards all four captured values plus both arguments to one of
 * three SNPComposeComponentsKt functions and returns that function's result.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.Composer

// Holds the captured arguments of three composable lambdas; `$r8$classId` selects which one runs.
public class `SNPComposeComponentsKt$$ExternalSyntheticLambda4`(
    @JvmField public val `f$0`: Boolean,
    @JvmField public val `f$1`: Function0<*>?,
    @JvmField public val `f$2`: Function0<*>?,
    @JvmField public val `f$3`: Int,
    @JvmField public val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        // Ids 0 and 1 are matched exactly; every other value, negatives included, takes the third
        // target.
        return when (`$r8$classId`) {
            0 -> {
                // Casts happen inside each branch; a null composer is accepted, but the second
                // argument must be a non-null Int.
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$vDc3bDfA1JBbnOjRieswqO6_az0`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            1 -> {
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$t_FG7ud5YjRrixxrjnwhauYLksw`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            else -> {
                val composer = composerArgument as Composer?
                val intValue = changedArgument as Int
                SNPComposeComponentsKt.`$r8$lambda$xq7JN8nvZkQJtytDEhJMYcC_FAg`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
        }
    }
}
