/*
 * Holds three composable lambdas as fixed values of a singleton object, so each one is built once
 * and reused rather than rebuilt on every recomposition; two fill the row slot of a button and one
 * is a field label.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R

object ComposableSingletonsVerifyPhoneNumberScreenKt {
    internal val verifyButtonContent: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.verify))
    }

    /**
     * Unlike the two button contents, this label sets its own call-to-action colour and caption
     * style from the theme, so it does not depend on a row scope.
     */
    internal val verificationCodeLabel: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(id = R.string.verification_code_label),
            color = CookbookTheme.colors.cta.interactive,
            style = CookbookTheme.typography.copyCaption
        )
    }

    internal val resendCodeButtonContent: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.validation_resend_code))
    }
}
