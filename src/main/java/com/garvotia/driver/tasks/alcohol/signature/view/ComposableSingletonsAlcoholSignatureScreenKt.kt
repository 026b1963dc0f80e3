package com.garvotia.driver.tasks.alcohol.signature.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Label of the submit-signature button, kept as one shared lambda. The start padding spaces the
 * text from anything placed before it in the button's row.
 */
@Suppress("unused")
object ComposableSingletonsAlcoholSignatureScreenKt {
  // Label content of the submit-signature button
  internal val submitSignatureButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(
        id = R.string.alcohol_signature_submit_signature
      ),
      modifier = Modifier.padding(
        start = CookbookSpacingRawValues.cookbookSpacing2
      )
    )
  }
}
