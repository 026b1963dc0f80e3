package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// Shared button and icon contents used by the drop-off task details screen.
internal object ComposableSingletonsDropoffTaskDetailsScreen {
  /**
   * Tinting with SrcIn keeps the icon's shape and replaces its colour with the info colour. The
   * label sits beside the icon, so the icon has no content description. The text is padded only at
   * the start.
   */
  internal val lambda1206147276: @Composable RowScope.() -> Unit = {
      Image(
          painter = painterResource(R.drawable.ic_circle_check),
          contentDescription = null,
          modifier = Modifier.size(28.dp),
          colorFilter = BlendModeColorFilter(CookbookTheme.colors.info, BlendMode.SrcIn)
      )
      Text(
          text = stringResource(R.string.arrived),
          modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
      )
  }

  /**
   * Unlike the arrived content, the label here is padded on every side.
   */
  internal val lambda831371752: @Composable RowScope.() -> Unit = {
      Image(
          painter = painterResource(R.drawable.ic_navigate),
          contentDescription = null,
          colorFilter = BlendModeColorFilter(CookbookTheme.colors.accessory300, BlendMode.SrcIn)
      )
      Text(
          text = stringResource(R.string.dropoff_details_navigate),
          modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
      )
  }

  /**
   * Same layout and tint as the navigate content.
   */
  internal val lambda67738883: @Composable RowScope.() -> Unit = {
      Image(
          painter = painterResource(R.drawable.ic_amazon_key),
          contentDescription = null,
          colorFilter = BlendModeColorFilter(CookbookTheme.colors.accessory300, BlendMode.SrcIn)
      )
      Text(
          text = stringResource(R.string.dropoff_details_unlock_with_amazon_key),
          modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
      )
  }

  /**
   * This content applies no colour filter, so the drawable keeps its own colours.
   */
  internal val lambda218754655: @Composable RowScope.() -> Unit = {
      Image(
          painter = painterResource(R.drawable.ic_order_details),
          contentDescription = null
      )
      Text(
          text = stringResource(R.string.dropoff_details_view_order),
          modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
      )
  }

  /**
   * The padding enlarges the icon's bounds on every side.
   */
  internal val lambda1809342567: @Composable () -> Unit = {
      Image(
          painter = painterResource(R.drawable.ic_phone),
          contentDescription = null,
          modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing3)
      )
  }
}
