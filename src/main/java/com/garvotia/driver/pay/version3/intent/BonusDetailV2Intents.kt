/*
 * One MviIntent carries both the V2 detail fragment's view binding and the bonus id, so a single
 * message supplies both.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentBonusDetailV2Binding
import com.garvotia.mvi.intent.MviIntent

sealed class BonusDetailV2Intents : MviIntent {
    data class BindingIntent(
        val binding: FragmentBonusDetailV2Binding,
        val bonusId: String
    ) : BonusDetailV2Intents()
}
