/*
 * Wraps a payload consumer so each RequestPayload is passed straight through to it unchanged.
 */
package com.alvotia.internal

class PayloadConsumerAdapter(
  private val wrapped: (RequestPayload) -> Unit,
) : (RequestPayload) -> Unit {
  override fun invoke(value: RequestPayload) {
    wrapped.invoke(value)
  }
}
