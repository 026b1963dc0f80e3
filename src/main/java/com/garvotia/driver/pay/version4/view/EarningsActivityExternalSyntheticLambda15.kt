/*
 * Adapts one of three list or chart builders to a single-argument function. The constructor
 * captures three values and a selector, and invoke supplies the fourth argument, which is a
 * LazyListScope or a chart model Transaction depending on the selector.
 */
package com.garvotia.driver.pay.version4.view

import android.os.Parcelable

import androidx.compose.foundation.lazy.LazyListScope

import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.EarningsActivityState
import com.garvotia.driver.pay.version4.model.GraphData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

// Single-argument callback that forwards to the lambda body selected by classId.
class EarningsActivityExternalSyntheticLambda15(parcelable: Parcelable, o: Any?, o1: Any?, i: Int) :
  Function1<Any?, Any?> {
  /**
   * Selector: 0 builds the earnings list items, 1 updates the dashboard graph, and any other
   * value, negative ones included, updates the preview chart.
   */
  val classId: Int = i
  val source: Parcelable = parcelable
  val content: Any? = o
  val extra: Any? = o1

  override fun invoke(o: Any?): Any? {
    return when (classId) {
      0 -> EarningsActivityKt.earningsActivityItems(source as EarningsActivityState, content as EarningsActivityRow, extra as Function1<*, *>, o as LazyListScope)
      1 -> EarningsDashboardGraphContainerUpdate.updateModel(source as GraphData, content as Collection<*>, extra as List<*>, o as CartesianChartModelProducer.Transaction)
      else -> EarningsDashboardPreviewChartUpdate.updateModel(source as GraphData, content as Collection<*>, extra as List<*>, o as CartesianChartModelProducer.Transaction)
    }
  }
}
