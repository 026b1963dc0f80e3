/*
 * Callback receiving the category of whichever selector row gets tapped.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferSelector

import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory

interface TestOfferSelectorListener {
    fun onTestOfferEntryClicked(category: TestOfferCategory)
}
