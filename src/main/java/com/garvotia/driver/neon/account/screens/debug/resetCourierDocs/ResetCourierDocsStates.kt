/*
 * Defines a sealed MVI state whose single parcelable variant holds document names and an optional
 * reset message, null by default.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class ResetCourierDocsStates : MviState {

    @Parcelize
    data class ResetCourierDocsState(
        val docs: List<String>,
        val docResetMessage: MviMessage<String>? = null,
    ) : ResetCourierDocsStates()
}
