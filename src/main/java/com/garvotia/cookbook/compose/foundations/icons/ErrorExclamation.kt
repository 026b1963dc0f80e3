/*
 * Draws the error exclamation drawable with Material Icon, keeping its own colors instead of a
 * content tint, and hides it from accessibility services.
 */
package com.garvotia.cookbook.compose.foundations.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.garvotia.cookbook.R

@Composable
fun ErrorExclamation() {
    Icon(
        painter = painterResource(id = R.drawable.cookbook_icon_error_exclamation),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
