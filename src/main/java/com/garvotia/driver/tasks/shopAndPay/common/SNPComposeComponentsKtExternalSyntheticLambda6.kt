/*
 * Wraps a Boolean, a nullable no-argument function and an int so a composer call can reach one of
 * three SNPComposeComponentsKt functions. Each target receives the three fields followed by the
 * composer and the int.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.Composer

// Holds the captured arguments of three composable lambdas; `$r8$classId` selects which one runs.
public class `SNPComposeComponentsKt$$ExternalSyntheticLambda6`(
    @JvmField public val `f$0`: Boolean,
    @JvmField public val `f$1`: Function0<*>?,
    @JvmField public val `f$2`: Int,
    @JvmField public val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        val classId = `$r8$classId`
        // Casting before the id check means a null or non-Int second argument throws for every id.
        val composer = composerArgument as Composer?
        val intValue = changedArgument as Int
        return when (classId) {
            0 -> SNPComposeComponentsKt.`$r8$lambda$Va4DWOB_vpoIvp5ZQvb5j8iFSV8`(`f$0`, `f$1`, `f$2`, composer, intValue)
            1 -> SNPComposeComponentsKt.`$r8$lambda$HaiIVrLGWxTF3A1vyS6BHZGFJak`(`f$0`, `f$1`, `f$2`, composer, intValue)
            else -> SNPComposeComponentsKt.`$r8$lambda$WddahgAu8haFhjYnOBhXd40dnLg`(`f$0`, `f$1`, `f$2`, composer, intValue)
        }
    }
}
