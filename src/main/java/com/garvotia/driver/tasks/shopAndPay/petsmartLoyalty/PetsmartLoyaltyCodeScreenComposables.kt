/*
 * Supplies the content lambda for the loyalty screen's action button: a full-width, centred text
 * label read from a string resource.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Declared as a RowScope extension, so it must be invoked inside a Row-based slot such as a
 * button's content.
 */
val petsmartLoyaltyActionButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_petsmart_loyalty_action_button),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
