// Stand-in for the controller of the EvreRen bot-defence SDK's doctor app (com.evreren.mobile_sdk.doctor_app, its
// in-app check of the SDK's set-up), which is not in the tree and served by no registry. Only the doctor app's
// activity would make one, and nothing opens it; an action changes nothing.
package com.evreren.mobile_sdk.doctor_app

import com.evreren.mobile_sdk.doctor_app.state.DoctorAction
import com.evreren.mobile_sdk.doctor_app.state.DoctorState

class DoctorController(@JvmField val stateMachine: DoctorStateMachine) {
    @JvmField
    var isBusy = false

    fun performAction(action: DoctorAction) {
    }
}

/** The doctor app's state machine: it stays in the state it was given. */
class DoctorStateMachine(private val state: DoctorState) {
    fun currentState(): DoctorState = state
}
