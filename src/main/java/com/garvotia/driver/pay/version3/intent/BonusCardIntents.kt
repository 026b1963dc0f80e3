/*
 * Sealed MviIntent set for a bonus card view: one intent hands over a NavController, the other
 * requests detail for a bonus id.
 */
package com.garvotia.driver.pay.version3.intent

import androidx.navigation.NavController
import com.garvotia.mvi.intent.MviIntent

sealed class BonusCardIntents : MviIntent {
    data class BindingIntent(
        val navController: NavController
    ) : BonusCardIntents()

    data class ViewDetailIntent(
        val bonusId: String
    ) : BonusCardIntents()
}
