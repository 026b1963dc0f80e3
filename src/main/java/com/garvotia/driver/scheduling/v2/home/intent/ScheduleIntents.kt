/*
 * Marker intent type for the scheduling home screen, with no fields.
 */
package com.garvotia.driver.scheduling.v2.home.intent

import com.garvotia.mvi.intent.MviIntent

class ScheduleIntents : MviIntent
