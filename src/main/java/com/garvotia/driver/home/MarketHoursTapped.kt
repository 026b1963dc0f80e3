/*
 * Dispatches state carrying a navigation payload that shows the displayed market hours, then logs
 * whether the market is open when hours, time zone and timestamp are known.
 */
package com.garvotia.driver.home

import com.garvotia.mvi.model.MviMessage

/**
 * Triggers update to UI to display Market Hours & logs analytics
 */
internal suspend fun HomeFragmentModel.marketHoursTapped() {
    val oldState = getLastKnownState()
    oldState.copy(
        navData = MviMessage.packageOneTimePayload(
            HomeFragmentState.NavData(
                HomeFragmentState.NavAction.SHOW_MARKET_HOURS,
                getDisplayedMarketHours()
            )
        )
    ).also { newState ->
        mainContext { dispatchStates(newState) }
    }

    val hoursByDay = marketHoursByDay
    val timeZoneId = regionTimeZoneId
    val timestamp = getTimestampInRegion()
    // The properties are read into locals first so they smart-cast after the null checks, and
    // analytics is skipped if any is null.
    if (hoursByDay != null && timeZoneId != null && timestamp != null) {
        val isOpen = isMarketOpen(hoursByDay, timeZoneId, timestamp)
        marketHoursAnalyticsHelper.logDisplayMarketHours(isOpen)
    }
}
