package com.garvotia.localbookbook.compose

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.CookbookTheme

/**
 * The kit's on/off switch. It shows checked as given and only reports the requested value; the
 * caller passes the new state back in.
 */
@Composable
fun LocalCookbookSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = CookbookTheme.colors.semantics.colorPrimary,
        ),
    )
}
