/*
 * Sealed MviIntent set for the V2 bonus card: one intent passes the fragment's view binding, the
 * other loads a bonus by id.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentBonusCardV2Binding
import com.garvotia.mvi.intent.MviIntent

sealed class BonusCardV2Intents : MviIntent {
    data class BindingIntent(
        val binding: FragmentBonusCardV2Binding
    ) : BonusCardV2Intents()
    data class LoadIntent(
        val bonusId: String
    ) : BonusCardV2Intents()
}
