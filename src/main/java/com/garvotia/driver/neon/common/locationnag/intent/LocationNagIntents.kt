/*
 * These are the intents LocationNagModel reacts to: an action press and a permission recheck.
 */
package com.garvotia.driver.neon.common.locationnag.intent

import com.garvotia.mvi.intent.MviIntent

sealed class LocationNagIntents: MviIntent {
    object ActionIntent: LocationNagIntents()
    object RecheckPermsIntent: LocationNagIntents()
}
