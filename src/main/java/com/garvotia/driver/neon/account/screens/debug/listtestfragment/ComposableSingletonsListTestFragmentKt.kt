/*
 * Holds reusable composable lambdas for a list test screen. There is a wrapper that calls
 * screen(), an expandable list item, the logo-and-text body that the item passes to
 * ExpandingRowItem as its content, and a themed divider item. The two LazyItemScope lambdas can
 * serve as lazy list item content, and the body lambda is shared by reference rather than rebuilt
 * per item.
 */
package com.garvotia.driver.neon.account.screens.debug.listtestfragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.ExpandingRowItem

public object `ComposableSingletons$ListTestFragmentKt` {
  /**
   * Wraps the call to screen() as a parameterless composable.
   */
  internal val `lambda$1282669224`: @Composable () -> Unit = {
    screen()
  }

  /**
   * Lays out a full-width, content-height column with the logo above the text. Both children get
   * the same cookbookSpacing4 padding on every side, so they line up.
   */
  internal val `lambda$1136081990`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
      Image(
        painter = painterResource(R.drawable.icn_snp_garvotia_logo),
        contentDescription = "logo",
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
          .padding(all = CookbookSpacingRawValues.cookbookSpacing4),
      )
      Text(
        text = "Some text that is hidden!",
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
          .padding(all = CookbookSpacingRawValues.cookbookSpacing4)
      )
    }
  }

  /**
   * The remembered flag starts false, and each click flips it (false to true to false). Because it
   * uses remember rather than saved state, the flag survives recomposition but resets to false if
   * the item leaves composition.
   */
  internal val `lambda$_1253893508`: @Composable LazyItemScope.() -> Unit = {
    var expanded by remember { mutableStateOf(false) }
    ExpandingRowItem(
      modifier = Modifier.clickable(onClick = { expanded = !expanded }),
      isExpanded = expanded,
      title = "List Item Title",
      subtitle = "Some superfluous subtitle",
      content = `lambda$1136081990`
    )
  }

  /**
   * Draws the separator in the semantic lineMedium colour, with its thickness taken from the
   * dimension_1 token's elevation value.
   */
  internal val `lambda$_2056171675`: @Composable LazyItemScope.() -> Unit = {
    Divider(
      color = CookbookTheme.colors.semantics.lineMedium,
      thickness = CookbookDimensions.dimension_1.elevation
    )
  }
}
