/*
 * Binding helpers that push an IncompleteBonus into a TextView expiry label and a GoalTracker,
 * exposed to Java as statics through @JvmStatic. Each one leaves the view unchanged when the bonus
 * is null.
 */
package com.garvotia.driver.pay.version3.model

import android.widget.TextView
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.widget.GoalTracker
import kotlin.jvm.JvmStatic

object BonusBinders {

  @Suppress("unused")
  @JvmStatic
  fun bindDate(view: TextView, state: IncompleteBonus?) {
    if (state != null) {
      // The expiry timestamp is formatted by TimeConverter and inserted into the expiry format
      // string resource.
      view.text = view.context.getString(
          R.string.fragment_bonus_expiry_format,
          TimeConverter.mapTimestampToBonusFormat(state.expiryDate)
      )
    }
  }

  @Suppress("unused")
  @JvmStatic
  fun bindTracker(tracker: GoalTracker, state: IncompleteBonus?) {
    if (state != null) {
      tracker.bind(state)
    }
  }
}
