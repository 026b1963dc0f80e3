/*
 * Keeps the two button-label lambdas as fields of one object, so every caller gets the same lambda
 * instance. Each lambda draws a Text from a string resource inside a RowScope.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

object DigitalCardReminderScreenSingletons {

    val laterLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.digital_card_reminder_later))
    }

    val addCardLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.digital_card_reminder_add_card))
    }
}
