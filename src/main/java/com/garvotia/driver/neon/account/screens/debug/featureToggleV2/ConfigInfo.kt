/*
 * Parcelable row holding only a config's name, built by the model.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigInfo(val name: String) : Parcelable
