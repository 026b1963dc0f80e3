/*
 * Turns a courier's ratings data into state for a ratings screen, and turns that screen's clicks
 * into analytics events and one-time navigation actions. An Init intent logs one of three viewed
 * events, then builds a header, a breakdown of rating bars and an inactive flag inside a coroutine
 * and copies them into the state. Close and link clicks log an event first and then write a
 * navigation payload into the state through dispatchNavAction. Star counts come from the average
 * rounded to the nearest half.
 */
package com.garvotia.driver.courier_rating

import com.garvotia.api.incentives.model.CourierRatings
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CourierRatingAnalyticsHelper
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

class CourierRatingModel(
    private val courierRatingAnalyticsHelper: CourierRatingAnalyticsHelper,
    private val earningsService: EarningsService
) :
    BaseModel<CourierRatingIntents, CourierRatingState>() {

    /**
     * The screen starts from one state with its default values until Init produces UI data.
     */
    override fun getInitialStates() = listOf(CourierRatingState())

    override fun publish(intent: CourierRatingIntents) {
        when (intent) {
            is CourierRatingIntents.Init -> onInit(intent.ratings)
            CourierRatingIntents.CloseButtonClicked -> onCloseButtonClicked()
            CourierRatingIntents.HowToImproveLinkClicked -> onHowToImproveLinkClicked()
            CourierRatingIntents.HowRatingsWorkLinkClicked -> onHowRatingsWorkLinkClicked()
        }
    }

    /**
     * Each action is wrapped by MviMessage.packageOneTimePayload and copied into the current state
     * inside launch, so navigation goes through the same state-update path as the UI data.
     */
    private fun dispatchNavAction(navAction: CourierRatingState.NavAction) {
        launch {
            updateState(CourierRatingState::class) {
                it.copy(navAction = MviMessage.packageOneTimePayload(navAction))
            }
        }
    }

    /*
    Returns null instead of throwing when the timestamp can't be parsed or formatted
     */
    private fun formatToLastUpdatedTimeText(timestamp: String, timeZone: String): String? {
        val LAST_UPDATED_DATE_FORMATTER = "M/d/yyyy"
        // The bracketed offset is optional, so timestamps with or without a zone offset match this
        // pattern.
        val BACKEND_TIMESTAMP_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss.SSS[XXX]"

        try {
            val timestamp = DateTimeFormatter.ofPattern(BACKEND_TIMESTAMP_FORMATTER)
                .let {
                    // The parsed local date-time is only tagged with the driver's zone, not
                    // converted; an unknown zone id makes ZoneId.of throw, and the catch below
                    // turns that into null.
                    TimeHelperV2.parseToLocalDateTime(timestamp, it)?.atZone(ZoneId.of(timeZone))
                }

            val threadSafeFormatter = DateTimeFormatter.ofPattern(LAST_UPDATED_DATE_FORMATTER)
            // A null parse result falls through to the final null return, so the header simply has
            // no last-updated text.
            timestamp?.let {
                return it.format(threadSafeFormatter)
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    internal suspend fun generateUiStateFromRatingsData(
        ratings: CourierRatings?
    ): CourierRatingUiState {
        // A null ratings object or a null average is treated as 0.0 for the star math below.
        val averageRating = ratings?.averageRating ?: 0.0f
        val driverTimezone = earningsService.getDriverTimeZone()
        val lastUpdatedTimestamp = ratings?.generatedAtTime?.let {
            formatToLastUpdatedTimeText(it, driverTimezone)
        }

        // The visible number is the raw average, while stars use the rounded one: an average of
        // 3.7 rounds to 3.5, giving 3 full stars, a half star, and 5 - 4 = 1 empty star.
        val ratingsHeaderData = CourierRatingHeaderState(
            lastUpdatedTimestamp,
            ratings?.averageRating?.toString() ?: "0.0",
            roundToNearestValidRatingMultiple(averageRating).toInt(),
            roundToNearestValidRatingMultiple(averageRating) % 1 == 0.5f,
            5 - roundToNearestValidRatingMultiple(averageRating).roundToInt(),
            ratings?.totalRatings ?: 0,
            getErrorDataForRatingsData(ratings)
        )

        val ratingsBreakdown = ratings?.ratingsBreakdownTotal

        val breakdownData =
            CourierRatingBreakdownState(
                if (ratingsBreakdown.isNullOrEmpty()) (5 downTo 1).map { RatingBarState(it, 0, 0.04f) }
                else ratingsBreakdown.map {
                    RatingBarState(
                        it.rating,
                        it.totalRatings ?: 0,
                        it.percentageOfGroup?.div(100.0f) ?: 0.04f
                    )
                }
            )

        // Null ratings always count as inactive.
        val isInactiveState = ratings?.let { isInactiveState(it) } ?: true

        return CourierRatingUiState(ratingsHeaderData, breakdownData, isInactiveState)
    }

    private fun getErrorDataForRatingsData(ratings: CourierRatings?): CourierRatingHeaderState.ErrorData? {
        return usingAppContext {
            when {
                // This branch must come first, because a valid but empty result would otherwise
                // also get the generic error text.
                ratings?.isValid() == true && ratings.totalRatings == 0 -> {
                    CourierRatingHeaderState.ErrorData(
                        it.getString(R.string.courier_ratings_error_title),
                        it.getString(R.string.courier_ratings_empty_error_body)
                    )
                }
                // Covers both null and invalid ratings.
                ratings?.isValid() != true -> {
                    CourierRatingHeaderState.ErrorData(
                        it.getString(R.string.courier_ratings_error_title),
                        it.getString(R.string.courier_ratings_error_body)
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Inactive exactly when getErrorDataForRatingsData returns error data, that is unless the
     * ratings are valid and the total is nonzero.
     */
    private fun isInactiveState(ratings: CourierRatings): Boolean {
        return if (ratings.isValid() && ratings.totalRatings != 0) {
            false
        } else {
            true
        }
    }

    @ExposeForTestSpy
    private fun logCourierRatingsShown(courierRatings: CourierRatings?) {
        // Uses the same three cases as the error data; the viewed event receives the half-rounded
        // average, not the raw one.
        if (courierRatings != null && courierRatings.isValid()) {
            if (courierRatings.totalRatings == 0) {
                courierRatingAnalyticsHelper.logCourierRatingViewedEmpty()
            } else {
                courierRatingAnalyticsHelper.logCourierRatingViewed(roundToNearestValidRatingMultiple(courierRatings.averageRating ?: 0.0f))
            }
        } else {
            courierRatingAnalyticsHelper.logCourierRatingViewedError()
        }
    }

    private fun onCloseButtonClicked() {
        courierRatingAnalyticsHelper.logCourierRatingDismissed()
        // The dismissal is logged before the exit action is written to the state.
        dispatchNavAction(CourierRatingState.NavAction.Exit)
    }

    private fun onHowRatingsWorkLinkClicked() {
        courierRatingAnalyticsHelper.logHowRatingsWorkLinkClicked()
        usingAppContext {
            // Builds a WebViewActivity launch intent from the app context, the full app name and a
            // URL string resource, and hands it over as the navigation payload.
            dispatchNavAction(
                CourierRatingState.NavAction.OpenExternalLink(
                    WebViewActivity.getLaunchIntent(
                        it,
                        it.getString(R.string.app_name_full),
                        it.getString(R.string.courier_ratings_how_ratings_work_url)
                    )
                )
            )
        }
    }

    private fun onHowToImproveLinkClicked() {
        courierRatingAnalyticsHelper.logHowToImproveLinkClicked()
        usingAppContext {
            dispatchNavAction(
                CourierRatingState.NavAction.OpenExternalLink(
                    WebViewActivity.getLaunchIntent(
                        it,
                        it.getString(R.string.app_name_full),
                        it.getString(R.string.courier_ratings_how_to_improve_url)
                    )
                )
            )
        }
    }

    private fun onInit(ratings: CourierRatings?) {
        // Logging runs synchronously, before the coroutine that builds the UI state starts.
        logCourierRatingsShown(ratings)
        launch {
            val uiState = generateUiStateFromRatingsData(ratings)

            updateState(CourierRatingState::class) {
                it.copy(uiState = uiState)
            }
        }

    }

    /** Returns the nearest whole or half number:
     * i.e.
     * roundToNearestValidRatingMultiple(1.25) = 1.5
     * roundToNearestValidRatingMultiple(4.16) = 4.0
     * roundToNearestValidRatingMultiple(4.49) = 4.5
     * roundToNearestValidRatingMultiple(2.81) = 3.0
     */
    private fun roundToNearestValidRatingMultiple(value: Float): Float {
        // Doubling, rounding to an integer and halving snaps the value to a multiple of 0.5;
        // roundToInt rounds ties upward, so 0.75 becomes 1.5, then 2, then 1.0.
        return ((value * 2).roundToInt().toFloat()) / 2.0F
    }
}
