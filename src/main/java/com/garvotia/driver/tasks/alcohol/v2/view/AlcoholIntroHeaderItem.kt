/*
 * Emits HeaderView as content inside a lazy list's item scope.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.AlcoholIntroHeaderItem() {
    HeaderView()
}
