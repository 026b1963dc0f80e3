package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

suspend fun scrollPickerToCurrent(
    pickerState: Ref.ObjectRef<LazyListState?>,
    currentIndex: Ref.IntRef,
) {
    // Does nothing until the ref holds a LazyListState.
    pickerState.element?.scrollToItem(index = currentIndex.element)
}
