/*
 * Units for item sizing, each paired with a short display label.
 */
package com.garvotia.driver.model

enum class DimensionUnit(val displayUnit: String) {
    POUNDS("lbs"),
    FEET("ft"),
    INCHES("in")
}
