/*
 * Reads the stored driver card once at construction and keeps a display status, name and id from
 * it, then hands new-card requests to the card controller along with the caller's listeners.
 */
package com.garvotia.driver.settings.drivercard

import android.content.res.Resources
import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.model.CardState
import com.garvotia.driver.model.DriverCard
import org.json.JSONObject

class DriverCardGetANewCardViewModel(
    val driverCardSharedPreferences: DriverCardSharedPreferences,
    resources: Resources,
   private val driverCardController: DriverCardController) {

  var cardStatus: String

  var cardDisplayName: String

  var cardId: String

  init {
    // The !! throws NullPointerException when no card is stored, so this must only be built once a
    // card exists.
    val driverCard: DriverCard = driverCardSharedPreferences.driverCard!!
    // Only ACTIVE gives the active label; every other state shows the inactive one.
    cardStatus = when (driverCard.cardState) {
      CardState.ACTIVE -> resources.getString(R.string.driver_card_settings_card_state_active)
      else -> resources.getString(R.string.driver_card_settings_card_state_inactive)
    }
    cardDisplayName = driverCard.cardDisplayName
    cardId = driverCard.cardId
  }

  fun getANewCard(successListener: Response.Listener<JSONObject>, errorListener : Response.ErrorListener) {

    // Adds no handling of its own; the listeners are passed straight through to the controller.
    driverCardController.getANewCard(successListener,errorListener)
  }

}
