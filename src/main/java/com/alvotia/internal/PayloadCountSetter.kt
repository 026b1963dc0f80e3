/*
 * Sets each RequestPayload's count to a fixed value, which may be null, captured at construction.
 */
package com.alvotia.internal

class PayloadCountSetter(
  private val value: Int?,
) : (RequestPayload) -> Unit {
  override fun invoke(value: RequestPayload) {
    // The parameter shadows the property, so this.value is needed to read the captured count.
    value.count = this.value
  }
}
