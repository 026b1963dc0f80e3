package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Holds the singleton composable lambdas of the got-order screen.
 */
object `ComposableSingletons$GotOrderScreenKt` {
  /**
   * Placed-order step: chef hat icon with the order info text below it.
   */
  internal val `lambda$245652197`: @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(
      modifier = Modifier
        .animateContentSize(
          animationSpec = tween(
            durationMillis = 150,
            easing = LinearOutSlowInEasing
          )
        )
        .fillMaxWidth()
    ) {
      // The text's top is linked to icon.bottom, so both references from createRefs must stay
      // constrained in this block or the text loses its vertical anchor.
      val (icon, text) = createRefs()
      Image(
        painter = painterResource(id = R.drawable.chef_hat),
        contentDescription = null,
        modifier = Modifier
          .testTag("placedOrderExpandedIcon")
          .size(22.dp)
          .constrainAs(icon) {
            // Linking both start and end to the parent centres the 22 dp icon horizontally;
            // dropping either link pins it to the remaining edge.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the top is pinned, so the layout's height comes from the icon plus the text
            // stacked below it.
            top.linkTo(parent.top)
          }
      )
      Text(
        text = stringResource(id = R.string.got_order_place_order_info),
        modifier = Modifier
          .testTag("placedOrderInfo")
          .constrainAs(text) {
            // The text is linked to the parent start only, so it stays left-aligned while the icon
            // above it is centred.
            start.linkTo(parent.start)
            // The text sits cookbookSpacing4 below the icon's bottom edge, so resizing the icon
            // moves the text with it.
            top.linkTo(
              anchor = icon.bottom,
              margin = CookbookSpacingRawValues.cookbookSpacing4
            )
          },
        style = CookbookTheme.typography.copyBody
      )
    }
  }

  /**
   * Label of the add-card button.
   */
  internal val `lambda$534900382`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(
        id = R.string.uco_credit_card_payment_digital_wallet_add_card
      )
    )
  }

  /**
   * Check-drinks step: drink icon next to the check-for-drinks info text.
   */
  internal val `lambda$_164563149`: @Composable ColumnScope.() -> Unit = {
    Column(
      modifier = Modifier
        .animateContentSize(
          animationSpec = tween(
            durationMillis = 150,
            easing = LinearOutSlowInEasing
          )
        ),
      verticalArrangement = Arrangement.spacedBy(
        space = CookbookSpacingRawValues.cookbookSpacing4
      ),
      horizontalAlignment = Alignment.Start
    ) {
      // The row fills the width and centres its children with cookbookSpacing4 between them;
      // Alignment.Top keeps the first line of text level with the top of the icon.
      Row(
        modifier = Modifier
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
          space = CookbookSpacingRawValues.cookbookSpacing4,
          alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
      ) {
        // The test tags are matched by their exact strings, so renaming one breaks any lookup that
        // uses the old tag.
        Image(
          painter = painterResource(id = R.drawable.got_order_check_drink_step),
          contentDescription = null,
          modifier = Modifier
            .testTag("checkDrinkExpandedIcon")
        )
        Text(
          text = stringResource(id = R.string.got_order_check_for_drinks_info),
          modifier = Modifier
            .testTag("checkDrinkInfo")
        )
      }
    }
  }
}
