/*
 * Declares the single callback the weighted-items sheet raises when its button is tapped.
 */
package com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet

interface WeightedItemsBottomSheetListener {
    fun onGotItTapped()
}
