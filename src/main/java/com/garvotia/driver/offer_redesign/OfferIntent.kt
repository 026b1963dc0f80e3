/*
 * User actions and view events the offer screen sends into its MVI flow; the data classes carry
 * the viewed offer id or whether contraction came from the back button.
 */
package com.garvotia.driver.offer_redesign

import com.garvotia.mvi.intent.MviIntent

sealed class OfferIntent : MviIntent {
  data class TrackViewedOfferId(val id: String) : OfferIntent()
  data object BackButtonClicked : OfferIntent()
  data class CardsContracted(val fromBackButton: Boolean = false) : OfferIntent()
  data object CardsExpanded : OfferIntent()
  data object OrderCardExpanded : OfferIntent()
  data object RouteCardExpanded : OfferIntent()
  data object RejectButtonClicked : OfferIntent()
  data object AcceptButtonClicked : OfferIntent()
}
