/*
 * Parcelable screen state that defaults to loading, unrestricted and showing the survey, and
 * serves as both MVI and Compose UI state.
 */
package com.garvotia.driver.scheduling.v2.home.model

import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleState(
    val isLoading: Boolean = true,
    val isRestricted: Boolean = false,
    val shouldShowSurvey: Boolean = true
) : MviState, ComposeUiState, Parcelable
