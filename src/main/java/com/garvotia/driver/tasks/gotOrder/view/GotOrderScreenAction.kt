/*
 * Packs a value and a selector into a no-argument callback that hands the value to one of five
 * handlers picked by classId.
 */
package com.garvotia.driver.tasks.gotOrder.view

import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

class GotOrderScreenAction(val `value`: Any, val classId: Int) :
  Function0<Unit> {
  override fun invoke() {
    // Any id outside 0 to 3 expects a Function0; a value of the wrong type makes its cast throw.
    when (classId) {
      0 -> sendFirstIntent(`value` as ComposeIntentListener<MviIntent>)
      1 -> sendSecondIntent(`value` as ComposeIntentListener<MviIntent>)
      2 -> sendThirdIntent(`value` as ComposeIntentListener<MviIntent>)
      3 -> sendFourthIntent(`value` as ComposeIntentListener<MviIntent>)
      else -> invokeOrderSummaryAction(`value` as Function0<Unit>)
    }
  }
}
