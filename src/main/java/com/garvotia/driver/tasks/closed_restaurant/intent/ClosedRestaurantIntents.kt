/*
 * Lists every user action the closed-restaurant MVI flow can receive as one sealed hierarchy, so
 * handlers can match on them exhaustively. Only the binding and photo intents carry data. The rest
 * are singleton objects with no state.
 */
package com.garvotia.driver.tasks.closed_restaurant.intent

import androidx.fragment.app.Fragment
import com.garvotia.driver.databinding.FragmentClosedRestaurantBinding
import com.garvotia.mvi.intent.MviIntent

sealed class ClosedRestaurantIntents : MviIntent {
    class BindingIntent(val binding: FragmentClosedRestaurantBinding) : ClosedRestaurantIntents()
    data class TakePhotoIntent(val fragment: Fragment) : ClosedRestaurantIntents()
    object LoadNewPhoto : ClosedRestaurantIntents()
    object RemovePhoto : ClosedRestaurantIntents()
    object SubmitIntent : ClosedRestaurantIntents()
    object ConfirmSubmissionIntent : ClosedRestaurantIntents()
    object ShowContactCareDialogIntent : ClosedRestaurantIntents()
    object ContactCareIntent : ClosedRestaurantIntents()
}
