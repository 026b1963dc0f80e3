/*
 * Holds three composable lambdas for the edit-phone-number screen as fields of one object, so each
 * lambda is built once and the same instance is reused wherever it is referenced. They supply the
 * phone-number field label, a circular clear icon, and the text shown inside the
 * update-phone-number button.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsEditPhoneNumberScreenKt {
    val phoneNumberLabel: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.phone_number),
            modifier = Modifier.testTag("phone_number_text_field_label"),
            style = CookbookTheme.typography.copyCaption
        )
    }

    /**
     * The icon fills the bounds its container gives it and draws a circle in the theme's handle
     * color. Because background is applied before padding, the circle covers the whole area, and
     * the glyph is then inset by 4 dp inside it.
     */
    val clearIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_close_dark),
            contentDescription = "Clear icon",
            modifier = Modifier
                .fillMaxSize()
                .background(CookbookTheme.colors.backgrounds.misc.handle, CircleShape)
                .padding(4.dp)
        )
    }

    /**
     * Takes RowScope as its receiver, so it can only be invoked from row content such as a
     * button's content slot.
     */
    val updatePhoneNumberButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
        // this: RowScope
        Text(
            stringResource(R.string.update_phone_number),
            modifier = Modifier
                .testTag("update_phone_number_button_text")
                .padding(vertical = CookbookSpacingRawValues.cookbookSpacing2)
        )
    }
}
