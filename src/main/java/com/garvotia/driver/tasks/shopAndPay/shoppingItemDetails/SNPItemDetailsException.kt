/*
 * Wraps the message in a plain Exception and raises it as a DegradedPerformanceException.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import com.garvotia.common.exceptions.DegradedPerformanceException

class SNPItemDetailsException(message: String): DegradedPerformanceException(Exception(message)) {
}
