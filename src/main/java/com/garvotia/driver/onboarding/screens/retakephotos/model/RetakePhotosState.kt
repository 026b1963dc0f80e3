/*
 * Parcelable MVI state for the retake screens: the current stage plus optional messages holding an
 * external URL or a navigation action.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.model

import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetakePhotosState(
    val stage: RetakePhotosStage,
    val externalHybridUrl: MviMessage<String>? = null,
    val navAction: MviMessage<NavAction>? = null,
): MviState
