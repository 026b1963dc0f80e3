/*
 * Age-scan outcomes; the activity returns each ordinal as its result code.
 */
package com.garvotia.driver.barcodescanner.screens.model.enums

enum class ScanResult {
    COULD_NOT_DETERMINE_AGE,
    CUSTOMER_OF_AGE,
    CUSTOMER_UNDERAGE,
    CANCELLED
}
