package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import com.garvotia.mvi.view.ComposeIntentListener

// Dispatches to one of two listener callbacks, chosen by classId.
class DeliveryCodeReportScreenExternalSyntheticLambda1(
    private val listener: ComposeIntentListener,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Only 0 selects the first action; every other classId, negatives included, gets the
        // second action.
        return when (classId) {
            0 -> deliveryCodeReportFirstAction(listener)
            else -> deliveryCodeReportSecondAction(listener)
        }
    }
}
