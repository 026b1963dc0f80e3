/*
 * Holds the picker's selected value as observable Compose state, starting from the constructor's
 * id.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

@Stable
class PickerState(filterItemId: Int) {
  var selectedItem by mutableIntStateOf(filterItemId)
}
