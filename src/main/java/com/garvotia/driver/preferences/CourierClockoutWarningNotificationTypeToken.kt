/*
 * Gson type token whose generic supertype keeps ClockoutData visible at runtime.
 */
package com.garvotia.driver.preferences

import com.google.gson.reflect.TypeToken
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData

class CourierClockoutWarningNotificationTypeToken : TypeToken<ClockoutData>()
