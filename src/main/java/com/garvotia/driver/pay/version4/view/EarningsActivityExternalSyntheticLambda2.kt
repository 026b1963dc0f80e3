package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.MutableState

// No-argument callback that forwards to the lambda body selected by classId.
class EarningsActivityExternalSyntheticLambda2(o: Any?, i: Int) : Function0<Any?> {
  /**
   * Any classId other than 0 calls onTimeCardClick, so target must then be a Function0.
   */
  val classId: Int = i
  val target: Any? = o

  override fun invoke(): Any? {
    return when (classId) {
      0 -> EarningsActivityKt.onStateClick(target as MutableState<*>)
      else -> ActiveDeliveryTimeCardKt.onTimeCardClick(target as Function0<*>)
    }
  }
}
