/*
 * Sealed set of MVI intents: one starts from a given clock-in restriction, the other reports a CTA
 * click.
 */
package com.garvotia.driver.availability.v2.intent

import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.mvi.intent.MviIntent

sealed class ClockInRestrictionIntent : MviIntent {
    data class InitIntent(val clockInRestriction: ClockInRestriction) : ClockInRestrictionIntent()
    /**
     * A singleton object, because the click carries no data.
     */
    object CTAClickedIntent : ClockInRestrictionIntent()
}
