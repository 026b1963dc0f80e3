/*
 * Declares the two messages an unsafe-assignment screen sends its model: a start message carrying
 * an optional Reassign, and one carrying the chosen option.
 */
package com.garvotia.driver.help.unsafeAssignment.intent

import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentOption
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class UnsafeAssignmentIntent: MviIntent {
    data class InitIntent(val reassign: Reassign?) : UnsafeAssignmentIntent()
    data class OptionSelectedIntent(val option: UnsafeAssignmentOption) : UnsafeAssignmentIntent()
}
