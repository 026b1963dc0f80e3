/*
 * Parcelable per-week values with a loading flag, an optional label and engaged time, and a
 * highlight that defaults to -1; Error is a non-loading instance showing "0m".
 */
package com.garvotia.driver.neon.account.screens.extraPerks.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyData(val isLoading: Boolean,
                      val weekLabel: String? = null,
                      val engagedTime: String? = null,
                      val highlight: Int = -1
) : Parcelable {

    companion object {

        val Error = WeeklyData(false, engagedTime = "0m")
    }

}
