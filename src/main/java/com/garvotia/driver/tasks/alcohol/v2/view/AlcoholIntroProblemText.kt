/*
 * Shows the there-is-a-problem string as centred text inside a row.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

@Composable
fun RowScope.AlcoholIntroProblemText() {
    // TextAlign.Center only centres within the text's own bounds, so fillMaxWidth is what lets the
    // text span the row and sit in its middle.
    Text(
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = stringResource(R.string.there_is_a_problem),
    )
}
