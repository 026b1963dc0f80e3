package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState

// Items with a header text show only the header; all others show the detail row.
class SNPOrderDetailItemContent(private val items: List<SNPDropoffOrderDetailsState.SNPOrderDetailItem>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid index into items; scope is unused.
        val item = items[index]
        val header = item.headerText
        // A null headerText selects the detail row, so a header item never shows its details.
        if (header == null) {
            SNPOrderDetailListItem(item)
        } else {
            SNPOrderDetailListItemHeader(header)
        }
    }
}
