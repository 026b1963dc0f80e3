/*
 * Full screen state: the list's UI fields plus optional navigation data. It is @Parcelize, so it
 * can be written to a Parcel.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlcoholLicenseListState(
    override val uiState: AlcoholLicenseListUiState = AlcoholLicenseListUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState
