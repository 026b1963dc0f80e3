/*
 * Hosts a bottom sheet that shows the state names loaded by its model and reports the chosen list
 * position back to a caller. On creation it sends the init intent to the model, and the Compose
 * screen reads the UI state and sends user intents back through publishIntent. When the model
 * emits a dismiss navigation payload, render passes the selected index to the listener and closes
 * the sheet.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.StatePickerActionSheetState
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.StatePickerActionSheetUIState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.reflect.KClass

/**
 * StatePickerActionSheet (BottomSheet) allows users to select their state.
 */
class StatePickerActionSheet(private val listener: StatePickerListener) :
    MviDaggerComposeBottomSheetFragment<StatePickerActionSheetState, StatePickerActionSheetIntents, StatePickerActionSheetUIState>(),
    ComposeIntentListener<StatePickerActionSheetIntents> {

    private var statePickerActionSheetModel = StatePickerActionSheetModel()

    override val model: StatePickerActionSheetModel
        get() = statePickerActionSheetModel

    override val stateType: KClass<StatePickerActionSheetState>
        get() = StatePickerActionSheetState::class

    override val initialUiState: StatePickerActionSheetUIState
        get() = StatePickerActionSheetUIState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this intent the model's lateinit arrays are never filled, so a later selection
        // would fail when it reads the names.
        statePickerActionSheetModel.publish(StatePickerActionSheetIntents.InitIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView { StatePickerActionSheetScreen(uiState = mutableUiState, listener = this) }
    }

    override fun render(state: StatePickerActionSheetState) {
        super.render(state)
        // Only the state the model builds on selection sets navData, so the initial load state
        // never reaches finish.
        state.navData?.deliver()?.let {
            when (it.navAction) {
                StatePickerActionSheetStates.NavAction.DISMISS -> finish(it.selectedIndex)
            }
        }
    }

    override fun publishIntent(intent: StatePickerActionSheetIntents) {
        statePickerActionSheetModel.publish(intent)
    }

    /**
     * The listener is told before dismiss runs, and the index is a position in the names list (0
     * is the first entry), so the caller must map it using the same resource order.
     */
    fun finish(index: Int) {
        listener.onStateSelected(index)
        dismiss()
    }

    interface StatePickerListener {
        fun onStateSelected(index: Int)
    }
}
