/*
 * Holds a block's description plus a status string, which callers may omit to get its default.
 */
package com.garvotia.driver.scheduling.v2.home.view

data class BlockDetails(
    val description: String,
    val status: String = ""
)
