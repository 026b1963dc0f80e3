/*
 * Lists validation kinds: GTIN scan, quantity input, weight input, and a completed state.
 */
package com.garvotia.driver.tasks.shopAndPay.common

enum class ValidationType {
    SCAN_GTIN,
    INPUT_QUANTITY,
    INPUT_WEIGHT,
    VALIDATION_COMPLETE
}
