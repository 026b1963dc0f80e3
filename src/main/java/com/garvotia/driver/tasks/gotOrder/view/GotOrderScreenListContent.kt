/*
 * Binds a listener and a receipt-summary list into a scoped composable lambda that renders them as
 * column content for classId 0 and as flow-row content for any other id.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.pickupTaskDetails.view.pickupTaskFlowRowContent
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

class GotOrderScreenListContent(
  listener: ComposeIntentListener<MviIntent>,
  items: List<TaskReceiptSummary>,
  val classId: Int,
) : Function3<Any?, Composer, Int, Unit> {
  val items: List<TaskReceiptSummary> = items

  val listener: ComposeIntentListener<MviIntent> = listener

  /**
   * The receiver arrives untyped, so it must be a ColumnScope for id 0 and a FlowRowScope
   * otherwise, or the cast throws.
   */
  override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    when (classId) {
      0 -> gotOrderListColumnContent(items, listener, scope as ColumnScope, composer, changed)
      else -> pickupTaskFlowRowContent(items, listener, scope as FlowRowScope, composer, changed)
    }
  }
}
