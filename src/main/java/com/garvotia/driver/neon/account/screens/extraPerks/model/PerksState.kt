/*
 * Parcelable screen state holding the perk strings, current and previous weekly data that both
 * default to loading, and an error flag that defaults to false.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PerksState(val perks: List<String>,
                      val currentWeek: WeeklyData = WeeklyData(true),
                      val previousWeek: WeeklyData = WeeklyData(true),
                      val errorState: Boolean = false) : MviState,
        Parcelable
