/*
 * Holds one immutable, parcelable snapshot of the maximum drop-off distance screen, in which the
 * Stage value decides which progress, error and banner views appear. The companion's static
 * functions map a stage to a view's visibility or to a button's loading spinner; each one turns
 * its view on for exactly one stage and off for all others.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.model

import android.view.View
import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.localbookbook.widget.UtilityBanner
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaximumDropoffDistanceState(
    val maxDistance: Double? = null,
    val stage: Stage = Stage.FETCHING,
    val listDistances: List<Double>? = null,
    val isMetadataMismatch: Boolean = false,
    val hasUnsavedChanges: Boolean = false
) : MviState {

    enum class Stage {
        LISTENING,
        FETCHING,
        FETCH_SUCCESS,
        FETCH_ERROR,
        PENDING,
        UPDATE_SUCCESS,
        UPDATE_ERROR,
        ABORT
    }

    companion object {
        @JvmStatic
        fun bindButtonSpinnerVisibility(view: MaterialButton, stage: Stage) {
            // The spinner is on only while an update is PENDING.
            view.setLoading(stage == Stage.PENDING)
        }

        @JvmStatic
        fun bindFetchErrorVisibility(view: View, stage: Stage) {
            view.visibility = when (stage) {
                Stage.FETCH_ERROR -> View.VISIBLE
                else -> View.GONE
            }
        }

        @JvmStatic
        fun bindProgressBarVisibility(view: View, stage: Stage) {
            view.visibility = when (stage) {
                Stage.FETCHING -> View.VISIBLE
                else -> View.GONE
            }
        }

        @JvmStatic
        fun bindUtilityBannerVisibility(view: UtilityBanner, stage: Stage) {
            // Visible only after a failed update; the next selection moves the stage to LISTENING,
            // which hides it again.
            view.visibility = when (stage) {
                Stage.UPDATE_ERROR -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
