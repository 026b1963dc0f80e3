/*
 * Describes one override rule. Ordering compares only `pathRule`, so rules with the same path
 * compare as equal.
 */
package com.garvotia.common.responseOverride

data class OverrideResponseRule(
  val pathRule: String,
  val methodRule: String,
  val newResponseCode: Int,
  val newResponseBody: String? = null,
):Comparable<OverrideResponseRule> {
    override fun compareTo(other: OverrideResponseRule): Int {
        return pathRule.compareTo(other.pathRule)
    }
}
