/*
 * Each unit carries a short display abbreviation, such as lbs for POUNDS.
 */
package com.garvotia.api.tasks.model.response.nested

enum class DimensionUnit(val displayUnit: String) {
  POUNDS("lbs"),
  FEET("ft"),
  INCHES("in")
}
