/*
 * Asks Google Play for an in-app review flow and, once the launched flow completes, saves the
 * current time as the last star-rating timestamp in AppDataStore. The class is its own coroutine
 * scope on Dispatchers.IO, so the store write started from the Play task listener runs on a
 * background thread.
 */
package com.garvotia.driver.pay.version3.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import com.garvotia.driver.preferences.AppDataStore
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Util class implementing Google Play's in-app review launching
 */
class ReviewManagerUtil(
    val appDataStore: AppDataStore,
    val context: Context
) : CoroutineScope {

    /**
     * The context holds only a dispatcher and no Job, so coroutines launched here have no parent
     * scope to cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @SuppressLint("LogNotTimber")
    fun launchReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(activity, request.result)
                flow.addOnCompleteListener {
                    // The timestamp is saved whenever the flow task completes, because this
                    // listener does not check whether the dialog was shown or the task succeeded.
                    launch {
                        appDataStore.setLastStarRatingTimestamp(System.currentTimeMillis())
                    }
                }
            } else {
                // A failed review request is ignored
                Objects.toString(request.exception)
            }
        }
    }

}
