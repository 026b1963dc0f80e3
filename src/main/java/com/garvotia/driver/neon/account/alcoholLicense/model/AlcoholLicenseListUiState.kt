/*
 * UI fields for the list screen. The license list defaults to empty, and both the loading and
 * error flags default to off.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model

import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlcoholLicenseListUiState(
    val stateList: List<AlcoholStateLicense> = arrayListOf(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false
) : ComposeUiState
