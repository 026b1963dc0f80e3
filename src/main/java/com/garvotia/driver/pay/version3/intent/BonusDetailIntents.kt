/*
 * Holds a single MviIntent, which loads bonus detail by id.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.mvi.intent.MviIntent

sealed class BonusDetailIntents : MviIntent {

    data class LoadDetailIntent(val bonusId: String) : BonusDetailIntents()
}
