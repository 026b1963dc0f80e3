/*
 * One CartesianValueFormatter class serves two charts: each format call hands its context, value
 * and axis position, unchanged, to one of two label functions, and the choice is fixed when the
 * instance is built.
 */
package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version3.view.composables.breakdownAxisLabel
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

// Chart axis value formatter; classId picks the dashboard or the breakdown screen formatting.
class EarningsDashboardAxisFormatter(val classId: Int) : CartesianValueFormatter {
    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?,
    ): CharSequence {
        // Only 0 selects earningsAxisLabel; every other classId, negative ones included, gets
        // breakdown labels instead of an error.
        return when (classId) {
            0 -> earningsAxisLabel(context, value, verticalAxisPosition)
            else -> breakdownAxisLabel(context, value, verticalAxisPosition)
        }
    }
}
