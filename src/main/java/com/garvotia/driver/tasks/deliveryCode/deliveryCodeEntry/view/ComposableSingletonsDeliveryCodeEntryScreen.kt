/*
 * Supplies four composable button labels for the delivery code entry screen, each showing one
 * string resource as full-width, centered text. Declaring them on RowScope limits calls to row
 * content, such as a button's content slot.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

@Composable
fun RowScope.LocalCookbookButtonVerify() {
    // Filling the full width lets TextAlign.Center center the label across the whole row rather
    // than within the text's own measured width.
    Text(
        text = stringResource(id = R.string.verify),
        modifier = Modifier.fillMaxWidth(1F),
        textAlign = TextAlign.Center
    )
}

@Composable
fun RowScope.LocalCookbookButtonContinue() {
    // Same layout as the verify label; only the string resource differs.
    Text(
        text = stringResource(id = R.string.continue_btn),
        modifier = Modifier.fillMaxWidth(1F),
        textAlign = TextAlign.Center
    )
}

@Composable
fun RowScope.LocalCookbookButtonTakeDropoffPhoto() {
    Text(
        text = stringResource(id = R.string.delivery_code_entry_take_dropoff_photo),
        modifier = Modifier.fillMaxWidth(1F),
        textAlign = TextAlign.Center
    )
}

@Composable
fun RowScope.LocalCookbookButtonContinueWithoutCode() {
    Text(
        text = stringResource(id = R.string.delivery_code_entry_continue_without_code),
        modifier = Modifier.fillMaxWidth(1F),
        textAlign = TextAlign.Center
    )
}
