/*
 * Defines the closed set of address-edit events as MviIntent subtypes: text-field checks carry the
 * typed string, state selection carries an Int index, and actions without data are singleton
 * objects.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress

import com.garvotia.mvi.intent.MviIntent

sealed class EditAddressIntents : MviIntent {
    data class CheckAddressUnit(val unit: String) : EditAddressIntents()
    data class CheckCity(val city: String) : EditAddressIntents()
    data class CheckStreet(val street: String) : EditAddressIntents()
    data class CheckZip(val zip: String) : EditAddressIntents()
    object ShowStatePicker : EditAddressIntents()
    data class SelectState(val stateIndex: Int) : EditAddressIntents()
    object AbortEditAddress : EditAddressIntents()
    object UpdateHomeAddress : EditAddressIntents()
}
