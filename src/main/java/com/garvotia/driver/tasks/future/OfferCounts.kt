/*
 * total adds current and future but leaves out catering. onlyCatering holds when catering equals
 * that total, for example (1, 2, 3).
 */
package com.garvotia.driver.tasks.future

data class OfferCounts(val current: Int, val future: Int, val catering: Int) {
    val total: Int = current + future
    val onlyCatering: Boolean = catering == total
}
