/*
 * Lists the three display states a report step can be in.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model

enum class DeliveryCodeReportStepState {
    EXPANDED, COLLAPSED, HIDDEN
}
