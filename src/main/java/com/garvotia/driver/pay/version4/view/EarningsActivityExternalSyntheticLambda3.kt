/*
 * Wraps a no-argument click handler that passes a captured value and a one-argument callback to an
 * earnings activity handler.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.MutableState

import com.garvotia.driver.pay.version4.model.EarningsActivityRow

// No-argument callback that forwards to the lambda body selected by classId.
class EarningsActivityExternalSyntheticLambda3 private constructor(
  val classId: Int,
  val callback: Function1<*, *>,
  val target: Any?
) : Function0<Any?> {

  /**
   * Only these two public constructors can build the class, so classId 0 always carries a
   * MutableState and 1 always carries an EarningsActivityRow, which matches the casts in invoke.
   */
  constructor(state: MutableState<*>, function: Function1<*, *>) : this(0, function, state)

  constructor(row: EarningsActivityRow, function: Function1<*, *>) : this(1, function, row)

  override fun invoke(): Any? {
    return when (classId) {
      0 -> EarningsActivityKt.onStateSelected(target as MutableState<*>, callback)
      else -> EarningsActivityKt.onRowClick(target as EarningsActivityRow, callback)
    }
  }
}
