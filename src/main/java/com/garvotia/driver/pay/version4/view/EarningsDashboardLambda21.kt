package com.garvotia.driver.pay.version4.view

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.pay.version4.model.BenefitsData
import com.garvotia.driver.pay.version4.model.EarningsSummaryState

// Lazy list item content of the earnings dashboard; classId picks the item that is rendered.
// All items but the last take the summary state, the last one takes the benefits data.
class SummaryItemContentLambda(
    val source: Parcelable,
    val callback: (Any?) -> Unit,
    val classId: Int,
) : (LazyItemScope?, Composer?, Int) -> Unit {

    /**
     * scope and composer may be null and are forwarded as received. changed carries the caller's
     * flags into the item.
     */
    override fun invoke(scope: LazyItemScope?, composer: Composer?, changed: Int) {
        // source must match the id. Ids 0 to 6 need EarningsSummaryState and any other id needs
        // BenefitsData, or the cast throws before anything is drawn.
        when (classId) {
            0 -> earningsSummaryHeader(source as EarningsSummaryState, callback, scope, composer, changed)
            1 -> earningsSummaryBody(source as EarningsSummaryState, callback, scope, composer, changed)
            2 -> earningsSummaryFooter(source as EarningsSummaryState, callback, scope, composer, changed)
            3 -> earningsSummaryTotals(source as EarningsSummaryState, callback, scope, composer, changed)
            4 -> earningsSummaryTrend(source as EarningsSummaryState, callback, scope, composer, changed)
            5 -> earningsSummaryChart(source as EarningsSummaryState, callback, scope, composer, changed)
            6 -> earningsSummaryTable(source as EarningsSummaryState, callback, scope, composer, changed)
            else -> benefitsSection(source as BenefitsData, callback, scope, composer, changed)
        }
    }
}
