/*
 * Defines the closed set of intents that an offer screen can send through the MVI layer.
 */
package com.garvotia.driver.neon.global.intents

import com.google.android.gms.maps.GoogleMap
import com.garvotia.driver.databinding.ActivityOfferBinding
import com.garvotia.mvi.intent.MviIntent

/**
 * Because the class is sealed, an exhaustive when over these intents can leave out the else
 * branch.
 */
sealed class OfferIntents : MviIntent {
  data class Bind(val binding: ActivityOfferBinding) : OfferIntents()
  object ViewNextOffer : OfferIntents()
  object ViewPreviousOffer : OfferIntents()
  data class MapReady(val map: GoogleMap) : OfferIntents()
  object Accept : OfferIntents()
  object Reject : OfferIntents()
}
