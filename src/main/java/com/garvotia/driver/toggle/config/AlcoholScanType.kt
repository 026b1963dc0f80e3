/*
 * Lists the ways alcohol delivery can be verified; AlcoholConfig defaults to VISUAL.
 */
package com.garvotia.driver.toggle.config

enum class AlcoholScanType {
    VISUAL,
    ID_SCAN
}
