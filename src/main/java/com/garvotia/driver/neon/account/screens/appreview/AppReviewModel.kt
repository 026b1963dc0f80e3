/*
 * Handles the fragment's intents in its own coroutine scope, which runs on Dispatchers.IO. A
 * binding intent only stores the binding. A review intent resets the stored last star rating
 * timestamp on IO, then switches to Main and launches the review if the toggle allows it. When the
 * first view registers, a default state is dispatched on Main.
 */
package com.garvotia.driver.neon.account.screens.appreview

import com.garvotia.driver.databinding.AppReviewFragmentBinding
import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.AppRatingToggle
import com.garvotia.mvi.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AppReviewModel(
    val appRatingToggle: AppRatingToggle,
    val appDataStore: AppDataStore,
    val reviewManagerUtil: ReviewManagerUtil
    ) : BaseModel<AppReviewIntents, AppReviewState>(), CoroutineScope {

    lateinit var binding: AppReviewFragmentBinding

    override val coroutineContext: CoroutineContext
        get() =  Dispatchers.IO

    override fun bindData(state: AppReviewState) {

    }

    override fun publish(intent: AppReviewIntents) {
        // This when covers every subtype of the sealed intents, so each new intent needs a branch
        // here.
        return when (intent) {
            is AppReviewIntents.BindingIntent -> init(intent.binding)
            AppReviewIntents.showInAppReview -> launchReview()
        }
    }

    private fun init(binding: AppReviewFragmentBinding) {
        this.binding = binding
    }

    private fun launchReview() {
        launch {
            // The timestamp is written before the toggle check, so it is reset even when no review
            // is shown.
            appDataStore.setLastStarRatingTimestamp(0L)
            withContext(Dispatchers.Main) {
                if (appRatingToggle.showReviewScreen()) {
                    reviewManagerUtil.launchReview(activity)
                }
            }
        }
    }

    override fun onFirstViewRegistered() {
        launch {
            withContext(Dispatchers.Main) {
                dispatchStates(AppReviewState())
            }
        }
    }
}
