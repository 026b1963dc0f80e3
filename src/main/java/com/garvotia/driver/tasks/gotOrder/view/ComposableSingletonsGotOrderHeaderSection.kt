package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Holds the singleton composable lambda of the got-order header section.
 */
object `ComposableSingletons$GotOrderHeaderSectionKt` {
  /**
   * Phone icon padded by the cookbook spacing 3.
   */
  internal val `lambda$1311070365`: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_phone),
      contentDescription = null,
      modifier = Modifier
        .padding(CookbookSpacingRawValues.cookbookSpacing3)
    )
  }
}
