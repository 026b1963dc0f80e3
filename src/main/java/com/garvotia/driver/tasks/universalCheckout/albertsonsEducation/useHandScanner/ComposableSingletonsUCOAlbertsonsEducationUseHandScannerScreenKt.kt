package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/**
 * Each lambda is a val of this object, so all callers share one instance rather than building a
 * new lambda per composition.
 */
object `ComposableSingletons$UCOAlbertsonsEducationUseHandScannerScreenKt` {

  // Scaffold content: renders the screen body inside the given padding
  internal val `lambda$652571550`: @Composable (PaddingValues) -> Unit = { innerPadding ->
    BodyView(innerPadding)
  }

  // Label of the hand scanner action button
  internal val `lambda$_197611307`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.snp_use_hand_scanner_action_button),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }
}
