/*
 * Holds one signal's fields as a data class whose hashCode is written by hand.
 */
package com.alvotia.internal

internal data class SignalPayload(
  val key: String?,
  val token: String?,
  val label: String?,
  val code: Int?,
  val timestamp: Long,
  val source: String?,
  val items: List<Any?>,
  val expiresAt: Long?
) {
  /**
   * Folds the fields in declaration order with multiplier 31, counting null fields as 0. The
   * generated equals still compares all eight fields, so equal payloads hash equally. For example,
   * all nullable fields null, timestamp 0 and an empty items list hash to 992.
   */
  override fun hashCode(): Int {
    var result = key?.hashCode() ?: 0
    result = result * 31 + (token?.hashCode() ?: 0)
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (code?.hashCode() ?: 0)
    result = result * 31 + timestamp.hashCode()
    result = result * 31 + (source?.hashCode() ?: 0)
    // a constant term of 1 is mixed in before the items
    result = result * 31 + 1
    result = result * 31 + items.hashCode()
    result = result * 31 + (expiresAt?.hashCode() ?: 0)
    return result
  }
}
