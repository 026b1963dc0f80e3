/*
 * Holds two reusable composable row contents, each showing one centered localized text: the
 * add-receipt label and a problem message. Because they are object properties, one instance of
 * each lambda is shared by everything that references it.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

object `ComposableSingletons$SNPUploadReceiptScreenKt` {
  internal val `lambda$-1238034064`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.snp_add_receipt),
        textAlign = TextAlign.Center,
    )
  }


  /**
   * Unlike the label above, this text fills the row's full width, so centering spans the whole row
   * rather than only the text's own measured width.
   */
  internal val `lambda$1098492501`: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.there_is_a_problem),
        textAlign = TextAlign.Center,
    )
  }
}
