/*
 * Single-method callback, usable as a lambda, that reports one true-or-false result.
 */
package com.garvotia.driver.tasks

fun interface OnReceiptImageFoundListener {
    fun onReceiptImageFound(receiptImagesFound: Boolean)
}
