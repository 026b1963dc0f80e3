package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/** Composable lambdas used by the shopping list screen. */
object ComposableSingletonsSNPShoppingListScreen {

  /** Centered "done shopping" label for the shopping list button. */
  internal val doneShoppingLabel: @Composable RowScope.() -> Unit =
      {
        Text(
            text = stringResource(R.string.shopping_list_button_done_shopping),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
      }
}
