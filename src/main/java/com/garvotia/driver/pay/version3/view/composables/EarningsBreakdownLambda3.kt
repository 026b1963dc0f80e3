/*
 * Turns a listener and a numeric id into a no-argument callback that, when run, passes the
 * listener to one of ten click handlers.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.jvm.functions.Function0

class EarningsBreakdownLambda3(
    private val listener: ComposeIntentListener,
    private val classId: Int,
) : Function0<Unit> {
    // classId picks which click handler receives the listener
    override fun invoke() {
        // Ids 0 through 8 map one to one onto the first nine handlers, and any other value, such
        // as 9 or -1, reaches onNonDeliveryHelpClick.
        when (classId) {
            0 -> onBackClick(listener)
            1 -> onInfoClick(listener)
            2 -> onPreviousClick(listener)
            3 -> onNextClick(listener)
            4 -> onDayClick(listener)
            5 -> onWeekClick(listener)
            6 -> onDetailsClick(listener)
            7 -> onHelpClick(listener)
            8 -> onNonDeliveryBackClick(listener)
            else -> onNonDeliveryHelpClick(listener)
        }
    }
}
