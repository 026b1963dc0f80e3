/*
 * Provides one reusable composable that draws the down-arrow drawable as an Icon, tinted with the
 * theme's secondary text color, for use as a dropdown indicator.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R

object ComposableSingletonsEditAddressScreen {
    internal val dropdownArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_keyboard_arrow_down_black_24dp),
            contentDescription = "Dropdown Arrow",
            tint = CookbookTheme.colors.text.normal.secondary
        )
    }
}
