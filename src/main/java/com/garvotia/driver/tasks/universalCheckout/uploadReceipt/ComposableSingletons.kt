/*
 * Keeps two composable RowScope lambdas as fixed values, so callers can pass the same content slot
 * instance, such as a button body, instead of writing a new lambda at each call site.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

object ComposableSingletons {
    /**
     * Centred label whose test tag lets UI tests find this node as the action button.
     */
    val uploadReceiptActionText: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.uco_upload_receipt_action_button),
            modifier = Modifier
                .testTag("actionButton"),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Filling the row width makes the centre alignment apply across the whole row, not only the
     * text's own width.
     */
    val problemText: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
