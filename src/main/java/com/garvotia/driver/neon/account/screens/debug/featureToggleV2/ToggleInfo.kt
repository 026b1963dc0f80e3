/*
 * Data for one toggle row: its name, whether it is on, and an expiration label that is empty
 * unless given.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the list of these can be saved inside the parcelized screen state.
 */
@Parcelize
data class ToggleInfo(
    val name: String,
    val expirationLabel: String = "",
    val isOn: Boolean
) : Parcelable
