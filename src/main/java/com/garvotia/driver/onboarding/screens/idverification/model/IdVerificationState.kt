/*
 * Holds the ID verification screen's state: the current stage, plus an optional navigation
 * message, document type and manual-capture flag. `@Parcelize` generates the Parcelable code, so
 * the state can be written to a Parcel.
 */
package com.garvotia.driver.onboarding.screens.idverification.model

import android.os.Parcelable
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdVerificationState(
    val stage: IdVerificationStage,
    val navAction: MviMessage<NavAction>? = null,
    val docType: String? = null,
    val isManualCapture: Boolean = false
) : MviState, Parcelable {
    // isManualCapture is left out of the string form
    override fun toString(): String =
        "IdVerificationState(stage=$stage, navAction=$navAction, docType=$docType)"
}
