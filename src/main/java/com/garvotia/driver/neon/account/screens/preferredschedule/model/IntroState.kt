/*
 * Parcelable intro screen state holding a single string field.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroState(val testing: String) : MviState
