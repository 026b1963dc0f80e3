package com.garvotia.driver.home.dailyEarnings.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R

// Button contents used by the daily earnings dialog screen.
internal object `ComposableSingletons$DailyEarningDialogScreenKt` {
    // Dismiss icon
    internal val `lambda$818705666`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_mtrl_chip_close_circle),
            contentDescription = "dismiss",
            modifier = Modifier
                .testTag("dismiss_icon")
                .padding(CookbookSpacingRawValues.cookbookSpacing1),
            tint = CookbookTheme.colors.text.normal.secondary,
        )
    }

    // View earnings button content
    internal val `lambda$_2126333042`: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and label sit in their own Row, so they stay vertically centered as one
            // unit inside the caller's RowScope.
            Icon(
                painter = painterResource(R.drawable.cookbook_icon_dollar_sign),
                contentDescription = "dollar",
                tint = CookbookTheme.colors.text.normal.primary,
            )
            // A fixed small gap between icon and label, matching the cash-out content below.
            SpacerSmall()
            // Centered alignment only shows when the label wraps, since this Text takes its
            // content width.
            Text(
                text = stringResource(R.string.homescreen_daily_earnings_view_earnings_btn),
                textAlign = TextAlign.Center,
            )
        }
    }

    // Cash out button content
    internal val `lambda$675080949`: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tinted iconInverse, unlike the view-earnings icon's iconPrimary; otherwise the icon,
            // spacer and text layout is the same.
            Icon(
                painter = painterResource(R.drawable.cookbook_icon_download),
                contentDescription = "dollar",
                tint = CookbookTheme.colors.text.inverted.primary,
            )
            SpacerSmall()
            Text(
                text = stringResource(R.string.homescreen_daily_earnings_cashout_btn),
                textAlign = TextAlign.Center,
            )
        }
    }
}
