/*
 * Captures two ints and either a text or a block-details payload, and when invoked with a scope
 * calls either the got-order column content or the block-details item content.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.scheduling.v2.home.view.BlockDetails
import com.garvotia.driver.scheduling.v2.home.view.blockDetailsItemContent

class GotOrderScreenScopedContent : Function3<Any?, Composer, Int, Unit> {
  val classId: Int

  val first: Int

  val second: Int

  val third: Any

  constructor(
    first: Int,
    second: Int,
    text: String,
  ) : super() {
    classId = 0
    this.first = first
    this.second = second
    this.third = text
  }

  /**
   * The parameter order here differs from the stored slots, so branch 1 of invoke passes first,
   * third, second to restore it.
   */
  constructor(
    first: Int,
    details: BlockDetails,
    second: Int,
  ) : super() {
    classId = 1
    this.first = first
    this.second = second
    this.third = details
  }

  /**
   * Branch 0 needs a ColumnScope receiver and branch 1 a LazyItemScope; any other receiver makes
   * the cast throw.
   */
  override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    when (classId) {
      0 -> gotOrderColumnContent(first, second, third as String, scope as ColumnScope, composer, changed)
      else -> blockDetailsItemContent(first, third as BlockDetails, second, scope as LazyItemScope, composer, changed)
    }
  }
}
