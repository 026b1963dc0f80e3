/*
 * Holds four untyped arguments, an int of flags and a selector, and on each invoke casts the
 * arguments to the types one of four composable functions expects, then calls that function with
 * them plus the caller's composer and changed. The typed constructor fixes classId to 3 and fills
 * the slots for the got-order step content, while the generic constructor lets a caller pick any
 * target. All fields are set once in a constructor and only read by invoke.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper
import com.garvotia.driver.neon.account.screens.account.model.AccountState
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.screen.accountScreenRestart
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.deliveryCodeReportContent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderUiState
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

class GotOrderScreenFourArgContent : Function2<Composer, Int, Unit> {
  val classId: Int

  val first: Any?

  val second: Any?

  val third: Any?

  val fourth: Any?

  val flags: Int

  /**
   * Stores listState in second and items in third, so the else branch passes third before second
   * to restore this parameter order.
   */
  constructor(
    state: GotOrderStepState,
    items: List<PickupTask>,
    listState: LazyListState,
    listener: ComposeIntentListener<MviIntent>,
    flags: Int,
  ) : super() {
    // No branch matches 3 explicitly, so this instance lands in the else branch.
    classId = 3
    this.first = state
    this.third = items
    this.second = listState
    this.fourth = listener
    this.flags = flags
  }

  /**
   * The caller must fill the slots in the order the chosen branch casts them; for example, id 2
   * needs a MutableState<String>, a DeliveryCodeReportStepState, a Uri and a listener, or a cast
   * throws.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    flags: Int,
    classId: Int,
  ) : super() {
    this.classId = classId
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.flags = flags
  }

  override fun invoke(composer: Composer, changed: Int) {
    when (classId) {
      0 -> gotOrderScaffoldContent(first as PaddingValues, second as LazyListState,
        third as GotOrderUiState, fourth as ComposeIntentListener<MviIntent>, flags, composer, changed)
      1 -> accountScreenRestart(first as AccountState, second as NavigationListener,
        third as CustomActionCallbackHandler, fourth as NeonAccountAnalyticsHelper, flags, composer,
        changed)
      2 -> deliveryCodeReportContent(first as MutableState<String>, second as DeliveryCodeReportStepState,
        third as Uri, fourth as ComposeIntentListener<MviIntent>, flags, composer, changed)
      else -> gotOrderStepContent(first as GotOrderStepState, third as List<PickupTask>,
        second as LazyListState, fourth as ComposeIntentListener<MviIntent>, flags, composer, changed)
    }
  }
}
