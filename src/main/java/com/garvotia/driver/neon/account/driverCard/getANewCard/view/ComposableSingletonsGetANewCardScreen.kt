package com.garvotia.driver.neon.account.driverCard.getANewCard.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

/**
 * Created once per process, so every composition reuses the same label lambda.
 */
internal object ComposableSingletonsGetANewCardScreen {
    // Label content for the "get a new card" loading button
    val newCardButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ott_lost_card_button))
    }
}
