package com.garvotia.driver.tasks.amazon_key.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.PoweredByAmazonKey

// Shared composable content for the Amazon Key interstitial screen.
internal object ComposableSingletonsAmazonKeyInterstitialScreenKt {
    // Label of the continue button.
    internal val `lambda$-380837923`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.continue_btn),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(1f))
    }

    // Label of the button that continues without Amazon Key.
    internal val `lambda$-525728634`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.amazon_key_interstitial_continue_without_amazon_key),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(1f))
    }

    /**
     * The Powered by Amazon Key footer, stored once in this object so every use of this content
     * shares the same lambda instance.
     */
    internal val `lambda$158970287`: @Composable () -> Unit = {
        PoweredByAmazonKey()
    }
}
