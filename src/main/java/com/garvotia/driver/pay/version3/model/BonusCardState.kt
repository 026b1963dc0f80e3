/*
 * Holds the bonus list and an optional one-time fragment message for the bonus card. It also fills
 * a container with a goal tracker for a single bonus.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.driver.pay.version3.widget.GoalTracker
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.android.parcel.Parcelize

/**
 * State holding the bonuses shown on the bonus card
 */
@Parcelize
data class BonusCardState(
    val bonuses: List<IncompleteBonus>,
    val fragment: MviMessage<out Fragment>? = null
) : MviState, Parcelable {

    companion object {

        @JvmStatic
        fun bindGoals(view: ViewGroup, bonus: IncompleteBonus?) {
            // Cleared first so rebinding replaces any old tracker; a null bonus leaves the
            // container empty.
            view.removeAllViews()
            bonus ?: return
            val tracker = GoalTracker(view.context).apply { bind(bonus) }
            view.addView(tracker)
        }
    }
}
