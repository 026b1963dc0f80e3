/*
 * Stateless singleton state for the explanation screen, parcelable through Parcelize.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
object ExplanationState : MviState
