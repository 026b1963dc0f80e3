/*
 * Wraps a ValueProvider as a function that passes each RequestPayload to its apply method.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Lambda

class ForwardingCallback(
  private val delegate: ValueProvider
) : Function1<RequestPayload, Unit>, Lambda<Unit>(1) {
  public override fun invoke(holder: RequestPayload) {
    delegate.apply(holder)
  }
}
