package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState

// Items with a header text show only the header; all others show the detail row.
class SNPOrderDetailItemContent(private val items: List<SNPDropoffOrderDetailsState.SNPOrderDetailItem>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must be a valid index into items; the scope p1 is unused.
        val item = items[p2]
        val header = item.headerText
        // A null headerText selects the detail row, so a header item never shows its details.
        if (header == null) {
            SNPOrderDetailListItem(item)
        } else {
            SNPOrderDetailListItemHeader(header)
        }
    }
}
