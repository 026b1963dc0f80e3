/*
 * Turns picker intents into states. Init reads the name and code array resources, checks that
 * their sizes match, and dispatches a UI state listing the names. A selection dispatches the same
 * list again, together with a one-time dismiss payload that holds the index. InitIntent must
 * arrive before any selection, because both arrays are lateinit.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker

import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.NavData
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.StatePickerActionSheetState
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.StatePickerActionSheetUIState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class StatePickerActionSheetModel() :
    BaseModel<StatePickerActionSheetIntents, StatePickerActionSheetState>() {

    private lateinit var usStateNamesArray: Array<String>
    /**
     * Codes share positions with names, so index i in either array refers to the same entry.
     */
    private lateinit var usStateCodesArray: Array<String>

    override fun publish(intent: StatePickerActionSheetIntents) {
        when (intent) {
            is StatePickerActionSheetIntents.InitIntent -> initStatePicker()
            is StatePickerActionSheetIntents.OnStateSelectedIntent -> onStateSelected(intent.index)
        }
    }

    private fun initStatePicker() {
        usStateNamesArray = context.resources.getStringArray(R.array.us_state_names)
        usStateCodesArray = context.resources.getStringArray(R.array.us_state_codes)

        // Only the lengths are compared, not the pairing: 50 names and 51 codes throws here at
        // init, while two swapped entries would pass.
        if (usStateCodesArray.size != usStateNamesArray.size) {
            throw IllegalStateException("'us_state_codes' and 'us_state_names' array resources should mach the size and position for each state!")
        }

        dispatchStates(
            StatePickerActionSheetState(
                uiState = StatePickerActionSheetUIState(
                    usStateDisplayList = usStateNamesArray.toList()
                )
            )
        )
    }

    /**
     * The index is forwarded without a range check, and the list is rebuilt so the sheet stays
     * populated while the dismiss payload goes out.
     */
    private fun onStateSelected(index: Int) {
        dispatchStates(
            StatePickerActionSheetState(
                uiState = StatePickerActionSheetUIState(
                    usStateDisplayList = usStateNamesArray.toList()
                ),
                navData = MviMessage.packageOneTimePayload(NavData(selectedIndex = index, navAction = StatePickerActionSheetStates.NavAction.DISMISS))
            )
        )
    }
}
