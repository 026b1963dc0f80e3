/*
 * Holds three prebuilt button contents for the weight picker, each a composable lambda with a
 * RowScope receiver so the caller's button row lays out its children. The add-to-cart and refund
 * contents pair a centered label with a 32dp icon. The icon is tinted with the theme's inverted
 * primary text color through SrcIn blending, so only the icon's shape takes that color. The two
 * differ in order and padding side, which puts the icon before or after the text. The
 * can't-find-scale content is a label alone.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Because these are vals on an object, each reference returns the same lambda instance.
 */
internal object ComposableSingletonsSNPWeightPickerScreenKt {
  // Check icon followed by the "add to cart" label
  val addToCartButtonContent: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(R.drawable.cookbook_icon_circle_check),
      null,
      Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing2).size(32.dp),
      colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.inverted.primary, BlendMode.SrcIn)
    )
    Text(
      text = stringResource(R.string.snp_weight_picker_button_add_to_cart),
      textAlign = TextAlign.Center
    )
  }

  // "Refund item" label followed by an X icon
  val refundItemButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.snp_weight_picker_button_refund_item),
      textAlign = TextAlign.Center
    )
    Image(
      painterResource(R.drawable.cookbook_icon_x),
      null,
      Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2).size(32.dp),
      colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.inverted.primary, BlendMode.SrcIn)
    )
  }

  /**
   * Unlike the other two contents, this one has no icon and no padding, only the centered label.
   */
  val cantFindScaleButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.snp_weight_picker_button_cant_find_scale),
      textAlign = TextAlign.Center
    )
  }
}
