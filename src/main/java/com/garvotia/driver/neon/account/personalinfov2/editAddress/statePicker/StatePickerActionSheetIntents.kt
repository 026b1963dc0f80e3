/*
 * Defines the two inputs the picker model handles: the initial load, and a selection carrying the
 * chosen row's list position.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker

import com.garvotia.mvi.intent.MviIntent

sealed class StatePickerActionSheetIntents : MviIntent {
    object InitIntent : StatePickerActionSheetIntents()
    data class OnStateSelectedIntent(val index: Int) : StatePickerActionSheetIntents()
}
