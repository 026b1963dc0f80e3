package com.garvotia.driver.neon.account.screens.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.CookbookCountdownButton
import com.garvotia.localbookbook.compose.colors.local

/**
 * This is stateless demo content. The Int from each button's click goes straight to the caller's
 * handler.
 */
@Composable
internal fun DemoScreen(onSkipButtonClick: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        // Times are in milliseconds: a 60 s countdown with a 30 s initial delay, and no simulated
        // timer.
        CookbookCountdownButton(
            titleResId = R.string.accept_offer,
            widthMillis = 60_000L,
            initialDelayMillis = 30_000L,
            shouldSimulateTimer = false,
            onClicked = onSkipButtonClick
        )

        // Success-colored variant with a 40 s countdown and a simulated timer. It is shown in its
        // normal, non-ghosted state.
        CookbookCountdownButton(
            titleResId = R.string.dropoff_details_mark_as_delivered,
            iconResId = R.drawable.cookbook_icon_circle_check,
            buttonColors = CookbookButtonDefaults.primaryColors(
                backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
                contentColor = CookbookTheme.colors.local.ctaBackgroundSuccess
            ),
            progressBarColor = CookbookTheme.colors.local.progressFillSuccess,
            widthMillis = 40_000L,
            initialDelayMillis = 30_000L,
            shouldSimulateTimer = true,
            showGraphicallyDisabledAndGhosted = false,
            onClicked = onSkipButtonClick,
        )

        // Identical to the previous button except showGraphicallyDisabledAndGhosted, so the two
        // appear together for comparison.
        CookbookCountdownButton(
            titleResId = R.string.dropoff_details_mark_as_delivered,
            iconResId = R.drawable.cookbook_icon_circle_check,
            buttonColors = CookbookButtonDefaults.primaryColors(
                backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
                contentColor = CookbookTheme.colors.local.ctaBackgroundSuccess
            ),
            progressBarColor = CookbookTheme.colors.local.progressFillSuccess,
            widthMillis = 40_000L,
            initialDelayMillis = 30_000L,
            shouldSimulateTimer = true,
            showGraphicallyDisabledAndGhosted = true,
            onClicked = onSkipButtonClick,
        )
    }
}
