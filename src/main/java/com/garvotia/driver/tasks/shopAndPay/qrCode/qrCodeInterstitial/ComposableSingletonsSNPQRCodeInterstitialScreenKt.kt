package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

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
 * Each lambda is stored once in this object, so every use shares the same instance.
 */
object ComposableSingletonsSNPQRCodeInterstitialScreenKt {

    // Screen body placed inside the scaffold padding
    internal val lambda1: @Composable (PaddingValues) -> Unit = { innerPadding ->
        BodyView(innerPadding)
    }

    // Full-width, centered label of the continue button
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_continue),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
