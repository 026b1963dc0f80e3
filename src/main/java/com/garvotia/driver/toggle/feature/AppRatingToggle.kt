/*
 * Decides whether to show the app rating prompt: the feature must be on and more than the
 * configured number of days must have passed since the last star rating. The suspending overload
 * gathers live inputs and delegates to the plain overload, which can be called with fixed values.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@FeatureAnnotation(name = "app_rating")
class AppRatingToggle(
    repo: IToggleRepository,
    filter: DefaultFeatureFilter,
    val appDataStore: AppDataStore,
) : FeatureToggle(repo, filter) {

    val appRatingFrequency: Int
        get() {
            return try {
                // Non-numeric metadata falls back to 120 days instead of throwing.
                Integer.parseInt(getMetaDataValue(APP_RATING_FREQUENCY, "$DEFAULT_APP_RATING_FREQUENCY"))
            } catch (e: NumberFormatException) {
                DEFAULT_APP_RATING_FREQUENCY
            }
        }

    suspend fun showReviewScreen(): Boolean =
        showReviewScreen(
            featureIsOn(),
            DateTime.now(DateTimeZone.getDefault()).millis,
            appDataStore.lastStarRatingTimestampFlow.first(),
            appRatingFrequency,
        )

    fun showReviewScreen(
        featureIsOn: Boolean,
        currentTime: Long,
        lastStarRatingTimestamp: Long,
        appRatingFrequency: Int
    ): Boolean =
        featureIsOn &&
                currentTime > DateTime(lastStarRatingTimestamp).plusDays(appRatingFrequency).millis

    override fun dynamicallyInflateToggles(): Boolean = true

    companion object {
        const val APP_RATING_FREQUENCY = "app_rating_frequency"
        const val DEFAULT_APP_RATING_FREQUENCY = 120
    }
}
