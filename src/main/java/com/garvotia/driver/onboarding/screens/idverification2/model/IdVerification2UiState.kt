package com.garvotia.driver.onboarding.screens.idverification2.model

import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

/**
 * State for presenting the full screen loader for ID Verification
 *
 * @property isLoading When true, show the full screen loader
 * @property loadingText Optional text to display if [isLoading] is true
 */
@Parcelize
data class IdVerification2UiState(
    val isLoading: Boolean = false,
    val loadingText: String? = null
) : ComposeUiState, Parcelable
