/*
 * Reports which debug sub-entry option was clicked to its implementer.
 */
package com.garvotia.driver.neon.account.screens.debug.snp

interface SNPDebugSubEntryListener {
    fun onDebugSubEntryClicked(option: SNPDebugSubEntries)
}
