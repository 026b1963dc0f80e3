/*
 * An immutable snapshot of which navigation option is checked, made Parcelable so it can be
 * written into a Bundle.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviState

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavigationPreferencesState(
        val isGhNavigationEnabled: Boolean,
        val isDeviceNavigationEnabled: Boolean
) : MviState, Parcelable
