package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Reusable content lambdas for the delivery code contact screen's buttons. Icons are tinted with
 * the theme's textPrimary color through SrcIn blending, so they keep their shape and follow the
 * text color. Icons have a null contentDescription because the text label beside them carries the
 * meaning.
 */
internal object ComposableSingletonsDeliveryCodeContactScreen {

    // Button content: centered "enter delivery code" label
    val enterDeliveryCodeContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.delivery_code_contact_enter_delivery_code),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    // Button content: speech bubble icon followed by the "text" label
    val textDinerContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.icn_speech_bubble),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
        )
        Text(
            text = stringResource(R.string.delivery_code_contact_text),
            modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
        )
    }

    // Button content: phone icon followed by the "call" label
    val callDinerContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.icn_phone),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
        )
        Text(
            text = stringResource(R.string.delivery_code_contact_call),
            modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
        )
    }
}
