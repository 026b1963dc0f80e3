/*
 * Defines the closed set of MviIntent events for editing an address: an initial event, one event
 * per edited field carrying its raw text, a state choice given as an Int index, opening the state
 * selector, submitting, and aborting.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import com.garvotia.mvi.intent.MviIntent

sealed class EditAddressIntents : MviIntent {
    data object InitIntent : EditAddressIntents()

    data class OnStreetAddressUpdatedIntent(val address: String) : EditAddressIntents()
    data class OnUnitNumberUpdatedIntent(val unitNumber: String) : EditAddressIntents()
    data class OnCityUpdatedIntent(val city: String) : EditAddressIntents()
    data class OnZipCodeUpdatedIntent(val zip: String) : EditAddressIntents()
    /**
     * Carries a position, not a state value, so the receiver must resolve it against its own list.
     */
    data class OnStateSelectedIntent(val index: Int) : EditAddressIntents()

    data object OpenStateSelectorIntent : EditAddressIntents()

    data object UpdateAddressIntent : EditAddressIntents()

    data object AbortIntent : EditAddressIntents()
}
