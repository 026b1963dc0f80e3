/*
 * Adapts one of four screen-level composable restart functions to a Composer callback. The
 * captured callback and int are passed first, then the Composer and Int that invoke receives.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composer

import com.garvotia.driver.neon.account.screens.debug.CookbookCountdownButtonDemoFragmentKt
import com.garvotia.driver.scheduling.v2.home.view.ScheduleHomeScreenKt

// Recomposition callback that forwards to the composable selected by classId.
class EarningsActivityExternalSyntheticLambda23(i: Int, i1: Int, function: Function1<*, *>) :
  Function2<Any?, Any?, Any?> {
  val classId: Int = i1
  val callback: Function1<*, *> = function
  val changed: Int = i

  /**
   * Both arguments are cast before the selector is read, so a wrong type throws for every classId;
   * any classId other than 0, 1 or 2 reaches the schedule home branch.
   */
  override fun invoke(o: Any?, o1: Any?): Any? {
    val id = classId
    val composer = o as Composer
    val intValue = o1 as Int
    return when (id) {
      0 -> EarningsActivityKt.earningsActivityRecompose(callback, changed, composer, intValue)
      1 -> CookbookCountdownButtonDemoFragmentKt.countdownButtonDemoRecompose(callback, changed, composer, intValue)
      2 -> EarningsDashboardKt.earningsDashboardRecompose(callback, changed, composer, intValue)
      else -> ScheduleHomeScreenKt.scheduleHomeRecompose(callback, changed, composer, intValue)
    }
  }
}
