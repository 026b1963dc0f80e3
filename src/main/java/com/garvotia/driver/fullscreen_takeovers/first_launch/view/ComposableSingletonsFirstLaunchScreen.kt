package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// Content lambdas of the first launch screen: the scrollable body and the two button labels.
internal object `ComposableSingletons$FirstLaunchScreenKt` {

    /**
     * Padding is applied before verticalScroll, so the insets stay fixed outside the scrolling
     * area and no content slides under them.
     */
    val `lambda$1575407527`: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            // The image is decorative; a null contentDescription keeps screen readers silent, and
            // the title carries the meaning.
            Image(
                painter = painterResource(R.drawable.first_launch),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.first_launch_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing8),
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.headingH1
            )
            // align centers the Text block, while TextAlign.Center centers each wrapped line of
            // the longer info copy.
            Text(
                text = stringResource(R.string.first_launch_info),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.copyLargeLead
            )
        }
    }

    /**
     * fillMaxWidth lets TextAlign.Center center the label across the full button row instead of at
     * its start.
     */
    val `lambda$_516851207`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.first_launch_launch_learning_hub),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    val `lambda$_1792379600`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.first_launch_launch_maybe_later),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
