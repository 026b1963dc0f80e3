/*
 * Subclassing Gson's TypeToken captures ClockoutData as a type Gson can read at runtime.
 */
package com.garvotia.driver.preferences

import com.google.gson.reflect.TypeToken
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData

class CourierClockoutPenaltyNotificationTypeToken : TypeToken<ClockoutData>()
