package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState
import com.garvotia.driver.pay.version3.model.PaymentStates
import kotlin.jvm.internal.Ref

suspend fun scrollPickerToPrevious(
    currentIndex: Ref.IntRef,
    state: PaymentStates.DetailFragmentState,
    pickerState: Ref.ObjectRef<LazyListState?>,
) {
    // This steps back one place. From index 0 it gives -1, which wraps to the last filter; with
    // five filters that is 4.
    currentIndex.element -= 1
    // Wrap around to the last filter.
    if (currentIndex.element < 0) {
        currentIndex.element = state.filterResIds.size - 1
    }
    // If the picker state is null, the scroll is skipped but the index still changes.
    pickerState.element?.scrollToItem(index = currentIndex.element)
}
