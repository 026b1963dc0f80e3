/*
 * Lets the selector screen report the tapped entry to its host.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector

interface TestOfferSelectorV2Listener {
    fun onTestOfferEntryClicked(option: TestOfferV2SubEntries)
}
