package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollPickerToCurrent(
    pickerState: LazyListState?,
    currentIndex: Int,
) {
    // Does nothing while there is no LazyListState.
    pickerState?.scrollToItem(index = currentIndex)
}
