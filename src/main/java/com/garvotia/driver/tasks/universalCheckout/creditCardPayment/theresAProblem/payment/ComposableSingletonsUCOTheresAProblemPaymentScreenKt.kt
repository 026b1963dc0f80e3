package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Collection of compose block singletons.
 *
 */
object ComposableSingletonsUCOTheresAProblemPaymentScreenKt {

    /**
     * Kept as a val so every composition reuses the same lambda; the screen's inner padding goes
     * straight to BodyView.
     */
    internal val bodyContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        BodyView(innerPadding)
    }

    internal val gotItButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.got_it), textAlign = TextAlign.Center)
    }

    /**
     * Unlike the got-it label, this one fills the full row width, so the centred text spans the
     * whole button.
     */
    internal val callCareButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.call_care),
            modifier = Modifier
                .fillMaxWidth(1f),
            textAlign = TextAlign.Center
        )
    }
}
