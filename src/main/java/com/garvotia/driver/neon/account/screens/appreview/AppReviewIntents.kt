/*
 * Intents the fragment sends to AppReviewModel: one carries the inflated view binding, and a
 * singleton asks for the in-app review.
 */
package com.garvotia.driver.neon.account.screens.appreview

import com.garvotia.driver.databinding.AppReviewFragmentBinding
import com.garvotia.mvi.intent.MviIntent

sealed class AppReviewIntents : MviIntent {

    data class BindingIntent(val binding: AppReviewFragmentBinding): AppReviewIntents()
    object showInAppReview: AppReviewIntents()
}
