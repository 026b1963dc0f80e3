/*
 * Holds an optional web view title and URL as parcelable MVI state, both null by default.
 */
package com.garvotia.driver.settings

import android.os.Parcelable

import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalSettingsState(
        val webViewTitle: String? = null,
        val webViewUrl: String? = null
) : MviState, Parcelable
