/*
 * Shows the scan-diner-ID string as centred text inside a row.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

@Composable
fun RowScope.AlcoholIntroScanButtonText() {
    // Without a width modifier, centring applies only across the lines inside the text's own
    // width; the row decides where the text itself sits.
    Text(
        text = stringResource(R.string.alcohol_intro_btn_scan_diner_id),
        textAlign = TextAlign.Center,
    )
}
