/*
 * Holds the sectioned rows shown on the app settings screen, and @Parcelize lets the state be
 * written to a Parcel.
 */
package com.garvotia.driver.neon.account.screens.appsettings.model

import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSettingsState(
    val settingsItems: List<Section>,
) : MviState
