package com.alvotia.internal

import kotlin.jvm.internal.Lambda

class ForwardingCallback(
  private val delegate: Mutator
) : Function1<FlagHolder, Unit>, Lambda<Unit>(1) {
  public override fun invoke(holder: FlagHolder) {
    delegate.mutate(holder)
  }
}
