/*
 * Lays out the alcohol intro body as a full-width column that is padded by the given insets, with
 * BodyView placed at the top-start corner.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AlcoholIntroBodyContent(
    innerPadding: PaddingValues
) {
    // Padding is applied before fillMaxWidth, so the column's content fills only the width left
    // inside innerPadding and not the whole incoming width.
    Column(
        modifier = Modifier
        .padding(innerPadding)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BodyView()
    }
}
